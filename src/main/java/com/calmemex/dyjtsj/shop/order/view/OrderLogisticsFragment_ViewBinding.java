/*
 * Connects OrderLogisticsFragment's annotated view fields and its tv_error_hint click to an
 * inflated view tree, and detaches them again. The constructor runs on the UI thread once the
 * layout exists. unbind may be called once, after which the fragment's bound fields are null.
 */
package com.calmemex.dyjtsj.shop.order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

public class OrderLogisticsFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the fragment's fields; set to null as soon as unbinding starts.
   */
  private OrderLogisticsFragment target;

  /**
   * Kept only so unbind can remove the click listener installed on it.
   */
  private View tvErrorHint;

  @UiThread
  public OrderLogisticsFragment_ViewBinding(final OrderLogisticsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is absent or the view has another type, so
    // the layout must contain every id listed here.
    target.rvBaseContent = Utils.findRequiredViewAsType(source, R.id.rv_base_content, "field 'rvBaseContent'", RecyclerView.class);
    target.vaBaseContent = Utils.findRequiredViewAsType(source, R.id.va_base_content, "field 'vaBaseContent'", ViewAnimator.class);
    target.tvLogisticsName = Utils.findRequiredViewAsType(source, R.id.tv_logistics_name, "field 'tvLogisticsName'", TextView.class);
    target.tvLogisticsWaybill = Utils.findRequiredViewAsType(source, R.id.tv_logistics_waybill, "field 'tvLogisticsWaybill'", TextView.class);
    target.ivLogistics = Utils.findRequiredViewAsType(source, R.id.iv_logistics, "field 'ivLogistics'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvExpressName = Utils.findRequiredViewAsType(source, R.id.tv_express_name, "field 'tvExpressName'", TextView.class);
    target.tvExpressPhone = Utils.findRequiredViewAsType(source, R.id.tv_express_phone, "field 'tvExpressPhone'", TextView.class);
    target.vaOrderLogistics = Utils.findRequiredViewAsType(source, R.id.va_order_logistics, "field 'vaOrderLogistics'", ViewAnimator.class);
    view = Utils.findRequiredView(source, R.id.tv_error_hint, "method 'onViewClicked'");
    tvErrorHint = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself on the next
    // main-thread pass, so rapid taps send one retry.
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
    OrderLogisticsFragment target = this.target;
    // Clearing target before anything else makes a second unbind fail fast instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBaseContent = null;
    target.vaBaseContent = null;
    target.tvLogisticsName = null;
    target.tvLogisticsWaybill = null;
    target.ivLogistics = null;
    target.tvMessage = null;
    target.tvExpressName = null;
    target.tvExpressPhone = null;
    target.vaOrderLogistics = null;

    // Removing the listener drops its captured reference to target, so the detached view cannot
    // call back into the fragment.
    tvErrorHint.setOnClickListener(null);
    tvErrorHint = null;
  }
}
