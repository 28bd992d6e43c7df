/*
 * Assigns HomeFragment's four view fields, the title, menu grid, list and banner, by looking up
 * their ids in the inflated layout, and nulls them on unbind. Each lookup is required and typed,
 * so a missing id or a wrong view class fails while binding. After one unbind the target is null,
 * and a second call throws IllegalStateException.
 */
package com.telvodex.xydistrict.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvodex.topbanner.TopBanner;
import com.telvodex.xydistrict.R;
import com.telvodex.xydistrict.view.CustomListView;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  public HomeFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.homeGridview = Utils.findRequiredViewAsType(source, R.id.home_gridview, "field 'homeGridview'", GridView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", CustomListView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", TopBanner.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.homeGridview = null;
    target.listView = null;
    target.banner = null;

    this.target = null;
  }
}
