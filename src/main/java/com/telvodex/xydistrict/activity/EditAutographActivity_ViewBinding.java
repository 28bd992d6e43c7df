/*
 * Looks up EditAutographActivity's six views by id in the given root and stores them in its
 * fields. Clicks on the back image, the right-hand label and the clear image are sent to
 * onViewClicked with the clicked view. The saved View references let unbind remove those three
 * listeners after it nulls the target's fields, and unbind throws if it is called a second time.
 */
package com.telvodex.xydistrict.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvodex.xydistrict.R;

public class EditAutographActivity_ViewBinding<T extends EditAutographActivity> implements Unbinder {
  /**
   * Null once unbind has run; the null check at the start of unbind relies on this.
   */
  protected T target;

  /**
   * This field and the two below it exist only so that unbind can detach their listeners.
   */
  private View titleImgLeftView;

  private View titleTextRightView;

  private View editnicknameDeleteView;

  public EditAutographActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // view is reused for each clickable lookup and saved in its own field before the next lookup
    // overwrites it.
    View view;
    // findRequiredView throws with this description if the id is absent from the layout; castView
    // does the same for a wrong type.
    view = Utils.findRequiredView(source, R.id.title_img_left, "field 'titleImgLeft' and method 'onViewClicked'");
    target.titleImgLeft = Utils.castView(view, R.id.title_img_left, "field 'titleImgLeft'", ImageView.class);
    titleImgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view so that onViewClicked can switch on its id.
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_text_right, "field 'titleTextRight' and method 'onViewClicked'");
    target.titleTextRight = Utils.castView(view, R.id.title_text_right, "field 'titleTextRight'", TextView.class);
    titleTextRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.editnicknameTx = Utils.findRequiredViewAsType(source, R.id.editnickname_tx, "field 'editnicknameTx'", EditText.class);
    view = Utils.findRequiredView(source, R.id.editnickname_delete, "field 'editnicknameDelete' and method 'onViewClicked'");
    target.editnicknameDelete = Utils.castView(view, R.id.editnickname_delete, "field 'editnicknameDelete'", ImageView.class);
    editnicknameDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleImgLeft = null;
    target.title = null;
    target.titleTextRight = null;
    target.titleLayout = null;
    target.editnicknameTx = null;
    target.editnicknameDelete = null;

    // Listeners are cleared after the fields so that the views no longer reference the target.
    titleImgLeftView.setOnClickListener(null);
    titleImgLeftView = null;
    titleTextRightView.setOnClickListener(null);
    titleTextRightView = null;
    editnicknameDeleteView.setOnClickListener(null);
    editnicknameDeleteView = null;

    this.target = null;
  }
}
