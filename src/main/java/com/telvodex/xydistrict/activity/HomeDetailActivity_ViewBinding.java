/*
 * Binds HomeDetailActivity's left title icon, title text and three party text views to its fields.
 * Only the left icon gets a click listener, and it calls the no-argument onViewClicked(); unbind
 * nulls each field, removes that listener, and throws if called twice.
 */
package com.telvodex.xydistrict.activity;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvodex.xydistrict.R;

public class HomeDetailActivity_ViewBinding<T extends HomeDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the left icon's click listener.
   */
  private View view2131231123;

  public HomeDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup throws if title_img_left is absent from source, naming the field and method in
    // the message.
    view = Utils.findRequiredView(source, R.id.title_img_left, "field 'titleImgLeft' and method 'onViewClicked'");
    target.titleImgLeft = Utils.castView(view, R.id.title_img_left, "field 'titleImgLeft'", ImageView.class);
    view2131231123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The no-argument form means the handler never receives the clicked view.
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Each required lookup both finds the view and casts it to TextView, failing if the id is
    // missing or has another type.
    target.partyContent = Utils.findRequiredViewAsType(source, R.id.party_content, "field 'partyContent'", TextView.class);
    target.partyTime = Utils.findRequiredViewAsType(source, R.id.party_time, "field 'partyTime'", TextView.class);
    target.partyTitle = Utils.findRequiredViewAsType(source, R.id.party_title, "field 'partyTitle'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleImgLeft = null;
    target.title = null;
    target.partyContent = null;
    target.partyTime = null;
    target.partyTitle = null;

    // The listener is cleared before the reference is dropped.
    view2131231123.setOnClickListener(null);
    view2131231123 = null;

    this.target = null;
  }
}
