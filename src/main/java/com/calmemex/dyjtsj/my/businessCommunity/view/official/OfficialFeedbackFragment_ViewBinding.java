/*
 * Assigns four of OfficialFeedbackFragment's views from the source view and wires
 * tv_official_feedback, through a debouncing listener, to the fragment's no-argument
 * onViewClicked. unbind nulls the four fields, removes that listener, and throws if called twice.
 * Every lookup is required, so a missing id fails at bind time with the field or method named in
 * the exception.
 */
package com.calmemex.dyjtsj.my.businessCommunity.view.official;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zhy.view.flowlayout.TagFlowLayout;

import com.calmemex.dyjtsj.R;

/**
 * Binds OfficialFeedbackFragment's views and click handlers, in the form ButterKnife 8 generates.
 */
public class OfficialFeedbackFragment_ViewBinding implements Unbinder {
  private OfficialFeedbackFragment target;

  /**
   * No fragment field is assigned this view, so this is the only reference unbind has to reach it.
   */
  private View tvOfficialFeedbackView;

  @UiThread
  public OfficialFeedbackFragment_ViewBinding(final OfficialFeedbackFragment target, View source) {
    this.target = target;

    target.etOfficialFeedbackScreenshot = Utils.findRequiredViewAsType(source, R.id.et_official_feedback_screenshot, "field 'etOfficialFeedbackScreenshot'", EditText.class);
    target.rvOfficialFeedback = Utils.findRequiredViewAsType(source, R.id.rv_official_feedback, "field 'rvOfficialFeedback'", RecyclerView.class);
    target.tflOfficialFeedback = Utils.findRequiredViewAsType(source, R.id.tfl_official_feedback, "field 'tflOfficialFeedback'", TagFlowLayout.class);
    target.etOfficialFeedbackPhone = Utils.findRequiredViewAsType(source, R.id.et_official_feedback_phone, "field 'etOfficialFeedbackPhone'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_official_feedback, "method 'onViewClicked'");
    tvOfficialFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler passes no view, because with a single click source there is nothing to tell
        // apart.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficialFeedbackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind fail the check above.
    this.target = null;

    target.etOfficialFeedbackScreenshot = null;
    target.rvOfficialFeedback = null;
    target.tflOfficialFeedback = null;
    target.etOfficialFeedbackPhone = null;

    // Removing the listener drops the reference to the fragment that the view held through it.
    tvOfficialFeedbackView.setOnClickListener(null);
    tvOfficialFeedbackView = null;
  }
}
