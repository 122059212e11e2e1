/*
 * Binds the fragment's list, refresh layout and view animator, and routes taps on tv_error_hint to
 * its onViewClicked. unbind reverses both, and only once.
 */
package com.calmemex.dyjtsj.my.businessCommunity.view.official;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

/**
 * Binds OfficialMessageFragment's views and click handlers, in the form ButterKnife 8 generates.
 */
public class OfficialMessageFragment_ViewBinding implements Unbinder {
  private OfficialMessageFragment target;

  /**
   * Kept only so unbind can remove the listener it was given.
   */
  private View tvErrorHintView;

  /**
   * Only a root-view constructor exists, so the fragment's inflated view has to be passed in. A
   * missing id or wrong view class throws IllegalStateException naming the field or method.
   */
  @UiThread
  public OfficialMessageFragment_ViewBinding(final OfficialMessageFragment target, View source) {
    this.target = target;

    target.rvBaseContent = Utils.findRequiredViewAsType(source, R.id.rv_base_content, "field 'rvBaseContent'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.vaBaseContent = Utils.findRequiredViewAsType(source, R.id.va_base_content, "field 'vaBaseContent'", ViewAnimator.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_error_hint, "method 'onViewClicked'");
    tvErrorHintView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one
    // re-enables clicks, so a rapid double tap does not retry twice.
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
    OfficialMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBaseContent = null;
    target.swipeRefreshLayout = null;
    target.vaBaseContent = null;

    // The anonymous listener holds the fragment, so removing it stops the view from keeping the
    // fragment reachable.
    tvErrorHintView.setOnClickListener(null);
    tvErrorHintView = null;
  }
}
