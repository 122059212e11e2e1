/*
 * Hosts the invite-with-gifts screen and starts it with a fresh InviteFragment.
 */
package com.calmemex.dyjtsj.my.invite.view;

import com.calmemex.dyjtsj.sample.base.AppActivity;
import com.calmemex.dyjtsj.sample.base.BaseFragment;

/**
 * 邀请有礼
 */
public class InviteActivity extends AppActivity {

    @Override
    protected BaseFragment getFirstFragment() {
        return InviteFragment.newInstance();
    }

}
