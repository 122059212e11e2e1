/*
 * Binds ChatBlacklistFragment's annotated view fields from the inflated layout and routes clicks
 * on the error hint to onViewClicked. unbind clears those fields and the listener, and it may run
 * only once.
 */
package com.calmemex.dyjtsj.my.chat.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ChatBlacklistFragment_ViewBinding implements Unbinder {
  private ChatBlacklistFragment target;

  /**
   * Keeps the error hint view so unbind can remove its click listener.
   */
  private View view2131297118;

  @UiThread
  public ChatBlacklistFragment_ViewBinding(final ChatBlacklistFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name is used in that message.
    target.etChatBlacklistSearch = Utils.findRequiredViewAsType(source, R.id.et_chat_blacklist_search, "field 'etChatBlacklistSearch'", EditText.class);
    target.rvChatBlacklist = Utils.findRequiredViewAsType(source, R.id.rv_chat_blacklist, "field 'rvChatBlacklist'", SwipeMenuRecyclerView.class);
    target.vaChatBlacklist = Utils.findRequiredViewAsType(source, R.id.va_chat_blacklist, "field 'vaChatBlacklist'", ViewAnimator.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_error_hint, "method 'onViewClicked'");
    view2131297118 = view;
    // The debouncing listener drops rapid repeated clicks, so one tap does not start several
    // retries.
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
    ChatBlacklistFragment target = this.target;
    // A second unbind throws. target is nulled first, and the local copy is used to clear its
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etChatBlacklistSearch = null;
    target.rvChatBlacklist = null;
    target.vaChatBlacklist = null;
    target.swipeRefreshLayout = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    view2131297118.setOnClickListener(null);
    view2131297118 = null;
  }
}
