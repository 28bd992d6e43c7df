/*
 * Binds a fragment's XRecyclerView field to the view with id myyy_list and releases it again in
 * unbind, which may run only once.
 */
package com.telvodex.xydistrict.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.telvodex.xydistrict.R;

public class YYFragment_ViewBinding<T extends YYFragment> implements Unbinder {
  protected T target;

  public YYFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup fails with an exception naming the field if the view is absent or has the wrong
    // type.
    target.myyyList = Utils.findRequiredViewAsType(source, R.id.myyy_list, "field 'myyyList'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myyyList = null;

    this.target = null;
  }
}
