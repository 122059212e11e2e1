/*
 * Shows the coupon screens, handing the base activity a new CouponFragment as the first fragment
 * to display.
 */
package com.calmemex.dyjtsj.shop.coupon.view;

import com.calmemex.dyjtsj.sample.base.AppActivity;
import com.calmemex.dyjtsj.sample.base.BaseFragment;

/**
 * @Programme_function: 优惠券
 */
public class CouponActivity extends AppActivity {

    @Override
    protected BaseFragment getFirstFragment() {
        return CouponFragment.newInstance();
    }
}
