/*
 * Hosts the deal screen by giving AppActivity a new DealFragment as its first fragment.
 */
package com.calmemex.dyjtsj.shop.deal.view;

import com.calmemex.dyjtsj.sample.base.AppActivity;
import com.calmemex.dyjtsj.sample.base.BaseFragment;

public class DealActivity extends AppActivity {

    @Override
    protected BaseFragment getFirstFragment() {
        return DealFragment.newInstance();
    }


}
