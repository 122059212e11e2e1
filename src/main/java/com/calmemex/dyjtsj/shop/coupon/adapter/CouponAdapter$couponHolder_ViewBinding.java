/*
 * Connects the five TextView fields of one coupon row holder to views found by id in the row
 * layout. unbind nulls them and releases the holder.
 */
package com.calmemex.dyjtsj.shop.coupon.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

public class CouponAdapter$couponHolder_ViewBinding implements Unbinder {
  private CouponAdapter.couponHolder target;

  @UiThread
  public CouponAdapter$couponHolder_ViewBinding(CouponAdapter.couponHolder target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type; the quoted field name identifies
    // the failing field in the error.
    target.tvCouponTitle = Utils.findRequiredViewAsType(source, R.id.tv_coupon_title, "field 'tvCouponTitle'", TextView.class);
    target.tvCouponTime = Utils.findRequiredViewAsType(source, R.id.tv_coupon_time, "field 'tvCouponTime'", TextView.class);
    target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
    target.tvCouponCondition = Utils.findRequiredViewAsType(source, R.id.tv_coupon_condition, "field 'tvCouponCondition'", TextView.class);
    target.tvCouponCode = Utils.findRequiredViewAsType(source, R.id.tv_coupon_code, "field 'tvCouponCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponAdapter.couponHolder target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCouponTitle = null;
    target.tvCouponTime = null;
    target.tvCouponPrice = null;
    target.tvCouponCondition = null;
    target.tvCouponCode = null;
  }
}
