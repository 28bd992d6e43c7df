/*
 * Wires PartyLiveActivity to its inflated layout. The constructor looks up each required view by
 * id and stores it in the activity's package-visible fields. It also gives the back arrow a
 * debounced click listener that calls onViewClicked. unbind reverses this by clearing the fields
 * and removing the listener. A second call throws, because target is already null.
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

public class PartyLiveActivity_ViewBinding<T extends PartyLiveActivity> implements Unbinder {
  protected T target;

  private View view2131231123;

  public PartyLiveActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description strings appear in the error raised when a required view is missing or has
    // the wrong type.
    target.titleImgLeft = Utils.castView(view = Utils.findRequiredView(source, R.id.title_img_left, "field 'titleImgLeft' and method 'onViewClicked'"), R.id.title_img_left, "field 'titleImgLeft'", ImageView.class);
    // Kept so that unbind can remove the click listener from the same view.
    view2131231123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.plRecyclerView = Utils.findRequiredViewAsType(source, R.id.plRecyclerView, "field 'plRecyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleImgLeft = null;
    target.title = null;
    target.titleLayout = null;
    target.plRecyclerView = null;

    view2131231123.setOnClickListener(null);
    view2131231123 = null;

    this.target = null;
  }
}
