package com.calmemex.dyjtsj.my.businessCommunity.view.run;

import com.calmemex.dyjtsj.sample.base.AppActivity;
import com.calmemex.dyjtsj.sample.base.BaseFragment;

/**
 * The user's own mutual help: my questions (a long press deletes one) and my answers.
 */
public class RunMyAnswersActivity extends AppActivity {

    @Override
    protected BaseFragment getFirstFragment() {
        return RunMutualHelpFragment.newInstance(true);
    }
}
