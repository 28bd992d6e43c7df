/*
 * Binds AddYYActivity's package-visible fields to its layout's views. Clicks on the back arrow,
 * the right title text and the time field are routed to onViewClicked, where the view id picks the
 * action. The binding runs inside the activity's ButterKnife.bind call, before initView. unbind
 * clears the ten fields and three listeners and may run only once.
 */
package com.telvodex.xydistrict.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvodex.xydistrict.R;

public class AddYYActivity_ViewBinding<T extends AddYYActivity> implements Unbinder {
  protected T target;

  /**
   * Clickable views kept so unbind can detach their listeners.
   */
  private View view2131231123;

  private View view2131231127;

  private View view2131231118;

  public AddYYActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.title_img_left, "field 'titleImgLeft' and method 'onViewClicked'");
    target.titleImgLeft = Utils.castView(view, R.id.title_img_left, "field 'titleImgLeft'", ImageView.class);
    view2131231123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_text_right, "field 'titleTextRight' and method 'onViewClicked'");
    target.titleTextRight = Utils.castView(view, R.id.title_text_right, "field 'titleTextRight'", TextView.class);
    view2131231127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.ywlb = Utils.findRequiredViewAsType(source, R.id.ywlb, "field 'ywlb'", TextView.class);
    target.fwlb = Utils.findRequiredViewAsType(source, R.id.fwlb, "field 'fwlb'", TextView.class);
    // The lower-case layout ids name, card, phone and time map to the capitalised fields Name,
    // Card, Phone and Time.
    target.Name = Utils.findRequiredViewAsType(source, R.id.name, "field 'Name'", EditText.class);
    target.Card = Utils.findRequiredViewAsType(source, R.id.card, "field 'Card'", EditText.class);
    target.Phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'Phone'", EditText.class);
    // The time field is both bound and clickable; clicking it opens the date picker in
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.time, "field 'Time' and method 'onViewClicked'");
    target.Time = Utils.castView(view, R.id.time, "field 'Time'", TextView.class);
    view2131231118 = view;
    // Drops clicks that come too soon after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleImgLeft = null;
    target.title = null;
    target.titleTextRight = null;
    target.titleLayout = null;
    target.ywlb = null;
    target.fwlb = null;
    target.Name = null;
    target.Card = null;
    target.Phone = null;
    target.Time = null;

    view2131231123.setOnClickListener(null);
    view2131231123 = null;
    view2131231127.setOnClickListener(null);
    view2131231127 = null;
    view2131231118.setOnClickListener(null);
    view2131231118 = null;

    this.target = null;
  }
}
