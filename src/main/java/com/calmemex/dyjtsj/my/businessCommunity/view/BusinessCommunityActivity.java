/*
 * Opens the business community screen by handing BusinessCommunityFragment to AppActivity as its
 * first fragment.
 */
package com.calmemex.dyjtsj.my.businessCommunity.view;

import com.calmemex.dyjtsj.sample.base.AppActivity;
import com.calmemex.dyjtsj.sample.base.BaseFragment;

public class BusinessCommunityActivity extends AppActivity {

    @Override
    protected BaseFragment getFirstFragment() {
        return BusinessCommunityFragment.newInstance();
    }
}
