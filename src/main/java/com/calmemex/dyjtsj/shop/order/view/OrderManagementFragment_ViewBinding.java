/*
 * Binds OrderManagementFragment's five view fields and its tv_error_hint click to an inflated
 * layout, and unbind reverses this. Each required lookup throws if its id is absent. A second
 * unbind throws IllegalStateException because target is already cleared.
 */
package com.calmemex.dyjtsj.shop.order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

public class OrderManagementFragment_ViewBinding implements Unbinder {
  private OrderManagementFragment target;

  private View tvErrorHint;

  @UiThread
  public OrderManagementFragment_ViewBinding(final OrderManagementFragment target, View source) {
    this.target = target;

    View view;
    target.vaBaseContent = Utils.findRequiredViewAsType(source, R.id.va_base_content, "field 'vaBaseContent'", ViewAnimator.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tlBaseType = Utils.findRequiredViewAsType(source, R.id.tl_base_type, "field 'tlBaseType'", TabLayout.class);
    target.rvBaseContent = Utils.findRequiredViewAsType(source, R.id.rv_base_content, "field 'rvBaseContent'", RecyclerView.class);
    // The error hint's click calls onViewClicked, which reloads page 1; the debouncing listener
    // collapses rapid double taps into one call.
    view = Utils.findRequiredView(source, R.id.tv_error_hint, "method 'onViewClicked'");
    tvErrorHint = view;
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
    OrderManagementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the fragment holding no views from the detached layout.
    target.vaBaseContent = null;
    target.tvMessage = null;
    target.swipeRefreshLayout = null;
    target.tlBaseType = null;
    target.rvBaseContent = null;

    // Unhooking the listener releases the captured target from the detached view.
    tvErrorHint.setOnClickListener(null);
    tvErrorHint = null;
  }
}
