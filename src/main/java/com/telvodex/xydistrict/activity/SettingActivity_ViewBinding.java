/*
 * Binds SettingActivity's five views and attaches a debounced click listener to each of the four
 * clickable ones: the back image, the cache row, the about row and the exit text. All four forward
 * to onViewClicked. Each clickable view is also kept in a private field so that unbind can detach
 * its listener after the activity's fields are cleared. unbind then clears target, so calling it
 * twice throws IllegalStateException.
 */
package com.telvodex.xydistrict.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvodex.xydistrict.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  /**
   * One field per clickable view; title gets no click listener and so needs none.
   */
  private View view2131231123;

  private View view2131230999;

  private View view2131230756;

  private View view2131231143;

  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The reused local holds each looked-up view just long enough to cast it, store it and attach
    // a listener, before the next lookup overwrites it.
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
    view = Utils.findRequiredView(source, R.id.mycache, "field 'mycache' and method 'onViewClicked'");
    target.mycache = Utils.castView(view, R.id.mycache, "field 'mycache'", RelativeLayout.class);
    view2131230999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aboutSystem, "field 'aboutSystem' and method 'onViewClicked'");
    target.aboutSystem = Utils.castView(view, R.id.aboutSystem, "field 'aboutSystem'", RelativeLayout.class);
    view2131230756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // castView throws if tx_exit in the layout is not a TextView.
    view = Utils.findRequiredView(source, R.id.tx_exit, "field 'txExit' and method 'onViewClicked'");
    target.txExit = Utils.castView(view, R.id.tx_exit, "field 'txExit'", TextView.class);
    view2131231143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleImgLeft = null;
    target.title = null;
    target.mycache = null;
    target.aboutSystem = null;
    target.txExit = null;

    // Each anonymous listener captured the target, so detaching it stops the views from calling
    // onViewClicked on an activity that has been released.
    view2131231123.setOnClickListener(null);
    view2131231123 = null;
    view2131230999.setOnClickListener(null);
    view2131230999 = null;
    view2131230756.setOnClickListener(null);
    view2131230756 = null;
    view2131231143.setOnClickListener(null);
    view2131231143 = null;

    this.target = null;
  }
}
