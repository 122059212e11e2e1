/*
 * Connects an OfficialMessageViewHolder to its row: the constructor finds the icon, title and
 * content views by id and stores them in the holder, and unbind clears all three so the holder no
 * longer references them.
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

public class OfficialMessageAdapter$OfficialMessageViewHolder_ViewBinding implements Unbinder {
  private OfficialMessageAdapter.OfficialMessageViewHolder target;

  @UiThread
  public OfficialMessageAdapter$OfficialMessageViewHolder_ViewBinding(OfficialMessageAdapter.OfficialMessageViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row lacks the id or the view has another type.
    target.ivFeedbackItem = Utils.findRequiredViewAsType(source, R.id.iv_feedback_item, "field 'ivFeedbackItem'", ImageView.class);
    target.tvFeedbackItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_feedback_item_title, "field 'tvFeedbackItemTitle'", TextView.class);
    target.tvFeedbackItemContent = Utils.findRequiredViewAsType(source, R.id.tv_feedback_item_content, "field 'tvFeedbackItemContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficialMessageAdapter.OfficialMessageViewHolder target = this.target;
    // Clearing target first means a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFeedbackItem = null;
    target.tvFeedbackItemTitle = null;
    target.tvFeedbackItemContent = null;
  }
}
