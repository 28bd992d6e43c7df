/*
 * Fills EditNickNameActivity's six view fields by id from the given root and hooks the back image,
 * the right-hand label and the clear image to onViewClicked, passing the clicked view. The three
 * clickable views are also kept here, so unbind can null the target's fields, detach the listeners
 * and drop its own references. A second unbind throws.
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

public class EditNickNameActivity_ViewBinding<T extends EditNickNameActivity> implements Unbinder {
  /**
   * Becomes null in unbind; the check at the start of unbind uses that to reject a repeat call.
   */
  protected T target;

  /**
   * The three View fields are held only for listener removal in unbind.
   */
  private View titleImgLeftView;

  private View titleTextRightView;

  private View editnicknameDeleteView;

  public EditNickNameActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the id is missing; castView raises
    // one for a view of the wrong type.
    view = Utils.findRequiredView(source, R.id.title_img_left, "field 'titleImgLeft' and method 'onViewClicked'");
    target.titleImgLeft = Utils.castView(view, R.id.title_img_left, "field 'titleImgLeft'", ImageView.class);
    titleImgLeftView = view;
    // Each clickable view gets its own debouncing listener that filters rapid repeat clicks before
    // forwarding them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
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
    // Fields with no click handler are found and cast in one step by findRequiredViewAsType.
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

    // Detaching the listeners ends the references the views hold to the target through the
    // anonymous classes.
    titleImgLeftView.setOnClickListener(null);
    titleImgLeftView = null;
    titleTextRightView.setOnClickListener(null);
    titleTextRightView = null;
    editnicknameDeleteView.setOnClickListener(null);
    editnicknameDeleteView = null;

    this.target = null;
  }
}
