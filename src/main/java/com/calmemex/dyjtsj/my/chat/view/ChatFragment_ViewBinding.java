/*
 * Connects ChatFragment's three menu entries to onViewClicked, passing the clicked view so the
 * fragment can switch on its id. unbind detaches all three listeners and may run only once.
 */
package com.calmemex.dyjtsj.my.chat.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

public class ChatFragment_ViewBinding implements Unbinder {
  private ChatFragment target;

  /**
   * Each entry's view is kept so unbind can remove its listener. The fragment has no bound fields
   * to clear.
   */
  private View view2131297084;

  private View view2131297082;

  private View view2131297087;

  @UiThread
  public ChatFragment_ViewBinding(final ChatFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so all three entries must exist in
    // chat_fragment.
    view = Utils.findRequiredView(source, R.id.tv_chat_reply, "method 'onViewClicked'");
    view2131297084 = view;
    // Debounced clicks stop a quick double tap from adding the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chat_blacklist, "method 'onViewClicked'");
    view2131297082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chat_spam_message, "method 'onViewClicked'");
    view2131297087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // No fields on the fragment are set here, so only the reference is cleared, with no local copy
    // needed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297084.setOnClickListener(null);
    view2131297084 = null;
    view2131297082.setOnClickListener(null);
    view2131297082 = null;
    view2131297087.setOnClickListener(null);
    view2131297087 = null;
  }
}
