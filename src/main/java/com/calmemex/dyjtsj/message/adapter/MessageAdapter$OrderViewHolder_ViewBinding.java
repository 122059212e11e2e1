/*
 * Attaches the six views of an order row to MessageAdapter.OrderViewHolder. The constructor finds
 * each view by id in the row, checks its type and assigns it to the holder field, and unbind
 * clears those fields and the holder reference. Every lookup is required, so a row layout missing
 * one of these ids fails at binding time.
 */
package com.calmemex.dyjtsj.message.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

public class MessageAdapter$OrderViewHolder_ViewBinding implements Unbinder {
  private MessageAdapter.OrderViewHolder target;

  @UiThread
  public MessageAdapter$OrderViewHolder_ViewBinding(MessageAdapter.OrderViewHolder target,
      View source) {
    this.target = target;

    // Each id must exist in the inflated row; the quoted text names the field in the failure
    // message.
    target.ivCommodityManagementItem = Utils.findRequiredViewAsType(source, R.id.iv_commodity_management_item, "field 'ivCommodityManagementItem'", ImageView.class);
    target.tvCommodityManagementItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_commodity_management_item_title, "field 'tvCommodityManagementItemTitle'", TextView.class);
    target.tvCommodityManagementItemMoney = Utils.findRequiredViewAsType(source, R.id.tv_commodity_management_item_money, "field 'tvCommodityManagementItemMoney'", TextView.class);
    target.tvCommodityState = Utils.findRequiredViewAsType(source, R.id.tv_commodity_state, "field 'tvCommodityState'", TextView.class);
    target.tvCommodityTime = Utils.findRequiredViewAsType(source, R.id.tv_commodity_time, "field 'tvCommodityTime'", TextView.class);
    target.llCommodityManagement = Utils.findRequiredViewAsType(source, R.id.ll_commodity_management, "field 'llCommodityManagement'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageAdapter.OrderViewHolder target = this.target;
    // Clearing target before nulling the fields makes a repeated unbind throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommodityManagementItem = null;
    target.tvCommodityManagementItemTitle = null;
    target.tvCommodityManagementItemMoney = null;
    target.tvCommodityState = null;
    target.tvCommodityTime = null;
    target.llCommodityManagement = null;
  }
}
