/*
 * Binds the three views of one mutual-help row to the holder's fields by resource id and nulls
 * them again on unbind, so the holder drops its view references after one unbind call.
 */
package com.calmemex.dyjtsj.my.businessCommunity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

public class RunMutualHelpAdapter$RunMutualHelpViewHolder_ViewBinding implements Unbinder {
  private RunMutualHelpAdapter.RunMutualHelpViewHolder target;

  @UiThread
  public RunMutualHelpAdapter$RunMutualHelpViewHolder_ViewBinding(
      RunMutualHelpAdapter.RunMutualHelpViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has a different type, and the
    // quoted field name appears in that error message.
    target.ivMutualHelp = Utils.findRequiredViewAsType(source, R.id.iv_mutual_help, "field 'ivMutualHelp'", ImageView.class);
    target.tvMutualHelpTitle = Utils.findRequiredViewAsType(source, R.id.tv_mutual_help_title, "field 'tvMutualHelpTitle'", TextView.class);
    target.tvMutualHelpContent = Utils.findRequiredViewAsType(source, R.id.tv_mutual_help_content, "field 'tvMutualHelpContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RunMutualHelpAdapter.RunMutualHelpViewHolder target = this.target;
    // Unbinding is one-shot: the first call clears target, so a repeated call throws here instead
    // of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMutualHelp = null;
    target.tvMutualHelpTitle = null;
    target.tvMutualHelpContent = null;
  }
}
