/*
 * Connects RegisterFragment to its layout. The constructor finds the five bound views by id, casts
 * each to its field type and stores it on the fragment. It also attaches a debouncing click
 * listener to the code button, the register button and the agreement link, each forwarding to
 * onViewClicked. unbind reverses this once, nulling the fragment fields and removing the
 * listeners.
 */
package com.calmemex.dyjtsj.loginAndRegister.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

public class RegisterFragment_ViewBinding implements Unbinder {
  private RegisterFragment target;

  /**
   * Held only so unbind can remove the listeners; the register button and the agreement link have
   * no field on the fragment.
   */
  private View btnRegisterGetAuthCodeView;
  private View btnRegisterView;
  private View tvRegisterAgreementView;

  @UiThread
  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    View view;
    target.etRegisterPassword = Utils.findRequiredViewAsType(source, R.id.et_register_password, "field 'etRegisterPassword'", EditText.class);
    target.etRegisterAuthCode = Utils.findRequiredViewAsType(source, R.id.et_register_auth_code, "field 'etRegisterAuthCode'", EditText.class);
    target.etRegisterUsername = Utils.findRequiredViewAsType(source, R.id.et_register_username, "field 'etRegisterUsername'", EditText.class);
    target.cbRegister = Utils.findRequiredViewAsType(source, R.id.cb_register, "field 'cbRegister'", CheckBox.class);
    // One lookup serves both the button field and its click listener, so the view is found by id
    // first and cast separately.
    view = Utils.findRequiredView(source, R.id.btn_register_get_auth_code, "field 'btnRegisterGetAuthCode' and method 'onViewClicked'");
    target.btnRegisterGetAuthCode = Utils.castView(view, R.id.btn_register_get_auth_code, "field 'btnRegisterGetAuthCode'", Button.class);
    btnRegisterGetAuthCodeView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onViewClicked'");
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_agreement, "method 'onViewClicked'");
    tvRegisterAgreementView = view;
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
    RegisterFragment target = this.target;
    // A second unbind throws, because the first one clears target before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRegisterPassword = null;
    target.etRegisterAuthCode = null;
    target.etRegisterUsername = null;
    target.cbRegister = null;
    target.btnRegisterGetAuthCode = null;

    btnRegisterGetAuthCodeView.setOnClickListener(null);
    btnRegisterGetAuthCodeView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    tvRegisterAgreementView.setOnClickListener(null);
    tvRegisterAgreementView = null;
  }
}
