/*
 * Hosts the order list. handleIntent reads the ORDER_TYPE index, and getFirstFragment maps that
 * index through requestParameter to a state string, which it passes to OrderManagementFragment
 * along with the index.
 */
package com.calmemex.dyjtsj.shop.order.view;

import android.content.Intent;

import com.calmemex.dyjtsj.sample.base.AppActivity;
import com.calmemex.dyjtsj.sample.base.BaseFragment;

public class OrderManagementActivity extends AppActivity {

    public static final String ORDER_TYPE = "ORDER_TYPE";
    /**
     * Indexed both by ORDER_TYPE and by tab position in OrderManagementFragment, so entry i must
     * match the i-th order_tab_title; the first tab's state is the empty string.
     */
    public static final String[] requestParameter = new String[]{ "", "待付款", "待发货", "售后", "已发货" };

    private int location;

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        if (getIntent() != null){
            // A missing extra gives 0; a value outside 0..4 makes getFirstFragment throw
            // ArrayIndexOutOfBoundsException.
            location = getIntent().getIntExtra(ORDER_TYPE, 0);
        }
    }

    @Override
    protected BaseFragment getFirstFragment() {
        return OrderManagementFragment.newInstance(requestParameter[location], location);
    }
}
