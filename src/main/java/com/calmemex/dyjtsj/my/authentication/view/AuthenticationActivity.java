/*
 * Hosts the authentication fragment and forwards the picker, city-selection and avatar results to
 * it.
 */
package com.calmemex.dyjtsj.my.authentication.view;

import android.content.Intent;
import android.support.annotation.Nullable;

import com.calmemex.dyjtsj.sample.base.AppActivity;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.luck.picture.lib.config.PictureConfig;

public class AuthenticationActivity extends AppActivity {

    private String authenticationFragment="AuthenticationFragment";

    @Override
    protected BaseFragment getFirstFragment() {
        return AuthenticationFragment.newInstance();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Code 10 is the fragment's city selection. The fragment is looked up by tag, so it must
        // have been added under "AuthenticationFragment"; results with other codes are not passed
        // on, and super is not called.
        if (requestCode==PictureConfig.CHOOSE_REQUEST||requestCode==10||requestCode==AuthenticationFragment.UPLOAD_PHOTO){
            getSupportFragmentManager().findFragmentByTag(authenticationFragment).onActivityResult(requestCode,resultCode,data);
        }
    }
}
