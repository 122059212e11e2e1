/*
 * Binds the views of an inflated refund-details layout to the matching fields of an
 * OrderRefundDetailsFragment, and later releases them. The constructor looks up each view by
 * resource id in the source view, checks its class and assigns it to the fragment. unbind clears
 * the same fields so the fragment no longer holds the view tree. Construction must come before
 * unbind, and each binding can be unbound only once.
 */
package com.calmemex.dyjtsj.shop.order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

public class OrderRefundDetailsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets this to null, and that null is how a second
   * unbind is detected.
   */
  private OrderRefundDetailsFragment target;

  @UiThread
  public OrderRefundDetailsFragment_ViewBinding(OrderRefundDetailsFragment target, View source) {
    this.target = target;

    target.ivOrderManagementItem = Utils.findRequiredViewAsType(source, R.id.iv_order_management_item, "field 'ivOrderManagementItem'", ImageView.class);
    target.tvOrderManagementItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_management_item_title, "field 'tvOrderManagementItemTitle'", TextView.class);
    target.tvOrderManagementItemSpecification = Utils.findRequiredViewAsType(source, R.id.tv_order_management_item_specification, "field 'tvOrderManagementItemSpecification'", TextView.class);
    target.tvOrderManagementItemMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_management_item_money, "field 'tvOrderManagementItemMoney'", TextView.class);
    target.tvOrderManagementItemCount = Utils.findRequiredViewAsType(source, R.id.tv_order_management_item_count, "field 'tvOrderManagementItemCount'", TextView.class);
    target.tvCommodityState = Utils.findRequiredViewAsType(source, R.id.tv_commodity_state, "field 'tvCommodityState'", TextView.class);
    target.tvOrderRefundTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_order_refund_title1, "field 'tvOrderRefundTitle1'", TextView.class);
    target.tvOrderRefundTitleContent1 = Utils.findRequiredViewAsType(source, R.id.tv_order_refund_title_content1, "field 'tvOrderRefundTitleContent1'", TextView.class);
    target.tvOrderRefundTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_order_refund_title2, "field 'tvOrderRefundTitle2'", TextView.class);
    target.tvOrderRefundTitleContent2 = Utils.findRequiredViewAsType(source, R.id.tv_order_refund_title_content2, "field 'tvOrderRefundTitleContent2'", TextView.class);
    target.tvOrderRefundContent = Utils.findRequiredViewAsType(source, R.id.tv_order_refund_content, "field 'tvOrderRefundContent'", TextView.class);
    target.rvOrderRefundDetails = Utils.findRequiredViewAsType(source, R.id.rv_order_refund_details, "field 'rvOrderRefundDetails'", RecyclerView.class);
    target.btnOrderRefundDetails1 = Utils.findRequiredViewAsType(source, R.id.btn_order_refund_details_1, "field 'btnOrderRefundDetails1'", Button.class);
    target.btnOrderRefundDetails2 = Utils.findRequiredViewAsType(source, R.id.btn_order_refund_details_2, "field 'btnOrderRefundDetails2'", Button.class);
    // The field name and the id text differ here, so a search by the id will not lead to this
    // field.
    target.llOrderRefundMonty = Utils.findRequiredViewAsType(source, R.id.ll_order_refund_money, "field 'llOrderRefundMonty'", LinearLayout.class);
    target.llOrderRefundTitle1 = Utils.findRequiredViewAsType(source, R.id.ll_order_refund_title1, "field 'llOrderRefundTitle1'", LinearLayout.class);
    target.tvOrderRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_refund_money, "field 'tvOrderRefundMoney'", TextView.class);
    target.llOrderRefundButton = Utils.findRequiredViewAsType(source, R.id.ll_order_refund_button, "field 'llOrderRefundButton'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied to a local before this.target is cleared, so the fields below can
    // still be reached after the binding drops its own reference.
    OrderRefundDetailsFragment target = this.target;
    // Calling unbind a second time reaches this throw, because the first call left this.target
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the old views be collected when the fragment outlives its view.
    // This list must name the same fields the constructor assigns, or stale views stay referenced.
    target.ivOrderManagementItem = null;
    target.tvOrderManagementItemTitle = null;
    target.tvOrderManagementItemSpecification = null;
    target.tvOrderManagementItemMoney = null;
    target.tvOrderManagementItemCount = null;
    target.tvCommodityState = null;
    target.tvOrderRefundTitle1 = null;
    target.tvOrderRefundTitleContent1 = null;
    target.tvOrderRefundTitle2 = null;
    target.tvOrderRefundTitleContent2 = null;
    target.tvOrderRefundContent = null;
    target.rvOrderRefundDetails = null;
    target.btnOrderRefundDetails1 = null;
    target.btnOrderRefundDetails2 = null;
    target.llOrderRefundMonty = null;
    target.llOrderRefundTitle1 = null;
    target.tvOrderRefundMoney = null;
    target.llOrderRefundButton = null;
  }
}
