/*
 * Binds SSPActivity's five views by resource id and sends clicks on both title images to its
 * onViewClicked, which tells them apart by view id. unbind sets the fields to null, detaches both
 * listeners and clears target, so a second call throws IllegalStateException.
 */
package com.telvodex.xydistrict.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.telvodex.xydistrict.R;

public class SSPActivity_ViewBinding<T extends SSPActivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners.
   */
  private View view2131231123;

  private View view2131231124;

  public SSPActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_img_left, "field 'titleImgLeft' and method 'onViewClicked'");
    target.titleImgLeft = Utils.castView(view, R.id.title_img_left, "field 'titleImgLeft'", ImageView.class);
    view2131231123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The right title image gets the same kind of listener as the left one; without it, the
    // AddSSPActivity branch in onViewClicked could not be reached.
    view = Utils.findRequiredView(source, R.id.title_img_right, "field 'titleImgRight' and method 'onViewClicked'");
    target.titleImgRight = Utils.castView(view, R.id.title_img_right, "field 'titleImgRight'", ImageView.class);
    view2131231124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    // findRequiredViewAsType throws if fragment_ssp has no view with this id or if that view is
    // not an XRecyclerView.
    target.sspRecyclerView = Utils.findRequiredViewAsType(source, R.id.sspRecyclerView, "field 'sspRecyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleImgLeft = null;
    target.title = null;
    target.titleImgRight = null;
    target.titleLayout = null;
    target.sspRecyclerView = null;

    view2131231123.setOnClickListener(null);
    view2131231123 = null;
    view2131231124.setOnClickListener(null);
    view2131231124 = null;

    this.target = null;
  }
}
