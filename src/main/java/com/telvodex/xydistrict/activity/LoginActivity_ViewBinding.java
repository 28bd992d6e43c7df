/*
 * Wires LoginActivity's views: the constructor looks up the two text fields and the login button
 * by id, stores them in the activity's fields and routes button clicks to onViewClicked, and
 * unbind undoes all of it.
 */
package com.telvodex.xydistrict.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvodex.xydistrict.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the clickable view so that unbind can remove its listener.
   */
  private View view2131230959;

  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.loginEtUsername = Utils.findRequiredViewAsType(source, R.id.login_et_username, "field 'loginEtUsername'", EditText.class);
    target.loginEtPassword = Utils.findRequiredViewAsType(source, R.id.login_et_password, "field 'loginEtPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_img_login, "field 'loginImgLogin' and method 'onViewClicked'");
    target.loginImgLogin = Utils.castView(view, R.id.login_img_login, "field 'loginImgLogin'", TextView.class);
    view2131230959 = view;
    // The debouncing listener drops clicks fired in quick succession, which limits duplicate login
    // requests from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.loginEtUsername = null;
    target.loginEtPassword = null;
    target.loginImgLogin = null;

    view2131230959.setOnClickListener(null);
    view2131230959 = null;

    this.target = null;
  }
}
