package com.calmemex.dyjtsj.shop.commodity.view;

import android.content.Intent;
import android.support.annotation.Nullable;

import com.calmemex.dyjtsj.sample.base.AppActivity;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.luck.picture.lib.config.PictureConfig;

/**
 * 添加商品: adds goods (COMMODITY_ID -1) or edits the goods with that id.
 */
public class CommodityAddActivity extends AppActivity {
    public static final String COMMODITY_ID = "COMMODITY_ID";

    private int commodityId;

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        commodityId = intent.getIntExtra(COMMODITY_ID, -1);
    }

    @Override
    protected BaseFragment getFirstFragment() {
        return CommodityAddFragment.newInstance(commodityId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The picture picker answers the activity; the add screen uses what was picked.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            getSupportFragmentManager().findFragmentByTag("CommodityAddFragment").onActivityResult(requestCode, resultCode, intent);
        }
    }
}
