/*
 * Hosts InfoFragment as the first fragment and passes photo-picker results on to it.
 */
package com.calmemex.dyjtsj.my.info.view;

import android.content.Intent;
import android.support.annotation.Nullable;

import com.calmemex.dyjtsj.sample.base.AppActivity;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.luck.picture.lib.config.PictureConfig;

/**
 * 店铺信息
 */

public class InfoActivity extends AppActivity {

    private String infoFragment = "InfoFragment";

    @Override
    protected BaseFragment getFirstFragment() {
        return InfoFragment.newInstance();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        // Only the picker's request code is forwarded, to the fragment found by the tag in
        // infoFragment; other results stop here, since super is not called.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            getSupportFragmentManager().findFragmentByTag(infoFragment).onActivityResult(requestCode, resultCode, intent);
        }
    }

}
