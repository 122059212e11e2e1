/*
 * Settings host activity that opens with a fresh SettingsFragment as its first fragment.
 */
package com.calmemex.dyjtsj.my.settings.view;

import com.calmemex.dyjtsj.sample.base.AppActivity;
import com.calmemex.dyjtsj.sample.base.BaseFragment;

public class SettingsActivity extends AppActivity {
    @Override
    protected BaseFragment getFirstFragment() {
        return SettingsFragment.newInstance();
    }

}
