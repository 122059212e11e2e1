/*
 * Assigns ChatReplyAutoEditFragment's heading, counter and edit-box fields from its layout and
 * sets them back to null in unbind.
 */
package com.calmemex.dyjtsj.my.chat.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

public class ChatReplyAutoEditFragment_ViewBinding implements Unbinder {
  private ChatReplyAutoEditFragment target;

  @UiThread
  public ChatReplyAutoEditFragment_ViewBinding(ChatReplyAutoEditFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.tvAutoEditContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_auto_edit_content_title, "field 'tvAutoEditContentTitle'", TextView.class);
    target.tvAutoEditMax = Utils.findRequiredViewAsType(source, R.id.tv_auto_edit_max, "field 'tvAutoEditMax'", TextView.class);
    target.etAutoEditContent = Utils.findRequiredViewAsType(source, R.id.et_auto_edit_content, "field 'etAutoEditContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatReplyAutoEditFragment target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAutoEditContentTitle = null;
    target.tvAutoEditMax = null;
    target.etAutoEditContent = null;
  }
}
