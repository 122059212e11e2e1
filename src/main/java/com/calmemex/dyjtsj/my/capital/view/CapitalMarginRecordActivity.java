/*
 * Hosts the billing-record screen by supplying a new CapitalMarginRecordFragment as the activity's
 * first fragment.
 */
package com.calmemex.dyjtsj.my.capital.view;

import com.calmemex.dyjtsj.sample.base.AppActivity;
import com.calmemex.dyjtsj.sample.base.BaseFragment;

public class CapitalMarginRecordActivity extends AppActivity {
    @Override
    protected BaseFragment getFirstFragment() {
        return CapitalMarginRecordFragment.newInstance();
    }
}
