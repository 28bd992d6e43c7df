/*
 * Looks up PartyDetailActivity's title bar and its three news text views under a source view, and
 * makes back-image taps call onViewClicked(), which finishes the activity. unbind() reverses this
 * once: it clears the fields and the listener and drops the target, and a second call throws
 * IllegalStateException.
 */
package com.telvodex.xydistrict.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvodex.xydistrict.R;

public class PartyDetailActivity_ViewBinding<T extends PartyDetailActivity> implements Unbinder {
  protected T target;

  private View titleImgLeftView;

  public PartyDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string is what the lookup reports in its exception if the id is missing, so
    // a layout without title_img_left fails at bind time instead of later with a null field.
    view = Utils.findRequiredView(source, R.id.title_img_left, "field 'titleImgLeft' and method 'onViewClicked'");
    target.titleImgLeft = Utils.castView(view, R.id.title_img_left, "field 'titleImgLeft'", ImageView.class);
    titleImgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.partyContent = Utils.findRequiredViewAsType(source, R.id.party_content, "field 'partyContent'", TextView.class);
    target.partyTime = Utils.findRequiredViewAsType(source, R.id.party_time, "field 'partyTime'", TextView.class);
    // Assignment order does not matter; each lookup is independent, and any missing id stops
    // binding with an exception.
    target.partyTitle = Utils.findRequiredViewAsType(source, R.id.party_title, "field 'partyTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleImgLeft = null;
    target.title = null;
    target.partyContent = null;
    target.partyTime = null;
    target.partyTitle = null;

    titleImgLeftView.setOnClickListener(null);
    titleImgLeftView = null;

    this.target = null;
  }
}
