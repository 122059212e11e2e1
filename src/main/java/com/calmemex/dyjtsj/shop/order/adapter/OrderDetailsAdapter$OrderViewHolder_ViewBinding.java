/*
 * Connects an OrderDetailsAdapter.OrderViewHolder to its product row. The constructor finds seven
 * views by id under source, one ImageView, five TextViews and one Button, and assigns them to the
 * holder's fields. unbind sets the same seven fields back to null. Construction is marked for the
 * UI thread, and unbind succeeds once per instance.
 */
package com.calmemex.dyjtsj.shop.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

public class OrderDetailsAdapter$OrderViewHolder_ViewBinding implements Unbinder {
  private OrderDetailsAdapter.OrderViewHolder target;

  @UiThread
  public OrderDetailsAdapter$OrderViewHolder_ViewBinding(OrderDetailsAdapter.OrderViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type throws with the quoted field name in the message,
    // which stops the holder from being built.
    target.ivOrderManagementItem = Utils.findRequiredViewAsType(source, R.id.iv_order_management_item, "field 'ivOrderManagementItem'", ImageView.class);
    target.tvOrderManagementItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_management_item_title, "field 'tvOrderManagementItemTitle'", TextView.class);
    target.tvOrderManagementItemSpecification = Utils.findRequiredViewAsType(source, R.id.tv_order_management_item_specification, "field 'tvOrderManagementItemSpecification'", TextView.class);
    target.tvOrderManagementItemMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_management_item_money, "field 'tvOrderManagementItemMoney'", TextView.class);
    target.tvOrderManagementItemCount = Utils.findRequiredViewAsType(source, R.id.tv_order_management_item_count, "field 'tvOrderManagementItemCount'", TextView.class);
    target.tvCommodityState = Utils.findRequiredViewAsType(source, R.id.tv_commodity_state, "field 'tvCommodityState'", TextView.class);
    // The button field is filled from the details_of_the_refund id, so code that reads
    // btnOrderManagementItemRefuse works with that view.
    target.btnOrderManagementItemRefuse = Utils.findRequiredViewAsType(source, R.id.btn_order_management_item_details_of_the_refund, "field 'btnOrderManagementItemRefuse'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsAdapter.OrderViewHolder target = this.target;
    // Clearing target first makes any repeat call throw here rather than touching a holder that
    // was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOrderManagementItem = null;
    target.tvOrderManagementItemTitle = null;
    target.tvOrderManagementItemSpecification = null;
    target.tvOrderManagementItemMoney = null;
    target.tvOrderManagementItemCount = null;
    target.tvCommodityState = null;
    target.btnOrderManagementItemRefuse = null;
  }
}
