/*
 * Hosts either the rating charts or the explanation page, chosen by the START_TYPE launch extra
 * stored in startType.
 */
package com.calmemex.dyjtsj.shop.index.view;

import android.content.Intent;

import com.calmemex.dyjtsj.sample.base.AppActivity;
import com.calmemex.dyjtsj.sample.base.BaseFragment;

public class IndicatorActivity extends AppActivity {

    private int startType = 0;// 启动方式

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        // Without extras startType keeps 0, so the charts screen shows.
        if (intent.getExtras() != null) {
            startType = intent.getExtras().getInt("START_TYPE", 0);
        }
    }

    @Override
    protected BaseFragment getFirstFragment() {
        // Only 0 selects the charts; any other value selects the explanation page.
        return startType == 0 ? IndicatorFragment.newInstance() :
                IndicatorsShowFragment.newInstance();
    }
}
