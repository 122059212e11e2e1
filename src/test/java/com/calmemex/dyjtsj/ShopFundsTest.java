/*
 * Robolectric tests for the shop's info and funds screens, checked against the first row of the
 * store's "shops" table and against the rows that recharges and withdrawals add. Each test logs in
 * first. It then opens a screen through a helper that waits until the stored values are shown,
 * acts through dialogs, pickers and typed fields, and polls the store until the change lands. The
 * funds tests start from a balance of 5000.0.
 */
package com.calmemex.dyjtsj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.calmemex.dyjtsj.my.capital.view.CapitalActivity;
import com.calmemex.dyjtsj.my.info.view.InfoActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import stub.Store;

/** Shop info, funds and records, recharge (unpaid) and withdrawal. */
@RunWith(RobolectricTestRunner.class)
public class ShopFundsTest {
    @Rule
    public AppRule app = new AppRule();

    @Before
    public void logIn() {
        // Runs before each test, so each screen opens for a logged-in shop.
        AppRule.loggedIn();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private String shop(String field) {
        // Reads the first shop row anew on every call, so polls see the values the screen has just
        // saved.
        return Store.text(app.server.store.table("shops").get(0), field);
    }

    private InfoActivity info() {
        InfoActivity screen = Robolectric.buildActivity(InfoActivity.class).setup().get();
        // The screen counts as loaded only once the name field shows the stored shopname.
        AppRule.waitFor(() -> text(screen, R.id.et_info_name).equals(shop("shopname")));
        return screen;
    }

    @Test
    public void theNameIsChangedAndAnEmptyOneRefused() {
        InfoActivity screen = info();
        AppRule.click(screen, R.id.et_info_name);
        // Clicking the name opens a dialog, which is taken here as the latest one shown.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText name = dialog.findViewById(R.id.et_info_dialog_shop_name);
        // Confirming with an empty name sets the info_shop_name error on the field, and nothing is
        // saved.
        dialog.findViewById(R.id.tv_info_dialog_confirm).performClick();
        assertEquals(screen.getString(R.string.info_shop_name), name.getError().toString());
        name.setText("鼎电数码专营店");
        dialog.findViewById(R.id.tv_info_dialog_confirm).performClick();
        AppRule.waitFor(() -> shop("shopname").equals("鼎电数码专营店"));
        // shown again after a reload
        assertEquals("鼎电数码专营店", text(info(), R.id.et_info_name));
    }

    @Test
    public void theDescriptionIsSaved() {
        InfoActivity screen = info();
        AppRule.click(screen, R.id.tv_info_describe);
        AppRule.type(screen, R.id.et_describe_content, "新描述：支持七天无理由退换。");
        ((CheckBox) screen.findViewById(R.id.cb_describe)).setChecked(true);
        AppRule.click(screen, R.id.tv_toolbar_right);
        AppRule.waitFor(() -> shop("desn").equals("新描述：支持七天无理由退换。"));
    }

    @Test
    public void aNewLogoIsUploadedAndStored() throws Exception {
        InfoActivity screen = info();
        AppRule.click(screen, R.id.iv_info_photo);
        // Item 1 of the photo chooser opens an image picker, whose intent is taken next.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent picker = shadowOf(screen).getNextStartedActivity();
        File picture = File.createTempFile("logo", ".png");
        // A small temporary .png gives the upload a real file to read.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // Hands the file's Uri back as if the picker had returned RESULT_OK.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The stored logo becomes a URL under the local server's upload path.
        AppRule.waitFor(() -> shop("sLogo").startsWith("http://127.0.0.1:6005/api/user/up"));
    }

    private CapitalActivity funds() {
        CapitalActivity screen = Robolectric.buildActivity(CapitalActivity.class).setup().get();
        // Waits until the screen shows the seeded balance of 5000.0.
        AppRule.waitFor(() -> text(screen, R.id.tv_capital_rental).equals("5000.0"));
        return screen;
    }

    @Test
    public void theFundsShowTheBalanceAndTheRecords() {
        CapitalActivity screen = funds();
        AppRule.click(screen, R.id.tv_capital_margin_record);
        // Returns the record activity that the click started.
        Activity recordScreen = AppRule.follow(screen, com.calmemex.dyjtsj.my.capital.view.CapitalMarginRecordActivity.class);
        RecyclerView records = recordScreen.findViewById(R.id.rv_base_content);
        AppRule.waitFor(() -> records.getAdapter() != null && records.getAdapter().getItemCount() == 1);
        // the order's income shows as money in, under 收入
        AppRule.clickText(recordScreen.findViewById(R.id.tl_base_type), "收入");
        AppRule.waitFor(() -> records.getChildCount() == 1 && AppRule.hasText(records, "订单收入"));
        assertTrue(AppRule.hasText(records, "+4357.0"));
        AppRule.click(screen, R.id.tv_capital_freeze_record);
        // The freeze record list is looked up on the funds screen, where it shows one entry.
        RecyclerView frozen = screen.findViewById(R.id.rv_base_content);
        AppRule.waitFor(() -> frozen.getAdapter() != null && frozen.getAdapter().getItemCount() == 1);
    }

    @Test
    public void aRechargeByAlipayIsNotPaidAndLeavesTheBalance() {
        // With both permissions granted, the permission check finds none missing and goes straight
        // on to payment.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CapitalActivity screen = funds();
        AppRule.click(screen, R.id.tv_capital_recharge);
        AppRule.type(screen, R.id.et_recharge_money, "100");
        AppRule.click(screen, R.id.ll_recharge_alipay);
        AppRule.click(screen, R.id.btn_recharge_submit);
        AppRule.waitFor(() -> "充值失败,请重试!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, app.server.store.table("recharges").size());
        assertEquals("5000.0", shop("balance"));
    }

    @Test
    public void aWithdrawalWithinTheBalanceLowersItAndMoreIsRefused() {
        CapitalActivity screen = funds();
        AppRule.click(screen, R.id.tv_capital_withdraw);
        AppRule.click(screen, R.id.ll_recharge_alipay);
        AppRule.type(screen, R.id.et_alipay_name, "张店主");
        AppRule.type(screen, R.id.et_alipay_username, "shop@example.com");
        AppRule.type(screen, R.id.et_recharge_money, "6000");
        AppRule.click(screen, R.id.btn_recharge_submit);
        // 6000 exceeds the balance of 5000.0, so this toast comes at once and no request is sent.
        assertEquals("当前提现金额超过余额，请重现填写", ShadowToast.getTextOfLatestToast());
        AppRule.type(screen, R.id.et_recharge_money, "1000");
        AppRule.click(screen, R.id.btn_recharge_submit);
        AppRule.waitFor(() -> "提现成功，请等待审核通过!".equals(ShadowToast.getTextOfLatestToast()));
        // 5000 − 1000 gives 4000.0, and exactly one transaction records the 1000.
        assertEquals("4000.0", shop("balance"));
        assertTrue(app.server.store.where("transactions", t -> t.get("EngMoney").getAsDouble() == 1000).size() == 1);
    }
}
