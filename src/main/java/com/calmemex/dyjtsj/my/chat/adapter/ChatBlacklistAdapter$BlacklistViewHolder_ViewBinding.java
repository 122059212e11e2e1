/*
 * Attaches the blacklist row's name TextView to a BlacklistViewHolder and detaches it again; the
 * constructor must run before unbind, and unbind may run only once per instance.
 */
package com.calmemex.dyjtsj.my.chat.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

public class ChatBlacklistAdapter$BlacklistViewHolder_ViewBinding implements Unbinder {
  private ChatBlacklistAdapter.BlacklistViewHolder target;

  @UiThread
  public ChatBlacklistAdapter$BlacklistViewHolder_ViewBinding(
      ChatBlacklistAdapter.BlacklistViewHolder target, View source) {
    this.target = target;

    // Looks the view up by id under source and casts it, throwing an exception if the row layout
    // lacks it.
    target.tvChatBlacklistName = Utils.findRequiredViewAsType(source, R.id.tv_chat_blacklist_name, "field 'tvChatBlacklistName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatBlacklistAdapter.BlacklistViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChatBlacklistName = null;
  }
}
