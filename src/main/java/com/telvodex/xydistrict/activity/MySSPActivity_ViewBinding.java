/*
 * Binds MySSPActivity's title bar views and list from the root view and points both title images
 * at onViewClicked with the clicked view, so the activity can tell them apart by id. Each required
 * view is looked up by id and cast, and a missing or mistyped one fails the constructor with the
 * quoted field name in the message. unbind clears all five fields, detaches both listeners through
 * the views kept here, and throws on a second call.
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

public class MySSPActivity_ViewBinding<T extends MySSPActivity> implements Unbinder {
  protected T target;

  /**
   * Both clickable views are kept here, because unbind nulls the target's fields before it
   * detaches the listeners.
   */
  private View titleImgLeftView;

  private View titleImgRightView;

  public MySSPActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_img_left, "field 'titleImgLeft' and method 'onViewClicked'");
    target.titleImgLeft = Utils.castView(view, R.id.title_img_left, "field 'titleImgLeft'", ImageView.class);
    titleImgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so the shared handler method can branch on its id.
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.mysppList = Utils.findRequiredViewAsType(source, R.id.mysppList, "field 'mysppList'", XRecyclerView.class);
    // The local variable is reused here; the left image's view was already saved in
    // titleImgLeftView.
    view = Utils.findRequiredView(source, R.id.title_img_right, "field 'titleImgRight' and method 'onViewClicked'");
    target.titleImgRight = Utils.castView(view, R.id.title_img_right, "field 'titleImgRight'", ImageView.class);
    titleImgRightView = view;
    // Debounced like the left image, so a double tap does not open AddSSPActivity twice.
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
    // target is nulled at the end of the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleImgLeft = null;
    target.title = null;
    target.titleLayout = null;
    target.mysppList = null;
    target.titleImgRight = null;

    titleImgLeftView.setOnClickListener(null);
    titleImgLeftView = null;
    titleImgRightView.setOnClickListener(null);
    titleImgRightView = null;

    this.target = null;
  }
}
