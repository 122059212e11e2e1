/*
 * Binds the spam-message row's title, time and content TextViews to a SpamMessageViewHolder, and
 * nulls them on unbind.
 */
package com.calmemex.dyjtsj.my.chat.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

public class ChatSpamMessageAdapter$SpamMessageViewHolder_ViewBinding implements Unbinder {
  private ChatSpamMessageAdapter.SpamMessageViewHolder target;

  @UiThread
  public ChatSpamMessageAdapter$SpamMessageViewHolder_ViewBinding(
      ChatSpamMessageAdapter.SpamMessageViewHolder target, View source) {
    this.target = target;

    // Each call finds the view by id under source and casts it to TextView, throwing if any of the
    // three is missing from the row layout.
    target.tvSpamMessageItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_spam_message_item_title, "field 'tvSpamMessageItemTitle'", TextView.class);
    target.tvSpamMessageItemTime = Utils.findRequiredViewAsType(source, R.id.tv_spam_message_item_time, "field 'tvSpamMessageItemTime'", TextView.class);
    target.tvSpamMessageItemContent = Utils.findRequiredViewAsType(source, R.id.tv_spam_message_item_content, "field 'tvSpamMessageItemContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatSpamMessageAdapter.SpamMessageViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSpamMessageItemTitle = null;
    target.tvSpamMessageItemTime = null;
    target.tvSpamMessageItemContent = null;
  }
}
