/*
 * Adds requestSucceed to the base view, so one callback carries results of different request
 * types.
 */
package com.calmemex.dyjtsj.shop.coupon.view;

import com.calmemex.dyjtsj.sample.base.IBaseView;
import com.calmemex.dyjtsj.shop.coupon.ben.CouponBen;

public interface CouponView extends IBaseView<CouponBen> {
    void requestSucceed(CouponBen data, int requestType);
}
