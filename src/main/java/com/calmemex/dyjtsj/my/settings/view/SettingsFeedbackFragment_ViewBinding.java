/*
 * Binds SettingsFeedbackFragment's three EditText fields from the inflated layout and, in unbind,
 * sets them back to null. No click listeners are attached here, because the fragment itself sets
 * the submit action on the toolbar.
 */
package com.calmemex.dyjtsj.my.settings.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

public class SettingsFeedbackFragment_ViewBinding implements Unbinder {
  private SettingsFeedbackFragment target;

  @UiThread
  public SettingsFeedbackFragment_ViewBinding(SettingsFeedbackFragment target, View source) {
    this.target = target;

    target.etFeedbackContent = Utils.findRequiredViewAsType(source, R.id.et_feedback_content, "field 'etFeedbackContent'", EditText.class);
    target.etFeedbackPhone = Utils.findRequiredViewAsType(source, R.id.et_feedback_phone, "field 'etFeedbackPhone'", EditText.class);
    target.etFeedbackQq = Utils.findRequiredViewAsType(source, R.id.et_feedback_qq, "field 'etFeedbackQq'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsFeedbackFragment target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw IllegalStateException
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFeedbackContent = null;
    target.etFeedbackPhone = null;
    target.etFeedbackQq = null;
  }
}
