/*
 * Binds IndicatorsShowFragment's WebView, looked up by id in the given view, to its webView field;
 * unbind clears that field and may run only once.
 */
package com.calmemex.dyjtsj.shop.index.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

/**
 * Binds IndicatorsShowFragment's views and click handlers, in the form ButterKnife 8 generates.
 */
public class IndicatorsShowFragment_ViewBinding implements Unbinder {
  private IndicatorsShowFragment target;

  @UiThread
  public IndicatorsShowFragment_ViewBinding(IndicatorsShowFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if the layout has no webView id or that view is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndicatorsShowFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
