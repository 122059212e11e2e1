/*
 * Binds ChatReplyAddFragment's label and edit-box fields to views in its layout and sends taps on
 * the label to onViewClicked. unbind then clears the fields and the listener again.
 */
package com.calmemex.dyjtsj.my.chat.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

public class ChatReplyAddFragment_ViewBinding implements Unbinder {
  private ChatReplyAddFragment target;

  /**
   * The label view is kept here so unbind can detach the click listener it set.
   */
  private View tvReplyAddView;

  @UiThread
  public ChatReplyAddFragment_ViewBinding(final ChatReplyAddFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the message names the field and the method that need it.
    view = Utils.findRequiredView(source, R.id.tv_reply_add, "field 'tvReplyAdd' and method 'onViewClicked'");
    target.tvReplyAdd = Utils.castView(view, R.id.tv_reply_add, "field 'tvReplyAdd'", TextView.class);
    tvReplyAddView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.etReplyAddContent = Utils.findRequiredViewAsType(source, R.id.et_reply_add_content, "field 'etReplyAddContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatReplyAddFragment target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReplyAdd = null;
    target.etReplyAddContent = null;

    tvReplyAddView.setOnClickListener(null);
    tvReplyAddView = null;
  }
}
