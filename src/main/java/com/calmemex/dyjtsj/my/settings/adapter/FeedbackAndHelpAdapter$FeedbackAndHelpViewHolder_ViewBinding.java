/*
 * Wires the four views of one feedback-and-help row into the view holder's fields, and later
 * clears them. The constructor looks up each view by id in the row and fails at once if a view is
 * missing or has the wrong type. unbind nulls the same fields and may run only once.
 */
package com.calmemex.dyjtsj.my.settings.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

public class FeedbackAndHelpAdapter$FeedbackAndHelpViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; a null here is how unbind knows the bindings
   * were already cleared.
   */
  private FeedbackAndHelpAdapter.FeedbackAndHelpViewHolder target;

  @UiThread
  public FeedbackAndHelpAdapter$FeedbackAndHelpViewHolder_ViewBinding(
      FeedbackAndHelpAdapter.FeedbackAndHelpViewHolder target, View source) {
    this.target = target;

    target.tvFeedbackAndHelpTitle = Utils.findRequiredViewAsType(source, R.id.tv_feedback_and_help_title, "field 'tvFeedbackAndHelpTitle'", TextView.class);
    target.ivFeedbackAndHelp = Utils.findRequiredViewAsType(source, R.id.iv_feedback_and_help, "field 'ivFeedbackAndHelp'", ImageView.class);
    target.llFeedbackAndHelp = Utils.findRequiredViewAsType(source, R.id.ll_feedback_and_help, "field 'llFeedbackAndHelp'", LinearLayout.class);
    target.tvFeedbackAndHelpContent = Utils.findRequiredViewAsType(source, R.id.tv_feedback_and_help_content, "field 'tvFeedbackAndHelpContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackAndHelpAdapter.FeedbackAndHelpViewHolder target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFeedbackAndHelpTitle = null;
    target.ivFeedbackAndHelp = null;
    target.llFeedbackAndHelp = null;
    target.tvFeedbackAndHelpContent = null;
  }
}
