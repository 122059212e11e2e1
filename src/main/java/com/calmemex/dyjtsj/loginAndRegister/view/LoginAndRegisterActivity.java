/*
 * Hosts the login and register screens, supplying LoginFragment to the AppActivity base as its
 * first fragment.
 */
package com.calmemex.dyjtsj.loginAndRegister.view;

import com.calmemex.dyjtsj.sample.base.AppActivity;
import com.calmemex.dyjtsj.sample.base.BaseFragment;

/**
 * package:com.calmemex.dyjtsj.loginAndRegister.view
 */

public class LoginAndRegisterActivity extends AppActivity {
    @Override
    protected BaseFragment getFirstFragment() {
        return LoginFragment.newInstance();
    }
}
