/*
 * Robolectric tests for the coupon, deal and indicator screens, run against the app rule's server
 * store. The coupon tests fill the add form the way a user would, set dates through the form's own
 * date dialog, and then check the toasts and the "coupons" table. The indicator test first adds
 * today's messages and complaints to the store, so that the rates the screen computes are known.
 * Each test logs in before it starts.
 */
package com.calmemex.dyjtsj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.DatePicker;
import android.widget.TextView;

import com.calmemex.dyjtsj.shop.coupon.view.CouponActivity;
import com.calmemex.dyjtsj.shop.deal.view.DealActivity;
import com.calmemex.dyjtsj.shop.index.view.IndicatorActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import stub.Store;

/** Coupons, deal figures, shop indicators. */
@RunWith(RobolectricTestRunner.class)
public class ShopToolsTest {
    @Rule
    public AppRule app = new AppRule();

    @Before
    public void logIn() {
        // Runs before each test, so each screen opens logged in.
        AppRule.loggedIn();
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private CouponActivity coupons() {
        CouponActivity screen = Robolectric.buildActivity(CouponActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_base_content);
        // The store holds one coupon to begin with, so the list counts as loaded once a row is
        // laid out.
        AppRule.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return screen;
    }

    /** Picks the date in the coupon form's picker, as the user does. */
    private void pickDate(CouponActivity screen, int label, int daysFromToday) {
        AppRule.click(screen, label);
        // The add form is the fragment tagged CouponAddFragment; its dateDialog field is the
        // picker the label click just opened.
        Fragment form = screen.getSupportFragmentManager().findFragmentByTag("CouponAddFragment");
        Dialog picker = AppRule.field(form, "dateDialog");
        Calendar date = Calendar.getInstance();
        // The date is offset from today: 10 gives ten days ahead, and −3 gives three days back,
        // which puts the end before the start.
        date.add(Calendar.DAY_OF_MONTH, daysFromToday);
        DatePicker pickerView = AppRule.findFirst(picker.getWindow().getDecorView(), DatePicker.class);
        // Calendar.MONTH is zero-based, as updateDate expects, so the value passes through
        // unchanged.
        pickerView.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        // The dialog is confirmed through its 确定 button, found by that label.
        AppRule.clickText(picker.getWindow().getDecorView(), "确定");
    }

    private void fillFixedPeriodCoupon(CouponActivity screen, String threshold) {
        AppRule.click(screen, R.id.tv_toolbar_right);
        // Selects the fixed-period option before the fields are typed in.
        AppRule.click(screen, R.id.rb_coupon_time);
        AppRule.type(screen, R.id.et_coupon_name, "满200减20");
        AppRule.type(screen, R.id.et_coupon_money, threshold);
        AppRule.type(screen, R.id.et_coupon_denomination, "20");
        AppRule.type(screen, R.id.et_coupon_number, "100");
        AppRule.type(screen, R.id.et_coupon_quota, "2");
    }

    @Test
    public void anAddedCouponShowsInTheListAndADeletedOneLeavesIt() {
        CouponActivity screen = coupons();
        RecyclerView list = screen.findViewById(R.id.rv_base_content);
        assertEquals(1, list.getAdapter().getItemCount());
        fillFixedPeriodCoupon(screen, "200");
        pickDate(screen, R.id.tv_coupon_end_time, 10);
        // The chosen end date is shown with 23:59:59 appended.
        assertTrue(text(screen, R.id.tv_coupon_end_time).endsWith(" 23:59:59"));
        AppRule.click(screen, R.id.btn_authentication_creation);
        // Saving takes the table from one coupon to two.
        AppRule.waitFor(() -> app.server.store.table("coupons").size() == 2);
        AppRule.waitFor(() -> {
            // The list is looked up again on every check instead of reusing the earlier reference.
            RecyclerView shown = screen.findViewById(R.id.rv_base_content);
            return shown != null && shown.getAdapter() != null && shown.getAdapter().getItemCount() == 2;
        });
        RecyclerView back = screen.findViewById(R.id.rv_base_content);
        assertTrue(AppRule.hasText(back, "满¥200使用"));
        // a long press asks, then deletes
        back.getChildAt(0).performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppRule.waitFor(() -> app.server.store.table("coupons").size() == 1);
    }

    @Test
    public void anEndBeforeTheStartOrAnEmptyAmountIsRefused() {
        CouponActivity screen = coupons();
        fillFixedPeriodCoupon(screen, "");
        AppRule.click(screen, R.id.btn_authentication_creation);
        // With the threshold empty, only this toast appears and nothing is sent.
        assertEquals("请将信息填写完整", ShadowToast.getTextOfLatestToast());
        AppRule.type(screen, R.id.et_coupon_money, "200");
        pickDate(screen, R.id.tv_coupon_end_time, -3);
        AppRule.click(screen, R.id.btn_authentication_creation);
        // An end date three days before today is refused, so the table keeps its single coupon.
        assertEquals("结束时间不能大于开始时间", ShadowToast.getTextOfLatestToast());
        assertEquals(1, app.server.store.table("coupons").size());
    }

    @Test
    public void theDealFiguresComeFromTheOrders() {
        DealActivity screen = Robolectric.buildActivity(DealActivity.class).setup().get();
        AppRule.waitFor(() -> text(screen, R.id.tv_index_reply).length() > 0);
        assertEquals("6556.0", text(screen, R.id.tv_index_reply));
        assertEquals("2", text(screen, R.id.tv_index_complaint));
        ((TabLayout) screen.findViewById(R.id.tl_index_reply)).getTabAt(1).select();
        // Switching tabs starts a load; once the loading dialog's progress field is null, the test
        // checks that no toast appeared.
        AppRule.waitFor(() -> com.calmemex.dyjtsj.widget.LoadingCustom.mLoadingProgress == null);
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theIndicatorsShowTodaysRatesFromTheChatsAndComplaints() {
        // today one of three questions is answered and two of three orders have a complaint;
        // over all time two of three chats are answered and three of six orders have one
        String today = java.time.LocalDate.now() + "T00:00:0";
        for (int i = 0; i < 2; i++) {
            // deepCopy keeps the added row separate from the seeded one it is copied from.
            JsonObject message = app.server.store.table("messages").get(0).deepCopy();
            message.addProperty("userId", "2003");
            // The first copy is a customer message and the second a shop reply, both from user
            // 2003.
            message.addProperty("fromShop", i == 1);
            message.addProperty("time", today + i);
            app.server.store.table("messages").add(message);
            JsonObject complaint = app.server.store.table("complaints").get(0).deepCopy();
            // Each copied complaint is dated now, so it counts toward today.
            complaint.addProperty("cusTime", Store.now());
            app.server.store.table("complaints").add(complaint);
        }
        IndicatorActivity screen = Robolectric.buildActivity(IndicatorActivity.class).setup().get();
        AppRule.waitFor(() -> text(screen, R.id.tv_index_reply).length() > 0);
        // Today's rates are rounded to one decimal: 1/3 gives 33.3% and 2/3 gives 66.7%.
        assertEquals("33.3%", text(screen, R.id.tv_index_reply));
        assertEquals("66.7%", text(screen, R.id.tv_index_complaint));
    }
}
