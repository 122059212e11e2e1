/*
 * Connects an OrderAdapter.OrderViewHolder to its row layout. The constructor looks up five views
 * by id under the given source view and stores them in the holder's fields, typed as TextView or
 * RecyclerView, and unbind later clears those same fields. The constructor is marked for the UI
 * thread, and unbind works only once per instance.
 */
package com.calmemex.dyjtsj.shop.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

public class OrderAdapter$OrderViewHolder_ViewBinding implements Unbinder {
  private OrderAdapter.OrderViewHolder target;

  @UiThread
  public OrderAdapter$OrderViewHolder_ViewBinding(OrderAdapter.OrderViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in the message, if the id is absent under
    // source or the view has another type, so the holder is never left with a null field here.
    target.tvOrderManagementItemNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_management_item_number, "field 'tvOrderManagementItemNumber'", TextView.class);
    target.rvOrderManagement = Utils.findRequiredViewAsType(source, R.id.rv_order_management, "field 'rvOrderManagement'", RecyclerView.class);
    target.tvOrderManagementItemDisbursements = Utils.findRequiredViewAsType(source, R.id.tv_order_management_item_disbursements, "field 'tvOrderManagementItemDisbursements'", TextView.class);
    target.tvOrderManagementItemFreight = Utils.findRequiredViewAsType(source, R.id.tv_order_management_item_freight, "field 'tvOrderManagementItemFreight'", TextView.class);
    target.tvOrderManagementItemUsername = Utils.findRequiredViewAsType(source, R.id.tv_order_management_item_username, "field 'tvOrderManagementItemUsername'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAdapter.OrderViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderManagementItemNumber = null;
    target.rvOrderManagement = null;
    target.tvOrderManagementItemDisbursements = null;
    target.tvOrderManagementItemFreight = null;
    target.tvOrderManagementItemUsername = null;
  }
}
