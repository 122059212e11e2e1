/*
 * Hosts one of four official-section fragments inside the shared AppActivity shell. The fragment
 * is chosen by an int that handleIntent reads from the launch intent, and getFirstFragment uses
 * it. onActivityResult uses the same int to pick which tagged fragment receives an image-picker
 * result.
 */
package com.calmemex.dyjtsj.my.businessCommunity.view.official;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.calmemex.dyjtsj.sample.base.AppActivity;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.luck.picture.lib.config.PictureConfig;

public class OfficialActivity extends AppActivity {

    public static final String OFFICIAL_TYPE = "OFFICIAL_TYPE";
    /**
     * Stays 0 when the intent has no extras, so the message fragment is shown by default.
     */
    private int type;

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            type = bundle.getInt(OFFICIAL_TYPE);
        }
    }

    @Override
    protected BaseFragment getFirstFragment() {

        switch (type) {
            case 0:
                return OfficialMessageFragment.newInstance();
            case 1:
                return OfficialCommunityFragment.newInstance(0);
            case 2:
                return OfficialActivityFragment.newInstance();
            case 3:
                return OfficialFeedbackFragment.newInstance();
        }
        // Any value outside 0 to 3, such as 7, falls through the switch to the same fragment as 0.
        return OfficialMessageFragment.newInstance();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // 188: image selection request code
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Type 1 sends the result to the fragment tagged BusinessIssueFragment, and every
            // other type sends it to the one tagged OfficialFeedbackFragment.
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(type == 1 ? "BusinessIssueFragment" : "OfficialFeedbackFragment");
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
