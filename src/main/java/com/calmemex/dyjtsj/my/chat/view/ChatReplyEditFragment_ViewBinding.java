/*
 * Binds ChatReplyEditFragment's ExpandableListView and add button from the inflated layout and
 * routes debounced clicks on the button to its no-argument onViewClicked(). unbind() reverses this
 * once, clearing both fields and the button's listener; a second call throws.
 */
package com.calmemex.dyjtsj.my.chat.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

public class ChatReplyEditFragment_ViewBinding implements Unbinder {
  private ChatReplyEditFragment target;

  /**
   * Kept only so unbind() can remove the button's click listener.
   */
  private View view2131296315;

  @UiThread
  public ChatReplyEditFragment_ViewBinding(final ChatReplyEditFragment target, View source) {
    this.target = target;

    View view;
    target.rvChatReplyEdit = Utils.findRequiredViewAsType(source, R.id.rv_chat_reply_edit, "field 'rvChatReplyEdit'", ExpandableListView.class);
    // Looked up once because it is both the btnAdd field and the click source; a missing id throws
    // with this description.
    view = Utils.findRequiredView(source, R.id.btn_chat_reply_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_chat_reply_add, "field 'btnAdd'", Button.class);
    view2131296315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatReplyEditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvChatReplyEdit = null;
    target.btnAdd = null;

    view2131296315.setOnClickListener(null);
    view2131296315 = null;
  }
}
