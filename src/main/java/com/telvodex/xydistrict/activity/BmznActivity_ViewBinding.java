/*
 * Binds BmznActivity's views by id from the inflated layout into its package-visible fields and
 * wires the back image to onViewClicked; unbind reverses this and may run only once.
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

public class BmznActivity_ViewBinding<T extends BmznActivity> implements Unbinder {
  /**
   * Cleared by unbind, which treats a second call as an error.
   */
  protected T target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View titleImgLeftView;

  public BmznActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error thrown when the id is missing or the view has
    // another type.
    view = Utils.findRequiredView(source, R.id.title_img_left, "field 'titleImgLeft' and method 'onViewClicked'");
    target.titleImgLeft = Utils.castView(view, R.id.title_img_left, "field 'titleImgLeft'", ImageView.class);
    titleImgLeftView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.bmznList = Utils.findRequiredViewAsType(source, R.id.bmznList, "field 'bmznList'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleImgLeft = null;
    target.title = null;
    target.titleLayout = null;
    target.bmznList = null;

    // Removing the listener stops the view from holding the target through the anonymous class.
    titleImgLeftView.setOnClickListener(null);
    titleImgLeftView = null;

    this.target = null;
  }
}
