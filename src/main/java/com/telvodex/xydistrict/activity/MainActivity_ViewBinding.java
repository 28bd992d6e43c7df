/*
 * Connects MainActivity's layout to its fields. The constructor finds every bar icon, label and
 * tab row, plus the container, by id and casts each to its field type. The three tab rows get
 * listeners that all call onViewClicked with the tapped view, and onViewClicked tells the tabs
 * apart by id. unbind clears those fields and listeners and then the target.
 */
package com.telvodex.xydistrict.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvodex.xydistrict.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks the binding as released.
   */
  protected T target;

  /**
   * The three tab rows are kept here only so that unbind can detach their listeners.
   */
  private View view2131231040;

  private View view2131231039;

  private View view2131231041;

  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the layout lacks the id or the view has a different type;
    // the quoted text names the field in that error.
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
    target.bottombarHomeImg = Utils.findRequiredViewAsType(source, R.id.bottombarHomeImg, "field 'bottombarHomeImg'", ImageView.class);
    target.bottombarHomeTx = Utils.findRequiredViewAsType(source, R.id.bottombarHomeTx, "field 'bottombarHomeTx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relaHome, "field 'relaHome' and method 'onViewClicked'");
    target.relaHome = Utils.castView(view, R.id.relaHome, "field 'relaHome'", RelativeLayout.class);
    view2131231040 = view;
    // The clicked view is passed through because one onViewClicked handles all three tabs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottombarDynamicImg = Utils.findRequiredViewAsType(source, R.id.bottombarDynamicImg, "field 'bottombarDynamicImg'", ImageView.class);
    target.bottombarDynamicTx = Utils.findRequiredViewAsType(source, R.id.bottombarDynamicTx, "field 'bottombarDynamicTx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relaDynamic, "field 'relaDynamic' and method 'onViewClicked'");
    target.relaDynamic = Utils.castView(view, R.id.relaDynamic, "field 'relaDynamic'", RelativeLayout.class);
    view2131231039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottombarMySelfImg = Utils.findRequiredViewAsType(source, R.id.bottombarMySelfImg, "field 'bottombarMySelfImg'", ImageView.class);
    target.bottombarMySelfTx = Utils.findRequiredViewAsType(source, R.id.bottombarMySelfTx, "field 'bottombarMySelfTx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relaMySelf, "field 'relaMySelf' and method 'onViewClicked'");
    target.relaMySelf = Utils.castView(view, R.id.relaMySelf, "field 'relaMySelf'", RelativeLayout.class);
    view2131231041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.framelayout = null;
    target.bottombarHomeImg = null;
    target.bottombarHomeTx = null;
    target.relaHome = null;
    target.bottombarDynamicImg = null;
    target.bottombarDynamicTx = null;
    target.relaDynamic = null;
    target.bottombarMySelfImg = null;
    target.bottombarMySelfTx = null;
    target.relaMySelf = null;
    target.activityMain = null;

    // Removing the listeners drops their references to the activity, which they hold through the
    // final target parameter.
    view2131231040.setOnClickListener(null);
    view2131231040 = null;
    view2131231039.setOnClickListener(null);
    view2131231039 = null;
    view2131231041.setOnClickListener(null);
    view2131231041 = null;

    this.target = null;
  }
}
