/*
 * Binds the image and the nickname, content and time text views of one answer row to the holder's
 * fields. On unbind it nulls them, so the holder no longer references the row's views.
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

public class RunMutualHelpDetailsAdapter$RunMutualHelpDetailsViewHolder_ViewBinding implements Unbinder {
  private RunMutualHelpDetailsAdapter.RunMutualHelpDetailsViewHolder target;

  @UiThread
  public RunMutualHelpDetailsAdapter$RunMutualHelpDetailsViewHolder_ViewBinding(
      RunMutualHelpDetailsAdapter.RunMutualHelpDetailsViewHolder target, View source) {
    this.target = target;

    // Every lookup throws when the id is absent from the row layout or the view is not of the
    // requested type, and the quoted field name appears in that error message.
    target.ivMutualHelpItemPrint = Utils.findRequiredViewAsType(source, R.id.iv_mutual_help_item_print, "field 'ivMutualHelpItemPrint'", ImageView.class);
    target.tvMutualHelpItemNickname = Utils.findRequiredViewAsType(source, R.id.tv_mutual_help_item_nickname, "field 'tvMutualHelpItemNickname'", TextView.class);
    target.tvMutualHelpItemContent = Utils.findRequiredViewAsType(source, R.id.tv_mutual_help_item_content, "field 'tvMutualHelpItemContent'", TextView.class);
    target.tvMutualHelpItemTime = Utils.findRequiredViewAsType(source, R.id.tv_mutual_help_item_time, "field 'tvMutualHelpItemTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RunMutualHelpDetailsAdapter.RunMutualHelpDetailsViewHolder target = this.target;
    // Unbinding works only once: target is cleared on the first call, so a repeated call throws
    // here rather than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMutualHelpItemPrint = null;
    target.tvMutualHelpItemNickname = null;
    target.tvMutualHelpItemContent = null;
    target.tvMutualHelpItemTime = null;
  }
}
