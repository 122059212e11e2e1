/*
 * Hosts the asset screen, and the base activity shows the fragment returned here as its first
 * content.
 */
package com.calmemex.dyjtsj.my.capital.view;

import com.calmemex.dyjtsj.sample.base.AppActivity;
import com.calmemex.dyjtsj.sample.base.BaseFragment;

/**
 * 资产
 */
public class CapitalActivity extends AppActivity {

    @Override
    protected BaseFragment getFirstFragment() {
        return CapitalFragment.newInstance();
    }
}
