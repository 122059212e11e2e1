/*
 * Binds the robot-reply row's title, switch, answer text and answer container to a
 * ChatReplyRobotViewHolder, and clears them again on unbind. All four views are required by id in
 * the row layout. unbind may run once, and afterwards leaves the holder's fields null.
 */
package com.calmemex.dyjtsj.my.chat.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

public class ChatReplyRobotAdapter$ChatReplyRobotViewHolder_ViewBinding implements Unbinder {
  private ChatReplyRobotAdapter.ChatReplyRobotViewHolder target;

  @UiThread
  public ChatReplyRobotAdapter$ChatReplyRobotViewHolder_ViewBinding(
      ChatReplyRobotAdapter.ChatReplyRobotViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source by id and casts to the stated type, throwing if the view is
    // absent, so a layout missing any of these four ids fails when the holder is created.
    target.tvChatReplyRobotTitle = Utils.findRequiredViewAsType(source, R.id.tv_chat_reply_robot_title, "field 'tvChatReplyRobotTitle'", TextView.class);
    target.stChatReplyRobot = Utils.findRequiredViewAsType(source, R.id.st_chat_reply_robot, "field 'stChatReplyRobot'", Switch.class);
    target.tvChatReplyRobot = Utils.findRequiredViewAsType(source, R.id.tv_chat_reply_robot, "field 'tvChatReplyRobot'", TextView.class);
    target.llReplyRobotItem = Utils.findRequiredViewAsType(source, R.id.ll_reply_robot_item, "field 'llReplyRobotItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatReplyRobotAdapter.ChatReplyRobotViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChatReplyRobotTitle = null;
    target.stChatReplyRobot = null;
    target.tvChatReplyRobot = null;
    target.llReplyRobotItem = null;
  }
}
