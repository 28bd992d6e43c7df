/*
 * Assigns DynamicFragment's three view fields by looking up their ids in the inflated layout and
 * clears them again on unbind. Each lookup is required and typed, so a missing id or a view of the
 * wrong class fails while binding. unbind works only once: it nulls target, and a second call
 * throws IllegalStateException.
 */
package com.telvodex.xydistrict.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvodex.xydistrict.R;
import com.telvodex.xydistrict.view.CustomGridView;

public class DynamicFragment_ViewBinding<T extends DynamicFragment> implements Unbinder {
  protected T target;

  public DynamicFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.dynamicGridview = Utils.findRequiredViewAsType(source, R.id.dynamic_gridview, "field 'dynamicGridview'", CustomGridView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call fails instead of silently
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.titleLayout = null;
    target.dynamicGridview = null;

    this.target = null;
  }
}
