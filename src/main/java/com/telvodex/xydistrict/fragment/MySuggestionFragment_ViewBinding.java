/*
 * Binds a fragment's XRecyclerView field to the view with id mysuggest_list and releases it later.
 * Construction does the lookup, and unbind must be called at most once.
 */
package com.telvodex.xydistrict.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.telvodex.xydistrict.R;

public class MySuggestionFragment_ViewBinding<T extends MySuggestionFragment> implements Unbinder {
  protected T target;

  public MySuggestionFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup fails with an exception naming the field if the id is missing or is not an
    // XRecyclerView.
    target.mysuggestList = Utils.findRequiredViewAsType(source, R.id.mysuggest_list, "field 'mysuggestList'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mysuggestList = null;

    this.target = null;
  }
}
