/*
 * Connects a MySuggestActivity's title bar fields and its suggViewPager, suggTabLayout and
 * suggLayout fields to views found under a source view, and sends taps on the back image to the
 * activity's onViewClicked(). The constructor does every lookup and sets up the listener in one
 * pass. unbind() reverses this by nulling the fields, detaching the listener and dropping the
 * target, so a second unbind() throws.
 */
package com.telvodex.xydistrict.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvodex.xydistrict.R;

public class MySuggestActivity_ViewBinding<T extends MySuggestActivity> implements Unbinder {
  /**
   * Set to null by unbind(), which is how a repeated unbind() is caught.
   */
  protected T target;

  private View titleImgLeftView;

  public MySuggestActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from source, so binding fails at once instead of
    // leaving a field null.
    view = Utils.findRequiredView(source, R.id.title_img_left, "field 'titleImgLeft' and method 'onViewClicked'");
    target.titleImgLeft = Utils.castView(view, R.id.title_img_left, "field 'titleImgLeft'", ImageView.class);
    titleImgLeftView = view;
    // The debouncing listener drops repeat taps until it re-enables itself, so a quick double tap
    // calls onViewClicked() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.suggViewPager = Utils.findRequiredViewAsType(source, R.id.suggViewPager, "field 'suggViewPager'", ViewPager.class);
    target.suggTabLayout = Utils.findRequiredViewAsType(source, R.id.suggTabLayout, "field 'suggTabLayout'", TabLayout.class);
    target.suggLayout = Utils.findRequiredViewAsType(source, R.id.suggLayout, "field 'suggLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleImgLeft = null;
    target.title = null;
    target.titleLayout = null;
    target.suggViewPager = null;
    target.suggTabLayout = null;
    target.suggLayout = null;

    titleImgLeftView.setOnClickListener(null);
    titleImgLeftView = null;

    this.target = null;
  }
}
