/*
 * Binds OfficialActivityFragment's list, refresh layout and animator fields to views under a given
 * root, and routes clicks on the error hint view to the fragment's onViewClicked. unbind clears
 * those fields and the click listener, and may run only once.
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

public class OfficialActivityFragment_ViewBinding implements Unbinder {
  private OfficialActivityFragment target;

  /**
   * Kept so unbind can remove the click listener from the error hint view.
   */
  private View view7f09035e;

  @UiThread
  public OfficialActivityFragment_ViewBinding(final OfficialActivityFragment target, View source) {
    this.target = target;

    target.rvBaseContent = Utils.findRequiredViewAsType(source, R.id.rv_base_content, "field 'rvBaseContent'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.vaBaseContent = Utils.findRequiredViewAsType(source, R.id.va_base_content, "field 'vaBaseContent'", ViewAnimator.class);
    view7f09035e = Utils.findRequiredView(source, R.id.tv_error_hint, "method 'onViewClicked'");
    // The debouncing listener drops a click that comes too soon after the previous one, so
    // repeated taps do not send several retry requests.
    view7f09035e.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficialActivityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBaseContent = null;
    target.swipeRefreshLayout = null;
    target.vaBaseContent = null;

    view7f09035e.setOnClickListener(null);
    view7f09035e = null;
  }
}
