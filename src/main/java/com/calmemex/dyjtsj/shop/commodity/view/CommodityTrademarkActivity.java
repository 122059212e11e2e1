/*
 * Hosts brand selection by returning a new CommodityTrademarkFragment as the first fragment
 * AppActivity shows.
 */
package com.calmemex.dyjtsj.shop.commodity.view;

import com.calmemex.dyjtsj.sample.base.AppActivity;
import com.calmemex.dyjtsj.sample.base.BaseFragment;

public class CommodityTrademarkActivity extends AppActivity {
    @Override
    protected BaseFragment getFirstFragment() {
        return CommodityTrademarkFragment.newInstance();
    }
}
