/*
 * Binds PlayActivity to its layout. The constructor finds each required view by id and assigns it
 * to the matching activity field. It gives title_img_left, txt_type and img_qp debounced click
 * listeners, all routed to onViewClicked(View), which switches on the clicked view's id. Those
 * three views are also kept in their own fields so that unbind can remove their listeners. unbind
 * sets all ten activity fields to null, and a second call throws IllegalStateException.
 */
package com.telvodex.xydistrict.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvodex.xydistrict.R;

public class PlayActivity_ViewBinding<T extends PlayActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these three fields holds one clickable view (title_img_left, txt_type, img_qp) until
   * unbind removes its listener.
   */
  private View view2131231123;

  private View view2131231150;

  private View view2131230915;

  public PlayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup result is assigned to view inside the castView call, so the next line can keep it
    // and attach its listener.
    target.titleImgLeft = Utils.castView(view = Utils.findRequiredView(source, R.id.title_img_left, "field 'titleImgLeft' and method 'onViewClicked'"), R.id.title_img_left, "field 'titleImgLeft'", ImageView.class);
    view2131231123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'mSurfaceView'", SurfaceView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.liveProgressBar, "field 'mProgressBar'", ProgressBar.class);
    target.txt_sxname = Utils.findRequiredViewAsType(source, R.id.txt_sxname, "field 'txt_sxname'", TextView.class);
    // Here the lookup and the cast are separate steps, but the result matches the combined form
    // used for title_img_left.
    view = Utils.findRequiredView(source, R.id.txt_type, "field 'txt_type' and method 'onViewClicked'");
    target.txt_type = Utils.castView(view, R.id.txt_type, "field 'txt_type'", TextView.class);
    view2131231150 = view;
    // p0 is the view that was clicked. It is passed on so that onViewClicked's switch can tell the
    // three buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_qp, "field 'img_qp' and method 'onViewClicked'");
    target.img_qp = Utils.castView(view, R.id.img_qp, "field 'img_qp'", ImageView.class);
    view2131230915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lin_center = Utils.findRequiredViewAsType(source, R.id.lin_center, "field 'lin_center'", LinearLayout.class);
    target.lin_bottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'lin_bottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so this rejects a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleImgLeft = null;
    target.title = null;
    target.titleLayout = null;
    target.mSurfaceView = null;
    target.mProgressBar = null;
    target.txt_sxname = null;
    target.txt_type = null;
    target.img_qp = null;
    target.lin_center = null;
    target.lin_bottom = null;

    // The listeners are removed through the stored views, because the activity fields were already
    // set to null above.
    view2131231123.setOnClickListener(null);
    view2131231123 = null;
    view2131231150.setOnClickListener(null);
    view2131231150 = null;
    view2131230915.setOnClickListener(null);
    view2131230915 = null;

    this.target = null;
  }
}
