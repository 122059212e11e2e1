/*
 * Hosts the order-details screen: handleIntent copies the order state, order number and id type
 * extras into fields, reading them with OrderDetailsFragment's key constants, and getFirstFragment
 * passes them to OrderDetailsFragment.newInstance. The fields start as empty strings, which is
 * what the fragment receives when the intent carries no extras.
 */
package com.calmemex.dyjtsj.shop.order.view;

import android.content.Intent;
import android.os.Bundle;

import com.calmemex.dyjtsj.sample.base.AppActivity;
import com.calmemex.dyjtsj.sample.base.BaseFragment;

@SuppressWarnings("ALL")
public class OrderDetailsActivity extends AppActivity {

    private String orderNum = "";
    private String idType = "";
    private String orderState = "";

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            orderState = bundle.getString(OrderDetailsFragment.ORDER_STATE);
            orderNum = bundle.getString(OrderDetailsFragment.ORDER_NUM);
            idType = bundle.getString(OrderDetailsFragment.ID_TYPE);
        }
    }

    @Override
    protected BaseFragment getFirstFragment() {
        return OrderDetailsFragment.newInstance(orderState,orderNum,idType);
    }
}
