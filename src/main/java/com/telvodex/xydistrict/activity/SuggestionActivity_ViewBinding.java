/*
 * Binds SuggestionActivity's four views and forwards clicks on the back image and the right title
 * text to onViewClicked, which closes the screen or submits. unbind sets the fields to null,
 * removes both listeners and clears target, so it can run only once.
 */
package com.telvodex.xydistrict.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvodex.xydistrict.R;

public class SuggestionActivity_ViewBinding<T extends SuggestionActivity> implements Unbinder {
  protected T target;

  private View view2131231123;

  private View view2131231127;

  public SuggestionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_img_left, "field 'titleImgLeft' and method 'onViewClicked'");
    target.titleImgLeft = Utils.castView(view, R.id.title_img_left, "field 'titleImgLeft'", ImageView.class);
    view2131231123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // This view is both stored as titleTextRight and given the submit listener, and the message
    // string names both uses in case the view is missing.
    view = Utils.findRequiredView(source, R.id.title_text_right, "field 'titleTextRight' and method 'onViewClicked'");
    target.titleTextRight = Utils.castView(view, R.id.title_text_right, "field 'titleTextRight'", TextView.class);
    view2131231127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Must be an EditText, because upLoadBaseData reads its text on submit.
    target.suggEdit = Utils.findRequiredViewAsType(source, R.id.suggEdit, "field 'suggEdit'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleImgLeft = null;
    target.title = null;
    target.titleTextRight = null;
    target.suggEdit = null;

    // Listeners are removed through the views kept in these private fields, because the target's
    // own references were cleared just above.
    view2131231123.setOnClickListener(null);
    view2131231123 = null;
    view2131231127.setOnClickListener(null);
    view2131231127 = null;

    this.target = null;
  }
}
