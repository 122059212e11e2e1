/*
 * Robolectric tests of what IntroductionActivity does at start-up, depending on the
 * IS_FIRST_STARTUP preference and the login state. On a first start, it shows the guide, whose
 * enter button leads to login. On a later start with a logged-in shop, it finishes straight away
 * and starts HomeActivity.
 */
package com.calmemex.dyjtsj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.calmemex.dyjtsj.home.view.HomeActivity;
import com.calmemex.dyjtsj.introduction.IntroductionActivity;
import com.calmemex.dyjtsj.loginAndRegister.view.LoginAndRegisterActivity;
import com.calmemex.dyjtsj.utils.SharedPreferencesUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The guide pages, then login when nobody is logged in, home when someone is. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void firstStartShowsTheGuideAndItsEnterLeadsToLogin() {
        IntroductionActivity start = Robolectric.buildActivity(IntroductionActivity.class).setup().get();
        ViewPager pages = start.findViewById(R.id.guide_ViewPager);
        // There are three guide pages; the last one is selected before enter is clicked.
        assertEquals(3, pages.getAdapter().getCount());
        pages.setCurrentItem(2);
        AppRule.click(start, R.id.btn_into);
        // Checks that the next started activity is LoginAndRegisterActivity.
        AppRule.follow(start, LoginAndRegisterActivity.class);
    }

    @Test
    public void laterStartsGoStraightToHomeWhenLoggedIn() {
        // Marks the app as already started once; together with the login, this makes the activity
        // skip the guide.
        SharedPreferencesUtils.put("IS_FIRST_STARTUP", false);
        AppRule.loggedIn();
        IntroductionActivity start = Robolectric.buildActivity(IntroductionActivity.class).setup().get();
        assertTrue(start.isFinishing());
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }
}
