/*
 * Connects HDActivity's title icons, title text and list to its fields, and sends clicks on both
 * icons to onViewClicked(View). The constructor looks up each id in source and fails if one is
 * missing, so it must run after the layout is set. unbind reverses every step and may run only
 * once.
 */
package com.telvodex.xydistrict.activity;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.telvodex.xydistrict.R;

/**
 * target is held from construction until unbind; a null target marks the bindings as cleared.
 */
public class HDActivity_ViewBinding<T extends HDActivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept so unbind can remove their click listeners.
   */
  private View view2131231123;

  private View view2131231124;

  public HDActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.title_img_left, "field 'titleImgLeft' and method 'onViewClicked'");
    target.titleImgLeft = Utils.castView(view, R.id.title_img_left, "field 'titleImgLeft'", ImageView.class);
    view2131231123 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.myhdList = Utils.findRequiredViewAsType(source, R.id.myhdList, "field 'myhdList'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_img_right, "field 'titleImgRight' and method 'onViewClicked'");
    target.titleImgRight = Utils.castView(view, R.id.title_img_right, "field 'titleImgRight'", ImageView.class);
    view2131231124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails fast instead of clearing fields on a detached target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleImgLeft = null;
    target.title = null;
    target.myhdList = null;
    target.titleImgRight = null;

    // Listeners are removed before the view references are dropped, so the views stop calling into
    // the target.
    view2131231123.setOnClickListener(null);
    view2131231123 = null;
    view2131231124.setOnClickListener(null);
    view2131231124 = null;

    this.target = null;
  }
}
