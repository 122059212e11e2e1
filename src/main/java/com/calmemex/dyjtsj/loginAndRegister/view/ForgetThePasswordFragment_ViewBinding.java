/*
 * Binds ForgetThePasswordFragment's annotated fields and its click handler to views found in the
 * source layout, and undoes this on unbind. The constructor looks up the four EditTexts and the
 * code button, and findRequiredView fails if any of them is absent. It attaches debouncing click
 * listeners that send both the code and confirm buttons to onViewClicked. It keeps the two
 * clickable views so that unbind can detach their listeners, and unbind may run only once.
 */
package com.calmemex.dyjtsj.loginAndRegister.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

public class ForgetThePasswordFragment_ViewBinding implements Unbinder {
  private ForgetThePasswordFragment target;

  private View view7f090040;

  private View view7f090041;

  @UiThread
  public ForgetThePasswordFragment_ViewBinding(final ForgetThePasswordFragment target,
      View source) {
    this.target = target;

    View view;
    target.etForgetThePasswordPhone = Utils.findRequiredViewAsType(source, R.id.et_forget_the_password_phone, "field 'etForgetThePasswordPhone'", EditText.class);
    target.etForgetThePasswordCode = Utils.findRequiredViewAsType(source, R.id.et_forget_the_password_code, "field 'etForgetThePasswordCode'", EditText.class);
    target.etForgetThePasswordPsd = Utils.findRequiredViewAsType(source, R.id.et_forget_the_password_psd, "field 'etForgetThePasswordPsd'", EditText.class);
    target.etForgetThePasswordAgain = Utils.findRequiredViewAsType(source, R.id.et_forget_the_password_again, "field 'etForgetThePasswordAgain'", EditText.class);
    // One lookup serves both the button field and its listener, and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_forget_the_password_code, "field 'btnForgetThePasswordCode' and method 'onViewClicked'");
    target.btnForgetThePasswordCode = Utils.castView(view, R.id.btn_forget_the_password_code, "field 'btnForgetThePasswordCode'", Button.class);
    view7f090040 = view;
    // DebouncingOnClickListener drops a click that comes in quick succession after another, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm button has no field; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.btn_forget_the_password_confirm, "method 'onViewClicked'");
    view7f090041 = view;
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
    ForgetThePasswordFragment target = this.target;
    // Calling unbind a second time throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etForgetThePasswordPhone = null;
    target.etForgetThePasswordCode = null;
    target.etForgetThePasswordPsd = null;
    target.etForgetThePasswordAgain = null;
    target.btnForgetThePasswordCode = null;

    // Clearing the listeners releases the anonymous classes that hold the fragment.
    view7f090040.setOnClickListener(null);
    view7f090040 = null;
    view7f090041.setOnClickListener(null);
    view7f090041 = null;
  }
}
