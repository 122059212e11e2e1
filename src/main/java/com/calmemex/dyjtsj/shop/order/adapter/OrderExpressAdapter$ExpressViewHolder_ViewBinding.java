/*
 * Connects an OrderExpressAdapter.ExpressViewHolder to its row by finding the one TextView with id
 * tv_order_express under source and assigning it to tvOrderExpress. unbind nulls that field and
 * throws if it is called a second time.
 */
package com.calmemex.dyjtsj.shop.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

public class OrderExpressAdapter$ExpressViewHolder_ViewBinding implements Unbinder {
  private OrderExpressAdapter.ExpressViewHolder target;

  @UiThread
  public OrderExpressAdapter$ExpressViewHolder_ViewBinding(
      OrderExpressAdapter.ExpressViewHolder target, View source) {
    this.target = target;

    // Throws, naming tvOrderExpress, if the id is absent or the view is not a TextView.
    target.tvOrderExpress = Utils.findRequiredViewAsType(source, R.id.tv_order_express, "field 'tvOrderExpress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderExpressAdapter.ExpressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderExpress = null;
  }
}
