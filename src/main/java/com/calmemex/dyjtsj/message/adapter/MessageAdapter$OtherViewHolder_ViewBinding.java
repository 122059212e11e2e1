/*
 * Attaches the title, content and time text views of a system or other message row to
 * MessageAdapter.OtherViewHolder by id, and unbind clears them. A missing id or a wrong view type
 * fails when the holder is created.
 */
package com.calmemex.dyjtsj.message.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

public class MessageAdapter$OtherViewHolder_ViewBinding implements Unbinder {
  private MessageAdapter.OtherViewHolder target;

  @UiThread
  public MessageAdapter$OtherViewHolder_ViewBinding(MessageAdapter.OtherViewHolder target,
      View source) {
    this.target = target;

    target.tvMessageItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_item_title, "field 'tvMessageItemTitle'", TextView.class);
    target.tvMessageItemContent = Utils.findRequiredViewAsType(source, R.id.tv_message_item_content, "field 'tvMessageItemContent'", TextView.class);
    target.tvMessageItemTime = Utils.findRequiredViewAsType(source, R.id.tv_message_item_time, "field 'tvMessageItemTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageAdapter.OtherViewHolder target = this.target;
    // Throws on a second call, since the first clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessageItemTitle = null;
    target.tvMessageItemContent = null;
    target.tvMessageItemTime = null;
  }
}
