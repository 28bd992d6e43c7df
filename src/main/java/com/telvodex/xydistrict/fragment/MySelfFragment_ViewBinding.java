/*
 * Connects a MySelfFragment to the views of its inflated layout and later disconnects it. The
 * constructor looks up each required view id under source, casts it to its declared widget type
 * and stores it in the matching target field. Seven of those views, the title's right image and
 * six RelativeLayout rows, also get a click listener that forwards the clicked view to
 * target.onViewClicked. Those seven views are also kept in this object's own fields so unbind can
 * remove their listeners after clearing the target's fields. unbind works once; a second call
 * throws IllegalStateException.
 */
package com.telvodex.xydistrict.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvodex.xydistrict.R;

/**
 * The type bound lets one binding serve MySelfFragment or a subclass; target stays set until
 * unbind, and its null value is what marks the binding as released.
 */
public class MySelfFragment_ViewBinding<T extends MySelfFragment> implements Unbinder {
  protected T target;

  /**
   * Kept here rather than read back from the target because unbind nulls the target's fields
   * before it detaches these listeners.
   */
  private View titleImgRightClickView;

  private View mytakephotoClickView;

  private View myappointClickView;

  private View myfeedbackClickView;

  private View myactivityClickView;

  private View mysettingClickView;

  private View mylogClickView;

  /**
   * source is the root searched for every id; since every lookup is required, a layout lacking any
   * of these ids fails inside this constructor instead of leaving a null field to fail later.
   */
  public MySelfFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string, naming both the field and the click method, is only text for the
    // error ButterKnife's Utils raises when the id is absent or the view has another type.
    view = Utils.findRequiredView(source, R.id.title_img_right, "field 'titleImgRight' and method 'onViewClicked'");
    target.titleImgRight = Utils.castView(view, R.id.title_img_right, "field 'titleImgRight'", ImageView.class);
    titleImgRightClickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks; passing p0 on lets the single
    // onViewClicked tell the seven clickable views apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that need no click handler use findRequiredViewAsType, which does the lookup and the
    // cast of the two-step form above in one call.
    target.myselfHead = Utils.findRequiredViewAsType(source, R.id.myself_head, "field 'myselfHead'", ImageView.class);
    target.txNicheng = Utils.findRequiredViewAsType(source, R.id.tx_nicheng, "field 'txNicheng'", TextView.class);
    target.content11 = Utils.findRequiredViewAsType(source, R.id.content11, "field 'content11'", RelativeLayout.class);
    target.myTakephoto1 = Utils.findRequiredViewAsType(source, R.id.my_takephoto1, "field 'myTakephoto1'", ImageView.class);
    target.myTakephoto2 = Utils.findRequiredViewAsType(source, R.id.my_takephoto2, "field 'myTakephoto2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mytakephoto, "field 'mytakephoto' and method 'onViewClicked'");
    target.mytakephoto = Utils.castView(view, R.id.mytakephoto, "field 'mytakephoto'", RelativeLayout.class);
    mytakephotoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myAppoint1 = Utils.findRequiredViewAsType(source, R.id.my_appoint1, "field 'myAppoint1'", ImageView.class);
    target.myAppoint2 = Utils.findRequiredViewAsType(source, R.id.my_appoint2, "field 'myAppoint2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myappoint, "field 'myappoint' and method 'onViewClicked'");
    target.myappoint = Utils.castView(view, R.id.myappoint, "field 'myappoint'", RelativeLayout.class);
    myappointClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myFeedback1 = Utils.findRequiredViewAsType(source, R.id.my_feedback1, "field 'myFeedback1'", ImageView.class);
    target.myFeedback2 = Utils.findRequiredViewAsType(source, R.id.my_feedback2, "field 'myFeedback2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myfeedback, "field 'myfeedback' and method 'onViewClicked'");
    target.myfeedback = Utils.castView(view, R.id.myfeedback, "field 'myfeedback'", RelativeLayout.class);
    myfeedbackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myActivity2 = Utils.findRequiredViewAsType(source, R.id.my_activity2, "field 'myActivity2'", TextView.class);
    target.myActivity1 = Utils.findRequiredViewAsType(source, R.id.my_activity1, "field 'myActivity1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.myactivity, "field 'myactivity' and method 'onViewClicked'");
    target.myactivity = Utils.castView(view, R.id.myactivity, "field 'myactivity'", RelativeLayout.class);
    myactivityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title and titleLayout are bound but get no listener; of the title bar only titleImgRight
    // reacts to clicks.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mysetting, "field 'mysetting' and method 'onViewClicked'");
    target.mysetting = Utils.castView(view, R.id.mysetting, "field 'mysetting'", RelativeLayout.class);
    mysettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txType = Utils.findRequiredViewAsType(source, R.id.tx_type, "field 'txType'", TextView.class);
    target.myTakephoto3 = Utils.findRequiredViewAsType(source, R.id.my_takephoto3, "field 'myTakephoto3'", ImageView.class);
    target.myAppoint3 = Utils.findRequiredViewAsType(source, R.id.my_appoint3, "field 'myAppoint3'", ImageView.class);
    target.myFeedback3 = Utils.findRequiredViewAsType(source, R.id.my_feedback3, "field 'myFeedback3'", ImageView.class);
    target.myActivity3 = Utils.findRequiredViewAsType(source, R.id.my_activity3, "field 'myActivity3'", ImageView.class);
    target.myLog3 = Utils.findRequiredViewAsType(source, R.id.my_log3, "field 'myLog3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mylog, "field 'mylog' and method 'onViewClicked'");
    target.mylog = Utils.castView(view, R.id.mylog, "field 'mylog'", RelativeLayout.class);
    mylogClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local and checking it first means a repeated unbind throws before
    // touching any view.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All 26 view fields of the target are cleared so the fragment holds no reference to a view
    // hierarchy that is being torn down.
    target.titleImgRight = null;
    target.myselfHead = null;
    target.txNicheng = null;
    target.content11 = null;
    target.myTakephoto1 = null;
    target.myTakephoto2 = null;
    target.mytakephoto = null;
    target.myAppoint1 = null;
    target.myAppoint2 = null;
    target.myappoint = null;
    target.myFeedback1 = null;
    target.myFeedback2 = null;
    target.myfeedback = null;
    target.myActivity2 = null;
    target.myActivity1 = null;
    target.myactivity = null;
    target.title = null;
    target.titleLayout = null;
    target.mysetting = null;
    target.txType = null;
    target.myTakephoto3 = null;
    target.myAppoint3 = null;
    target.myFeedback3 = null;
    target.myActivity3 = null;
    target.myLog3 = null;
    target.mylog = null;

    // Each listener is removed before the reference is dropped, since the anonymous listeners
    // capture target and the view would otherwise keep them.
    titleImgRightClickView.setOnClickListener(null);
    titleImgRightClickView = null;
    mytakephotoClickView.setOnClickListener(null);
    mytakephotoClickView = null;
    myappointClickView.setOnClickListener(null);
    myappointClickView = null;
    myfeedbackClickView.setOnClickListener(null);
    myfeedbackClickView = null;
    myactivityClickView.setOnClickListener(null);
    myactivityClickView = null;
    mysettingClickView.setOnClickListener(null);
    mysettingClickView = null;
    mylogClickView.setOnClickListener(null);
    mylogClickView = null;

    // Cleared last, so the null check at the top of unbind makes this binding single-use.
    this.target = null;
  }
}
