/*
 * Connects CommodityManagementFragment to its inflated layout. The constructor finds each required
 * view by id, assigns it to the fragment's matching field, and routes clicks on tv_error_hint to
 * onViewClicked. unbind must run exactly once after the view is gone; it clears those fields and
 * removes the click listener so the fragment keeps no references to dead views.
 */
package com.calmemex.dyjtsj.shop.commodity.view;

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

public class CommodityManagementFragment_ViewBinding implements Unbinder {
  private CommodityManagementFragment target;

  /**
   * Kept only so that unbind can remove the click listener set on it.
   */
  private View tvErrorHintView;

  @UiThread
  public CommodityManagementFragment_ViewBinding(final CommodityManagementFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout must contain all five views.
    target.vaBaseContent = Utils.findRequiredViewAsType(source, R.id.va_base_content, "field 'vaBaseContent'", ViewAnimator.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tlBaseType = Utils.findRequiredViewAsType(source, R.id.tl_base_type, "field 'tlBaseType'", TabLayout.class);
    target.rvBaseContent = Utils.findRequiredViewAsType(source, R.id.rv_base_content, "field 'rvBaseContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_error_hint, "method 'onViewClicked'");
    tvErrorHintView = view;
    // DebouncingOnClickListener ignores a click that comes right after another one, so fast taps
    // on the retry hint start a single reload.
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
    CommodityManagementFragment target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vaBaseContent = null;
    target.tvMessage = null;
    target.swipeRefreshLayout = null;
    target.tlBaseType = null;
    target.rvBaseContent = null;

    tvErrorHintView.setOnClickListener(null);
    tvErrorHintView = null;
  }
}
