/*
 * Covers the screens reached from the my tab, each built directly with Robolectric for the user
 * that AppRule.loggedIn sets before every test. These are the courses and their search, a password
 * change followed by a new login, help, feedback, the update check and rating, the help list
 * reloading after the server returns, logout, shop certification by a new account, and the invite
 * share. Most steps type into fields and click through AppRule, wait on a condition, then compare
 * the screen with rows in the AppRule server's store. Dialogs are reached through Robolectric's
 * latest-dialog shadows, so each check reads the dialog that the step just before it opened.
 */
package com.calmemex.dyjtsj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.calmemex.dyjtsj.home.view.HomeActivity;
import com.calmemex.dyjtsj.loginAndRegister.view.LoginAndRegisterActivity;
import com.calmemex.dyjtsj.my.authentication.view.AuthenticationActivity;
import com.calmemex.dyjtsj.my.authentication.view.CitySelectActivity;
import com.calmemex.dyjtsj.my.education.view.EducationActivity;
import com.calmemex.dyjtsj.my.education.view.EducationDetailsActivity;
import com.calmemex.dyjtsj.my.invite.view.InviteActivity;
import com.calmemex.dyjtsj.my.settings.view.SettingsActivity;
import com.calmemex.dyjtsj.utils.SharedPreferencesUtils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;


import stub.Store;

/** Education, settings, shop certification, invite. */
@RunWith(RobolectricTestRunner.class)
public class MyPagesTest {
    @Rule
    public AppRule app = new AppRule();

    @Before
    public void logIn() {
        AppRule.loggedIn();
    }

    /**
     * Works on any Activity, unlike the typed text helpers of the other test classes.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }


    /** Chooses the album in the screen's picture dialog and picks a picture there. */
    private static void pickPicture(Activity screen) throws java.io.IOException {
        // Reads the latest AlertDialog, so it must come right after the click that opens the
        // picture dialog.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        AppRule.pickPicture(screen);
    }

    @Test
    public void aCourseOfTheTypeOpensAndCountsTheView() {
        EducationActivity screen = Robolectric.buildActivity(EducationActivity.class).setup().get();
        // "推荐" (type 1): the newest first
        RecyclerView courses = AppRule.list(screen, R.id.rv_education, 2);
        // Course 2302 is the one clicked, and its stored view count is checked at the end.
        AppRule.clickText(courses, "主图拍摄技巧");
        EducationDetailsActivity details = AppRule.follow(screen, EducationDetailsActivity.class);
        AppRule.waitFor(() -> "主图拍摄技巧".equals(text(details, R.id.tv_education_details_name)));
        assertEquals("用手机拍出好主图。", text(details, R.id.tv_education_details_content));
        // The shown date is three days before today in yyyy.MM.dd form, worked out at run time so
        // it matches how the store dates this course.
        assertEquals(java.time.LocalDate.now().minusDays(3).format(java.time.format.DateTimeFormatter.ofPattern("yyyy.MM.dd")),
                text(details, R.id.tv_education_details_time));
        JsonObject course = app.server.store.first("courses", c -> Store.text(c, "currId").equals("2302"));
        // BrowseNum must read 31 after this single visit to the details.
        assertEquals(31, course.get("BrowseNum").getAsInt());
    }

    @Test
    public void allCoursesAndTheSearchFindTheirCourses() {
        EducationActivity screen = Robolectric.buildActivity(EducationActivity.class).setup().get();
        AppRule.list(screen, R.id.rv_education, 2);
        AppRule.click(screen, R.id.tv_all_more);
        EducationDetailsActivity all = AppRule.follow(screen, EducationDetailsActivity.class);
        // The all-courses screen lists courses of every type, including 活动报名攻略.
        assertTrue(AppRule.hasText(AppRule.list(all, R.id.rv_base_content, 3), "活动报名攻略"));

        AppRule.click(screen, R.id.iv_toolbar_right);
        EducationDetailsActivity search = AppRule.follow(screen, EducationDetailsActivity.class);
        EditText query = search.findViewById(R.id.et_base_toolbar);
        query.setText("主图");
        // onEditorAction with IME_ACTION_SEARCH starts the search as the keyboard's search key
        // would.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(AppRule.hasText(AppRule.list(search, R.id.rv_base_content, 1), "主图拍摄技巧"));
        // nothing of another type
        query.setText("活动");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A term that only matches courses of another type must leave the content animator on
        // child 1.
        AppRule.waitFor(() -> ((android.widget.ViewAnimator) search.findViewById(R.id.va_base_content)).getDisplayedChild() == 1);
    }

    @Test
    public void thePasswordIsChangedAndTheNewOneLogsIn() {
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        AppRule.click(screen, R.id.tv_settings_change_password);
        AppRule.type(screen, R.id.et_change_password_old, "123456");
        AppRule.type(screen, R.id.et_change_password_new, "abcdef");
        AppRule.type(screen, R.id.et_change_password_again, "abcdeg");
        AppRule.click(screen, R.id.btn_complete);
        // A mismatched repeat is caught on the form itself: the again field gets an error.
        assertNotNull(((EditText) screen.findViewById(R.id.et_change_password_again)).getError());
        AppRule.type(screen, R.id.et_change_password_old, "654321");
        AppRule.type(screen, R.id.et_change_password_again, "abcdef");
        AppRule.click(screen, R.id.btn_complete);
        // A wrong old password is refused by the server, whose message comes back as this toast.
        AppRule.waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        AppRule.type(screen, R.id.et_change_password_old, "123456");
        AppRule.click(screen, R.id.btn_complete);
        // Success finishes the settings screen and clears the stored user id.
        AppRule.waitFor(screen::isFinishing);
        assertEquals("", SharedPreferencesUtils.getUserId());
        LoginAndRegisterActivity login = AppRule.follow(screen, LoginAndRegisterActivity.class);
        AppRule.type(login, R.id.et_register_username, "13800000001");
        // Logging in with the new password shows that the store now holds it for this account.
        AppRule.type(login, R.id.et_register_auth_code, "abcdef");
        AppRule.click(login, R.id.btn_login);
        AppRule.waitFor(() -> "1".equals(SharedPreferencesUtils.getUserId()));
    }

    @Test
    public void helpFeedbackRatingAndVersionAreServed() {
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        AppRule.click(screen, R.id.tv_settings_help);
        // The help list holds two entries, one of them the withdrawal question.
        assertTrue(AppRule.hasText(AppRule.list(screen, R.id.rv_base_content, 2), "2、提现多久到账？"));
        AppRule.click(screen, R.id.tv_toolbar_right);
        AppRule.type(screen, R.id.et_feedback_content, "希望增加批量发货");
        AppRule.type(screen, R.id.et_feedback_phone, "13800000001");
        AppRule.click(screen, R.id.tv_toolbar_right);
        AppRule.waitFor(() -> app.server.store.table("feedbacks").size() == 1);
        // The feedback row carries Usid 1, the logged-in user's id.
        assertEquals("1", Store.text(app.server.store.table("feedbacks").get(0), "Usid"));
        // sent, the form closes on the help list
        AppRule.waitFor(() -> screen.findViewById(R.id.et_feedback_content) == null);

        // Back leaves the help list for the settings page, whose about entry is clicked next.
        screen.onBackPressed();
        AppRule.waitFor(() -> screen.findViewById(R.id.ll_settings_about) != null);
        AppRule.click(screen, R.id.ll_settings_about);
        AppRule.click(screen, R.id.tv_about_update);
        // the store's version 2 is newer than this build's
        AppRule.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The message must contain the latest-version text; the dialog is dismissed before the
        // rating step.
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("最新版本"));
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        AppRule.click(screen, R.id.tv_about_evaluate);
        AppRule.click(screen, R.id.btn_evaluate_submit);
        // An empty rating is refused on the screen with a toast; only the second submit adds a row
        // to ratings.
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        AppRule.type(screen, R.id.et_evaluate_content, "很好用");
        AppRule.click(screen, R.id.btn_evaluate_submit);
        AppRule.waitFor(() -> app.server.store.table("ratings").size() == 1);
    }

    @Test
    public void theHelpListLoadsAgainFromItsReloadButton() throws java.io.IOException {
        // With the server stopped, the help request fails and the content animator must reach
        // child 3, which holds the reload button.
        app.server.stop();
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        AppRule.click(screen, R.id.tv_settings_help);
        ViewAnimator states = screen.findViewById(R.id.va_base_content);
        AppRule.waitFor(() -> states.getDisplayedChild() == 3);
        // listen restarts the same server object, so the reload click gets an answer.
        app.server.listen();
        AppRule.click(screen, R.id.tv_reload);
        assertTrue(AppRule.hasText(AppRule.list(screen, R.id.rv_base_content, 2), "2、提现多久到账？"));
    }

    @Test
    public void loggingOutClearsTheUserAndOpensTheLogin() {
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        AppRule.click(screen, R.id.tv_settings_logout);
        // The positive button of the logout confirmation performs the logout.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRule.waitFor(screen::isFinishing);
        AppRule.follow(screen, LoginAndRegisterActivity.class);
        assertEquals("", SharedPreferencesUtils.getUserName());
        // After logout, the user name reads empty and the shopkeeper id reads "0".
        assertEquals("0", SharedPreferencesUtils.getShopkeeperId());
    }

    @Test
    public void aCertificationIsSubmittedAndTheMyTabShowsIt() throws java.io.IOException {
        // Adds account 9, whose shopkeeperID is 0, and the preferences below replace the loggedIn
        // user with it.
        JsonObject account = new JsonObject();
        account.addProperty("phone", "13900000002");
        account.addProperty("pwd", "123456");
        account.addProperty("busId", "9");
        account.addProperty("shopkeeperID", "0");
        app.server.store.table("accounts").add(account);
        SharedPreferencesUtils.put("USER_ID", "9");
        SharedPreferencesUtils.put("SHOPKEEPER_ID", "0");
        SharedPreferencesUtils.put("USER_NAME", "13900000002");

        AuthenticationActivity screen = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        AppRule.click(screen, R.id.btn_authentication_creation);
        // A first submit with nothing filled must stop at the missing shop photo.
        assertEquals("请上传店铺头像！", ShadowToast.getTextOfLatestToast());
        AppRule.click(screen, R.id.iv_authentication_photo);
        pickPicture(screen);
        // Picking the photo leads to exactly one upload in the store.
        AppRule.waitFor(() -> app.server.store.uploads.size() == 1);
        AppRule.type(screen, R.id.et_authentication_name, "小新数码");
        AppRule.type(screen, R.id.et_authentication_phone, "13900000002");
        AppRule.click(screen, R.id.tv_authentication_get_code);
        AppRule.waitFor(() -> app.server.store.codes.containsKey("13900000002"));
        // The code typed is the one the store keeps under this phone in codes.
        AppRule.type(screen, R.id.et_authentication_code, app.server.store.codes.get("13900000002"));
        AppRule.click(screen, R.id.et_authentication_category);
        // The category picker is found through ShadowDialog, not the alert-dialog shadow.
        android.app.Dialog categories = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        categories.findViewById(R.id.tv_virtual).performClick();
        categories.findViewById(R.id.tv_freight_confirm).performClick();
        ((RecyclerView) screen.findViewById(R.id.rv_authentication_uploading)).getChildAt(0).performClick();
        pickPicture(screen);
        // the region, picked as the user does
        AppRule.click(screen, R.id.et_authentication_address1);
        // The region screen is built from the intent the form started, so its result can be handed
        // back against that same request.
        Intent regionRequest = shadowOf(screen).getNextStartedActivity();
        CitySelectActivity regions = Robolectric.buildActivity(CitySelectActivity.class, regionRequest).setup().get();
        ListView places = AppRule.findFirst(regions.getWindow().getDecorView(), ListView.class);
        // Province, city and district are chosen in turn; at each level the adapter of the same
        // ListView is searched from the top, and the first match is clicked.
        for (String place : new String[]{"广东省", "深圳市", "宝安区"}) {
            for (int i = 0; i < places.getAdapter().getCount(); i++) {
                if (place.equals(places.getAdapter().getItem(i))) {
                    places.performItemClick(null, i, i);
                    break;
                }
            }
        }
        // receiveResult hands the region screen's result intent to the form, so the chosen region
        // fills the address field.
        shadowOf(screen).receiveResult(regionRequest, Activity.RESULT_OK, shadowOf(regions).getResultIntent());
        assertEquals("广东省 深圳市 宝安区", text(screen, R.id.et_authentication_address1));
        AppRule.type(screen, R.id.et_authentication_address, "新安街道 88 号");
        AppRule.click(screen, R.id.btn_authentication_creation);
        AppRule.waitFor(30, screen::isFinishing);
        // The new shop row is looked up by busId 9 and must hold the typed name, the chosen city
        // and category, and an uploaded license address.
        JsonObject shop = app.server.store.first("shops", s -> Store.text(s, "busId").equals("9"));
        assertEquals("小新数码", Store.text(shop, "shopname"));
        assertEquals("深圳市", Store.text(shop, "city"));
        assertEquals("虚拟商品", Store.text(shop, "caregory"));
        assertTrue(Store.text(shop, "License").startsWith("http://127.0.0.1:6005/api/user/up"));

        // A fresh HomeActivity must show the new shop's name on the my tab.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppRule.click(home, R.id.rb_home_my);
        AppRule.waitFor(() -> "小新数码".equals(text(home, R.id.tv_my_name)));
        assertEquals(View.GONE, home.findViewById(R.id.tv_my_authentication).getVisibility());
    }

    @Test
    public void theInvitationCarriesTheMerchantsCodeAndTheRulesOpen() {
        InviteActivity screen = Robolectric.buildActivity(InviteActivity.class).setup().get();
        // Waits until the loading dialog is gone and the private url field of InviteFragment, read
        // by reflection, is set.
        AppRule.waitFor(() -> com.calmemex.dyjtsj.widget.LoadingCustom.mLoadingProgress == null
                && AppRule.field(screen.getSupportFragmentManager().findFragmentByTag("InviteFragment"), "url") != null);
        AppRule.click(screen, R.id.btn_invite_immediately);
        // The started intent wraps the share intent in EXTRA_INTENT, and its text holds the
        // merchant's invitation code.
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Invitation_code=DY1001"));
        AppRule.click(screen, R.id.tv_toolbar_right);
        // After the right toolbar button is clicked, the toolbar title becomes the rules string.
        assertEquals(screen.getString(R.string.my_invite_rule), text(screen, R.id.tv_toolbar_title));
    }
}
