/*
 * Connects a VersionActivity to its layout. The constructor looks up each required view by id and
 * stores it in the activity's fields. It gives the back arrow and both rows a debouncing click
 * listener that forwards the clicked view to onViewClicked. unbind reverses this by clearing the
 * fields and listeners, and it may run only once.
 */
package com.telvodex.xydistrict.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvodex.xydistrict.R;

public class VersionActivity_ViewBinding<T extends VersionActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept here as well, so unbind can remove their listeners after the
   * activity fields are cleared.
   */
  private View titleImgLeftView;

  private View linYhView;

  private View linYsView;

  public VersionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception message if no view with this id is found in
    // the source view.
    view = Utils.findRequiredView(source, R.id.title_img_left, "field 'titleImgLeft' and method 'onViewClicked'");
    target.titleImgLeft = Utils.castView(view, R.id.title_img_left, "field 'titleImgLeft'", ImageView.class);
    titleImgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_yh, "field 'lin_yh' and method 'onViewClicked'");
    target.lin_yh = Utils.castView(view, R.id.lin_yh, "field 'lin_yh'", LinearLayout.class);
    linYhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_ys, "field 'lin_ys' and method 'onViewClicked'");
    target.lin_ys = Utils.castView(view, R.id.lin_ys, "field 'lin_ys'", LinearLayout.class);
    linYsView = view;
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
    // A second unbind finds target null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.titleImgLeft = null;
    target.title = null;
    target.version = null;
    target.lin_yh = null;
    target.lin_ys = null;

    titleImgLeftView.setOnClickListener(null);
    titleImgLeftView = null;
    linYhView.setOnClickListener(null);
    linYhView = null;
    linYsView.setOnClickListener(null);
    linYsView = null;

    // Clearing target last marks the binding as spent for the check above.
    this.target = null;
  }
}
