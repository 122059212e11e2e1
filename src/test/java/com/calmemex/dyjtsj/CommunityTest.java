/*
 * Drives the merchant community screens end to end under Robolectric, with AppRule supplying a
 * server whose store the tests read back. Before each test the user is logged in. A test then
 * opens a screen through fromMenu, which builds the community menu, taps an entry and follows the
 * activity it starts, and goes on from there by tapping list rows by their text through open.
 * Checks go either to what a screen shows, often waited for because content arrives after the
 * screen opens, or to rows in the store's tables such as follows, hotspots, posts and questions.
 */
package com.calmemex.dyjtsj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.calmemex.dyjtsj.my.businessCommunity.view.BusinessCommunityActivity;
import com.calmemex.dyjtsj.my.businessCommunity.view.official.OfficialActivity;
import com.calmemex.dyjtsj.my.businessCommunity.view.official.OfficialActivityDetailsActivity;
import com.calmemex.dyjtsj.my.businessCommunity.view.official.OfficialCommunityDetailsActivity;
import com.calmemex.dyjtsj.my.businessCommunity.view.official.OfficialMessageDetailsActivity;
import com.calmemex.dyjtsj.my.businessCommunity.view.run.RunActivity;
import com.calmemex.dyjtsj.my.businessCommunity.view.run.RunMutualHelpDetailsActivity;
import com.calmemex.dyjtsj.my.businessCommunity.view.run.RunMyAnswersActivity;
import com.calmemex.dyjtsj.my.businessCommunity.view.run.RunNewbieDetailsActivity;
import com.calmemex.dyjtsj.service.view.ServiceActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;


import stub.Store;

/** The community's official side, the merchants' side. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {
    /**
     * Each test reaches the server's store through this rule's server field, and JUnit only
     * applies a rule held in a public field.
     */
    @Rule
    public AppRule app = new AppRule();

    @Before
    public void logIn() {
        // Runs before every test, so each screen starts with a logged-in user.
        AppRule.loggedIn();
    }

    private static String text(Activity screen, int id) {
        // The id must name a TextView in the screen, or the cast throws a ClassCastException.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The community menu's entry, opened as the user taps it. */
    private <T extends Activity> T fromMenu(int entry, Class<T> screen) {
        // A fresh menu is built on every call, so two calls in one test give two separate menus,
        // each starting its own screen.
        BusinessCommunityActivity menu = Robolectric.buildActivity(BusinessCommunityActivity.class).setup().get();
        AppRule.click(menu, entry);
        return AppRule.follow(menu, screen);
    }


    /** Opens the row showing the text and the screen it starts. */
    private static <T extends Activity> T open(Activity screen, RecyclerView list, String text, Class<T> details) {
        // The row is found by its shown text rather than its position, so the test does not depend
        // on the list's order.
        AppRule.clickText(list, text);
        return AppRule.follow(screen, details);
    }


    @Test
    public void theNoticesActivitiesAndSharesOpenTheirDetails() {
        OfficialActivity notices = fromMenu(R.id.tv_business_inform, OfficialActivity.class);
        // The menu entry decides what the shared OfficialActivity lists; here it is the notices,
        // and one is opened by its title.
        OfficialMessageDetailsActivity notice = open(notices, AppRule.list(notices, R.id.rv_base_content, 2), "春节期间发货安排", OfficialMessageDetailsActivity.class);
        // The details text starts empty and fills once the request returns, so the exact
        // comparison only follows once it is non-empty.
        AppRule.waitFor(() -> text(notice, R.id.tv_official_activity_details_content).length() > 0);
        assertEquals("春节期间（除夕至初六）平台物流暂停揽收，请各商家提前安排发货。", text(notice, R.id.tv_official_activity_details_content));

        OfficialActivity activities = fromMenu(R.id.tv_business_activity, OfficialActivity.class);
        // The activities list is tapped at position 0, and its title is checked on the details
        // screen instead of in the row.
        AppRule.list(activities, R.id.rv_base_content, 1).getChildAt(0).performClick();
        OfficialActivityDetailsActivity activity = AppRule.follow(activities, OfficialActivityDetailsActivity.class);
        AppRule.waitFor(() -> "双十二商家扶持计划".equals(text(activity, R.id.tv_official_activity_details_title)));

        // Experience shares are listed in RunActivity, yet their details open in the official
        // community details screen.
        RunActivity shares = fromMenu(R.id.tv_business_share, RunActivity.class);
        OfficialCommunityDetailsActivity share = open(shares, AppRule.list(shares, R.id.rv_base_content, 1), "新店三个月做到月销千单", OfficialCommunityDetailsActivity.class);
        AppRule.waitFor(() -> "选品、主图和客服响应速度是关键。".equals(text(share, R.id.tv_official_community_details_content)));
    }

    @Test
    public void aCommunityPostIsFollowedAndUnfollowed() {
        OfficialActivity posts = fromMenu(R.id.tv_business_handpick, OfficialActivity.class);
        OfficialCommunityDetailsActivity post = open(posts, AppRule.list(posts, R.id.rv_base_content, 1), "大促期间如何备货？", OfficialCommunityDetailsActivity.class);
        AppRule.waitFor(() -> "优品家居".equals(text(post, R.id.tv_official_community_details_name)));
        // The toolbar's right icon toggles following: the first tap adds one follows row with shid
        // 1, and the second tap removes it.
        AppRule.click(post, R.id.iv_toolbar_right);
        AppRule.waitFor(() -> app.server.store.table("follows").size() == 1);
        assertEquals("1", Store.text(app.server.store.table("follows").get(0), "shid"));
        // The second tap waits until the loading widget's static progress field is null again, so
        // it is not made while the follow request still shows its loading.
        AppRule.waitFor(() -> com.calmemex.dyjtsj.widget.LoadingCustom.mLoadingProgress == null);
        AppRule.click(post, R.id.iv_toolbar_right);
        AppRule.waitFor(() -> app.server.store.table("follows").isEmpty());
    }

    @Test
    public void feedbackWithAPictureIsStored() throws java.io.IOException {
        OfficialActivity screen = fromMenu(R.id.tv_business_feedback, OfficialActivity.class);
        // The feedback types load into this tag layout from the server, and the test waits for all
        // three before choosing one.
        com.zhy.view.flowlayout.TagFlowLayout types = screen.findViewById(R.id.tfl_official_feedback);
        AppRule.waitFor(() -> types.getChildCount() == 3);
        AppRule.type(screen, R.id.et_official_feedback_screenshot, "订单页面打不开");
        AppRule.type(screen, R.id.et_official_feedback_phone, "13800000001");
        // nothing goes without a type
        AppRule.click(screen, R.id.tv_official_feedback);
        assertEquals("请选择反馈类型", ShadowToast.getTextOfLatestToast());
        types.getChildAt(0).performClick();
        // A 7-digit number such as 1380000 is refused with an error on the field, while the
        // 11-digit 13800000001 typed next passes.
        AppRule.type(screen, R.id.et_official_feedback_phone, "1380000");
        AppRule.click(screen, R.id.tv_official_feedback);
        assertTrue(((EditText) screen.findViewById(R.id.et_official_feedback_phone)).getError() != null);
        AppRule.type(screen, R.id.et_official_feedback_phone, "13800000001");
        RecyclerView pictures = screen.findViewById(R.id.rv_official_feedback);
        pictures.getChildAt(0).performClick();
        // Tapping the first picture cell opens a source dialog, and item 1, its second entry, is
        // chosen before a picture is supplied.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        AppRule.pickPicture(screen);
        AppRule.click(screen, R.id.tv_official_feedback);
        // The screen finishes once the feedback is sent, so finishing is the point at which the
        // store is read.
        AppRule.waitFor(() -> screen.isFinishing());
        // Feedback lands in the hotspots table, and the first type chosen above is stored as
        // fdtypeID 1.
        JsonObject feedback = app.server.store.table("hotspots").get(0);
        assertEquals("订单页面打不开", Store.text(feedback, "FeedbackMsg"));
        assertEquals("1", Store.text(feedback, "fdtypeID"));
        // The picture field holds an absolute address on the server's upload path, which shows the
        // upload ran before the feedback was saved.
        assertTrue(Store.text(feedback, "fdimg").startsWith("http://127.0.0.1:6005/api/user/up"));
    }

    @Test
    public void aPostWithAPictureShowsInTheCommunity() throws java.io.IOException {
        OfficialActivity screen = fromMenu(R.id.tv_business_handpick, OfficialActivity.class);
        // The list is loaded with its one post before the toolbar's right icon opens the issue
        // form.
        AppRule.list(screen, R.id.rv_base_content, 1);
        AppRule.click(screen, R.id.iv_toolbar_right);
        AppRule.type(screen, R.id.et_business_issue_title, "双十二备货清单");
        AppRule.type(screen, R.id.et_business_issue_content, "手机壳和数据线多备一些。");
        RecyclerView pictures = screen.findViewById(R.id.rv_business_issue_picture);
        pictures.getChildAt(0).performClick();
        AppRule.pickPicture(screen);
        // Publishing through the toolbar's right text brings the list back with two rows, the new
        // post first at position 0.
        AppRule.click(screen, R.id.tv_toolbar_right);
        RecyclerView posts = AppRule.list(screen, R.id.rv_base_content, 2);
        assertTrue(AppRule.hasText(posts.getChildAt(0), "双十二备货清单"));
        // The post is shown under the logged-in shop's name, which is not typed anywhere in the
        // form.
        assertEquals("鼎电数码旗舰店", ((TextView) posts.getChildAt(0).findViewById(R.id.tv_official_community_name)).getText().toString());
        JsonObject post = app.server.store.first("posts", p -> Store.text(p, "title").equals("双十二备货清单"));
        // Unlike the feedback picture, the post's imgurl is kept as a path without the host.
        assertTrue(Store.text(post, "imgurl").startsWith("/api/user/up"));
    }

    @Test
    public void anExperienceShareShowsAmongTheShares() throws java.io.IOException {
        RunActivity screen = fromMenu(R.id.tv_business_share, RunActivity.class);
        AppRule.list(screen, R.id.rv_base_content, 1);
        AppRule.click(screen, R.id.iv_toolbar_right);
        // An empty title makes publishing stop with the empty-title toast while the form stays
        // open, so its fields are filled afterwards.
        AppRule.type(screen, R.id.et_business_issue_title, "");
        AppRule.click(screen, R.id.tv_toolbar_right);
        assertEquals("标题不能为空！", ShadowToast.getTextOfLatestToast());
        AppRule.type(screen, R.id.et_business_issue_title, "客服话术分享");
        AppRule.type(screen, R.id.et_business_issue_content, "先回答问题，再推荐商品。");
        ((RecyclerView) screen.findViewById(R.id.rv_business_issue_picture)).getChildAt(0).performClick();
        AppRule.pickPicture(screen);
        AppRule.click(screen, R.id.tv_toolbar_right);
        // After publishing, the shares list grows from one row to two and contains the new title.
        assertTrue(AppRule.hasText(AppRule.list(screen, R.id.rv_base_content, 2), "客服话术分享"));
    }

    @Test
    public void theNewbieZoneAndPromotionsOpenTheirArticles() {
        // The newbie zone and promotions share RunActivity and RunNewbieDetailsActivity; only the
        // menu entry differs.
        RunActivity newbie = fromMenu(R.id.tv_business_newbie, RunActivity.class);
        RunNewbieDetailsActivity article = open(newbie, AppRule.list(newbie, R.id.rv_base_content, 1), "新手开店指南", RunNewbieDetailsActivity.class);
        // The newbie article is checked by its body text, and the promotion below by its title.
        AppRule.waitFor(() -> "从店铺认证到上架第一件商品的完整流程。".equals(text(article, R.id.tv_official_activity_details_content)));
        RunActivity promotions = fromMenu(R.id.tv_business_generalize, RunActivity.class);
        RunNewbieDetailsActivity promotion = open(promotions, AppRule.list(promotions, R.id.rv_base_content, 1), "店铺优惠券玩法", RunNewbieDetailsActivity.class);
        AppRule.waitFor(() -> "店铺优惠券玩法".equals(text(promotion, R.id.tv_official_activity_details_title)));
    }

    @Test
    public void aQuestionIsAskedAnsweredAndDeleted() {
        RunActivity screen = fromMenu(R.id.tv_business_from, RunActivity.class);
        // the way to my questions and answers, then the question
        AppRule.list(screen, R.id.rv_base_content, 2);
        // The toolbar's right text opens a dialog holding an EditText for the question, and its
        // positive button submits it.
        AppRule.click(screen, R.id.tv_toolbar_right);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        AppRule.findFirst(ask.getWindow().getDecorView(), EditText.class).setText("直播带货需要什么资质？");
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The list goes from 2 rows to 3, and the new question appears at position 1, after the
        // entry to my questions and answers at position 0.
        RecyclerView questions = AppRule.list(screen, R.id.rv_base_content, 3);
        assertTrue(AppRule.hasText(questions.getChildAt(1), "直播带货需要什么资质？"));

        RunMutualHelpDetailsActivity details = open(screen, questions, "退款后运费险怎么处理？", RunMutualHelpDetailsActivity.class);
        RecyclerView answers = details.findViewById(R.id.rv_mutual_help_details);
        // This question starts with one answer, so sending one makes two.
        AppRule.waitFor(() -> answers.getAdapter().getItemCount() == 1);
        AppRule.type(details, R.id.et_mutual_help_details_answer, "买家签收后自动理赔。");
        AppRule.click(details, R.id.btn_mutual_help_details_send);
        AppRule.waitFor(() -> answers.getAdapter().getItemCount() == 2);
        assertTrue(AppRule.hasText(answers, "买家签收后自动理赔。"));

        // The way to my questions and answers is itself a row of the questions list, tapped by its
        // text.
        AppRule.clickText(questions, "我的问答 >");
        RunMyAnswersActivity mine = AppRule.follow(screen, RunMyAnswersActivity.class);
        RecyclerView asked = AppRule.list(mine, R.id.rv_base_content, 1);
        assertTrue(AppRule.hasText(asked, "直播带货需要什么资质？"));
        // at the end of the list an empty next page leaves the list in view
        AppRule.cameToRest(asked);
        Object fragment = mine.getSupportFragmentManager().getFragments().get(0);
        // pageNo is read by reflection from the screen's first fragment and must read 1 once the
        // list has come to rest at its end.
        AppRule.waitFor(() -> (int) AppRule.field(fragment, "pageNo") == 1);
        assertEquals(0, ((ViewAnimator) mine.findViewById(R.id.va_base_content)).getDisplayedChild());
        // A long press on the first asked question offers deletion, and confirming it leaves one
        // row in the questions table, where the seeded question and the asked one made two.
        asked.getChildAt(0).performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRule.waitFor(() -> app.server.store.table("questions").size() == 1);
        // the app reloads my questions after the deletion: that reload shows before the tab switch
        AppRule.list(mine, R.id.rv_base_content, 0);
        ((TabLayout) mine.findViewById(R.id.tl_base_type)).getTabAt(1).select();
        // The second tab lists answers, and the answer sent above shows there.
        assertTrue(AppRule.hasText(AppRule.list(mine, R.id.rv_base_content, 1), "买家签收后自动理赔。"));
    }

    @Test
    public void theAfterSalePageCallsAndChatsWithCustomerService() {
        // The after-sale page opens inside the menu screen, so its buttons are clicked on the menu
        // itself.
        BusinessCommunityActivity menu = Robolectric.buildActivity(BusinessCommunityActivity.class).setup().get();
        AppRule.click(menu, R.id.tv_business_after_sale);
        // ACTION_CALL needs the CALL_PHONE permission, so it is granted before the call button is
        // tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        AppRule.click(menu, R.id.tv_service_call_phone);
        Intent call = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        AppRule.click(menu, R.id.tv_service);
        Intent chat = shadowOf(menu).getNextStartedActivity();
        assertEquals(ServiceActivity.class.getName(), chat.getComponent().getClassName());
        // A missing TYPE extra would read as the default 0, so reading 3 confirms that the screen
        // set it.
        assertEquals(3, chat.getIntExtra("TYPE", 0));
        menu.onBackPressed();
        // Back leaves the after-sale page, and the function entry is waited for until the menu's
        // own views are back.
        AppRule.waitFor(() -> menu.findViewById(R.id.tv_business_function) != null);
        AppRule.click(menu, R.id.tv_business_function);
        // The function page opens under the same menu and retitles its toolbar.
        assertEquals(menu.getString(R.string.business_community_function), text(menu, R.id.tv_toolbar_title));
    }
}
