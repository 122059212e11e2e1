/*
 * Hosts the commodity type screen by returning a new CommodityTypeFragment as AppActivity's first
 * fragment.
 */
package com.calmemex.dyjtsj.shop.commodity.view;

import com.calmemex.dyjtsj.sample.base.AppActivity;
import com.calmemex.dyjtsj.sample.base.BaseFragment;

public class CommodityTypeActivity extends AppActivity {
    @Override
    protected BaseFragment getFirstFragment() {
        return CommodityTypeFragment.newInstance();
    }
}
