/*
 * Connects SettingsEvaluateFragment to its layout. It stores the content EditText and the counter
 * TextView in the fragment and routes clicks on the submit button to the fragment's no-argument
 * onViewClicked. unbind clears those fields and the listener; a second unbind throws
 * IllegalStateException.
 */
package com.calmemex.dyjtsj.my.settings.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

public class SettingsEvaluateFragment_ViewBinding implements Unbinder {
  private SettingsEvaluateFragment target;

  private View btnEvaluateSubmitView;

  @UiThread
  public SettingsEvaluateFragment_ViewBinding(final SettingsEvaluateFragment target,
      View source) {
    this.target = target;

    target.etEvaluateContent = Utils.findRequiredViewAsType(source, R.id.et_evaluate_content, "field 'etEvaluateContent'", EditText.class);
    target.tvEvaluateCode = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_code, "field 'tvEvaluateCode'", TextView.class);
    View view;
    // Required lookups throw if the id is missing from source, naming the field or method in the
    // message, so a layout change fails at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.btn_evaluate_submit, "method 'onViewClicked'");
    btnEvaluateSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsEvaluateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEvaluateContent = null;
    target.tvEvaluateCode = null;

    btnEvaluateSubmitView.setOnClickListener(null);
    btnEvaluateSubmitView = null;
  }
}
