package com.calmemex.dyjtsj.my.businessCommunity.view.run;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.calmemex.dyjtsj.my.businessCommunity.view.official.OfficialCommunityFragment;
import com.calmemex.dyjtsj.sample.base.AppActivity;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.luck.picture.lib.config.PictureConfig;

/**
 * Hosts one of the merchants' community screens, picked from the RUN_TYPE extra: 0 newbie zone,
 * 1 shop promotion, 2 experience shares, 3 mutual help.
 */
public class RunActivity extends AppActivity {
    public static final String RUN_TYPE = "RUN_TYPE";
    private int type;

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        type = intent.getIntExtra(RUN_TYPE, 0);
    }

    @Override
    protected BaseFragment getFirstFragment() {
        switch (type) {
            case 2:
                return OfficialCommunityFragment.newInstance(1);
            case 3:
                return RunMutualHelpFragment.newInstance(false);
            default:
                return RunNewbieFragment.newInstance(type);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188: the pictures picked for an experience share go to the posting screen.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("BusinessIssueFragment");
        if (requestCode == PictureConfig.CHOOSE_REQUEST && fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
