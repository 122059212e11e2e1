/*
 * Binds the single brand-name TextView of a brand list row to its holder field, and unbind clears
 * it; unbind may run only once.
 */
package com.calmemex.dyjtsj.shop.commodity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

public class CommodityTrademarkAdapter$ExpressViewHolder_ViewBinding implements Unbinder {
  private CommodityTrademarkAdapter.ExpressViewHolder target;

  @UiThread
  public CommodityTrademarkAdapter$ExpressViewHolder_ViewBinding(
      CommodityTrademarkAdapter.ExpressViewHolder target, View source) {
    this.target = target;

    target.tvOrderExpress = Utils.findRequiredViewAsType(source, R.id.tv_order_express, "field 'tvOrderExpress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityTrademarkAdapter.ExpressViewHolder target = this.target;
    // A second unbind throws here, since the first one nulled the reference.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvOrderExpress = null;
  }
}
