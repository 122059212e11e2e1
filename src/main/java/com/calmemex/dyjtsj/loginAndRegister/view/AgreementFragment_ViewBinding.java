/*
 * Looks up the WebView in the source view and stores it on the fragment. unbind clears that field
 * and the stored target, and a second unbind throws IllegalStateException.
 */
package com.calmemex.dyjtsj.loginAndRegister.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

/**
 * Binds AgreementFragment's views and click handlers, in the form ButterKnife 8 generates.
 */
public class AgreementFragment_ViewBinding implements Unbinder {
  private AgreementFragment target;

  @UiThread
  public AgreementFragment_ViewBinding(AgreementFragment target, View source) {
    this.target = target;

    // This lookup throws if the layout has no WebView under this id, and names the field in the
    // exception message.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
