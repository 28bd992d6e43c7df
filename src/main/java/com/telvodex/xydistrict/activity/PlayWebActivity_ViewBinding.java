/*
 * Connects a PlayWebActivity to its layout. The constructor looks up four views by resource id and
 * stores them in the activity's fields. Clicks on the left title image are routed to the
 * activity's onViewClicked. unbind undoes all of this and works only once per instance: a second
 * call throws IllegalStateException.
 */
package com.telvodex.xydistrict.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvodex.xydistrict.R;
import com.telvodex.xydistrict.view.WebViewMod;

public class PlayWebActivity_ViewBinding<T extends PlayWebActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the clickable left title image so unbind can detach its listener after the target's
   * fields are cleared.
   */
  private View view2131231123;

  public PlayWebActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the message text names the
    // field and method that need it.
    view = Utils.findRequiredView(source, R.id.title_img_left, "field 'titleImgLeft' and method 'onViewClicked'");
    target.titleImgLeft = Utils.castView(view, R.id.title_img_left, "field 'titleImgLeft'", ImageView.class);
    view2131231123 = view;
    // DebouncingOnClickListener drops clicks that arrive before an earlier click has finished
    // being handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.title_text_right = Utils.findRequiredViewAsType(source, R.id.title_text_right, "field 'title_text_right'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebViewMod.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleImgLeft = null;
    target.title = null;
    target.title_text_right = null;
    target.webView = null;

    view2131231123.setOnClickListener(null);
    view2131231123 = null;

    this.target = null;
  }
}
