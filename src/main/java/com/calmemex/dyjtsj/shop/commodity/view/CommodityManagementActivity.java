package com.calmemex.dyjtsj.shop.commodity.view;

import android.content.Intent;

import com.calmemex.dyjtsj.sample.base.AppActivity;
import com.calmemex.dyjtsj.sample.base.BaseFragment;

/**
 * 商品管理: opens on the tab (COMMODITY_TYPE) its caller puts: on sale, off shelf or in audit.
 */
public class CommodityManagementActivity extends AppActivity {
    public static final String COMMODITY_TYPE = "COMMODITY_TYPE";

    private int state;

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        state = intent.getIntExtra(COMMODITY_TYPE, CommodityManagementFragment.COMMODITY_STATE_SELL);
    }

    @Override
    protected BaseFragment getFirstFragment() {
        return CommodityManagementFragment.newInstance(state);
    }
}
