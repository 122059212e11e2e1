/*
 * Wires the question details screen's eight views into the activity and sends taps on
 * btn_mutual_help_details_send to its onViewClicked. unbind clears the eight fields, removes the
 * click listener and leaves the binding unusable, so it may run only once.
 */
package com.calmemex.dyjtsj.my.businessCommunity.view.run;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

/**
 * Binds RunMutualHelpDetailsActivity's views and click handlers, in the form ButterKnife 8 generates.
 */
public class RunMutualHelpDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity under binding; null after unbind.
   */
  private RunMutualHelpDetailsActivity target;

  /**
   * The send button, held so unbind can take its listener off.
   */
  private View btnMutualHelpDetailsSendView;

  /**
   * For activities: binds under the window's decor view, which finds the views only once
   * setContentView has run.
   */
  @UiThread
  public RunMutualHelpDetailsActivity_ViewBinding(RunMutualHelpDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RunMutualHelpDetailsActivity_ViewBinding(final RunMutualHelpDetailsActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field when the id is missing or
    // the view has another class.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.baseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'baseToolbar'", Toolbar.class);
    target.ivMutualHelpDetailsPrint = Utils.findRequiredViewAsType(source, R.id.iv_mutual_help_details_print, "field 'ivMutualHelpDetailsPrint'", ImageView.class);
    target.tvMutualHelpDetailsNickname = Utils.findRequiredViewAsType(source, R.id.tv_mutual_help_details_nickname, "field 'tvMutualHelpDetailsNickname'", TextView.class);
    target.tvMutualHelpDetailsTime = Utils.findRequiredViewAsType(source, R.id.tv_mutual_help_details_time, "field 'tvMutualHelpDetailsTime'", TextView.class);
    target.tvMutualHelpDetailsQuestion = Utils.findRequiredViewAsType(source, R.id.tv_mutual_help_details_question, "field 'tvMutualHelpDetailsQuestion'", TextView.class);
    target.rvMutualHelpDetails = Utils.findRequiredViewAsType(source, R.id.rv_mutual_help_details, "field 'rvMutualHelpDetails'", RecyclerView.class);
    target.etMutualHelpDetailsAnswer = Utils.findRequiredViewAsType(source, R.id.et_mutual_help_details_answer, "field 'etMutualHelpDetailsAnswer'", EditText.class);
    View view;
    // The send button is looked up without a field. Its description names the method it triggers
    // and is used in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_mutual_help_details_send, "method 'onViewClicked'");
    btnMutualHelpDetailsSendView = view;
    // The debouncing listener drops a click that comes before the previous one re-enables clicks,
    // which stops a double tap from posting the same answer twice.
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
    RunMutualHelpDetailsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.baseToolbar = null;
    target.ivMutualHelpDetailsPrint = null;
    target.tvMutualHelpDetailsNickname = null;
    target.tvMutualHelpDetailsTime = null;
    target.tvMutualHelpDetailsQuestion = null;
    target.rvMutualHelpDetails = null;
    target.etMutualHelpDetailsAnswer = null;

    // The listener captures the activity, so it is removed before the button reference is dropped.
    btnMutualHelpDetailsSendView.setOnClickListener(null);
    btnMutualHelpDetailsSendView = null;
  }
}
