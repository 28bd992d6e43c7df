/*
 * Binds PartyListActivity's back image, title and XRecyclerView from a source view, and forwards
 * back-image taps, with the tapped view, to onViewClicked(View), which finishes the activity.
 * unbind() clears these fields and the listener once; after that the target is null and another
 * call throws.
 */
package com.telvodex.xydistrict.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.telvodex.xydistrict.R;

public class PartyListActivity_ViewBinding<T extends PartyListActivity> implements Unbinder {
  protected T target;

  private View titleImgLeftView;

  public PartyListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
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
    // This is the listView that the activity's handler checks for null, because unbind() clears it
    // while delayed messages may still be queued.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleImgLeft = null;
    target.title = null;
    target.listView = null;

    titleImgLeftView.setOnClickListener(null);
    titleImgLeftView = null;

    this.target = null;
  }
}
