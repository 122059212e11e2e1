/*
 * Binds LoginFragment's two EditText fields and its three clickable views to views found in the
 * source layout. Each of the three views sends its clicks to onViewClicked through a debouncing
 * listener. The views are kept so unbind can clear the fields and detach the listeners, and unbind
 * works only once.
 */
package com.calmemex.dyjtsj.loginAndRegister.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  private View view7f090389;

  private View view7f09038a;

  private View view7f090046;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // The password field is taken from the et_register_auth_code id, matching the @BindView on
    // LoginFragment.
    target.etLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_register_auth_code, "field 'etLoginPassword'", EditText.class);
    target.etLoginUsername = Utils.findRequiredViewAsType(source, R.id.et_register_username, "field 'etLoginUsername'", EditText.class);
    // These three views have no fields; they are stored only so their listeners can be removed
    // later.
    view = Utils.findRequiredView(source, R.id.tv_login_forget_password, "method 'onViewClicked'");
    view7f090389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_register, "method 'onViewClicked'");
    view7f09038a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    view7f090046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    // Calling unbind a second time throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLoginPassword = null;
    target.etLoginUsername = null;

    // Clearing the listeners releases the anonymous classes that hold the fragment.
    view7f090389.setOnClickListener(null);
    view7f090389 = null;
    view7f09038a.setOnClickListener(null);
    view7f09038a = null;
    view7f090046.setOnClickListener(null);
    view7f090046 = null;
  }
}
