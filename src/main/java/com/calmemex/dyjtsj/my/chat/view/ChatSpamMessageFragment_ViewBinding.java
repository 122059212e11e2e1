/*
 * Connects ChatSpamMessageFragment's four view fields and its onViewClicked handler to views found
 * under a source view. The constructor runs on the UI thread before the fragment uses those
 * fields. unbind undoes all of it and throws if called again.
 */
package com.calmemex.dyjtsj.my.chat.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

public class ChatSpamMessageFragment_ViewBinding implements Unbinder {
  private ChatSpamMessageFragment target;

  /**
   * Kept so that unbind can detach the click listener from the tv_error_hint view.
   */
  private View view7f09035e;

  @UiThread
  public ChatSpamMessageFragment_ViewBinding(final ChatSpamMessageFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field if its id is missing under source or the
    // view has another type.
    target.rvBaseContent = Utils.findRequiredViewAsType(source, R.id.rv_base_content, "field 'rvBaseContent'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.vaBaseContent = Utils.findRequiredViewAsType(source, R.id.va_base_content, "field 'vaBaseContent'", ViewAnimator.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_error_hint, "method 'onViewClicked'");
    view7f09035e = view;
    // DebouncingOnClickListener ignores clicks that follow one another too quickly, so rapid taps
    // cause a single retry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatSpamMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind throw above.
    this.target = null;

    target.rvBaseContent = null;
    target.swipeRefreshLayout = null;
    target.vaBaseContent = null;
    target.tvMessage = null;

    view7f09035e.setOnClickListener(null);
    view7f09035e = null;
  }
}
