/*
 * Robolectric tests that drive the order screens against the store held by the app rule's server.
 * Before each test, the shop is marked logged in. Each test builds an activity with the same
 * intent extras the app itself passes, then waits on a condition until the asynchronous load has
 * reached the views. It then clicks through the flow and checks both the views and the rows of the
 * "orders", "refunds", "traces" and "sent_reminders" tables.
 */
package com.calmemex.dyjtsj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calmemex.dyjtsj.shop.order.view.OrderDetailsActivity;
import com.calmemex.dyjtsj.shop.order.view.OrderManagementActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.Store;

/** Orders by state, details, invoice and logistics, shipping, after-sale. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    @Rule
    public AppRule app = new AppRule();

    @Before
    public void logIn() {
        // Runs before every test, so each screen opens for a logged-in shop.
        AppRule.loggedIn();
    }

    private static String text(android.app.Activity screen, int id) {
        // Throws if the id is absent from the current layout or is not a TextView, which is why
        // several waits check findViewById for null first.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** An order's details, opened as the order list opens them. */
    private OrderDetailsActivity details(String number, String listState) {
        // These are the extras theOrdersShowByState sees the list send, so the details screen
        // loads as if opened from the list; TYPE_ID is always "0" here.
        Intent intent = new Intent().putExtra("ORDER_STATE", listState).putExtra("ORDER_NUM", number).putExtra("TYPE_ID", "0");
        OrderDetailsActivity screen = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        // setup() only runs the lifecycle; the order arrives later, so this waits until the code
        // label ends with the number, whatever text precedes it.
        AppRule.waitFor(() -> text(screen, R.id.tv_order_details_code).endsWith(number));
        return screen;
    }

    private JsonObject order(String number) {
        // Reads the store anew on each call, so a poll through it sees changes the screen has just
        // sent.
        return app.server.store.first("orders", o -> Store.text(o, "orderNumber").equals(number));
    }

    @Test
    public void theOrdersShowByState() {
        OrderManagementActivity screen = Robolectric.buildActivity(OrderManagementActivity.class,
                new Intent().putExtra(OrderManagementActivity.ORDER_TYPE, 0)).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_base_content);
        // The opening tab lists six orders from the seeded store.
        AppRule.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6);
        ((TabLayout) screen.findViewById(R.id.tl_base_type)).getTabAt(2).select();
        AppRule.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(AppRule.hasText(list, "订单编号：DD20261201006"));
        assertTrue(AppRule.hasText(list, "订单编号：DD20261201002"));
        AppRule.clickText(list, "订单编号：DD20261201002");
        // Pops the intent the row click started, so these asserts pin down the extras that
        // details() imitates.
        Intent details = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals("DD20261201002", details.getStringExtra("ORDER_NUM"));
        assertEquals("待发货", details.getStringExtra("ORDER_STATE"));
    }

    @Test
    public void theDetailsShowTheGoodsTheAmountsAndTheInvoice() {
        OrderDetailsActivity screen = details("DD20261201002", "待发货");
        // The amount is shown as a double after ¥, hence 4357.0.
        assertEquals("¥4357.0", text(screen, R.id.tv_order_details_order_price));
        assertEquals("李四", text(screen, R.id.tv_order_details_username));
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.rv_order_details)).getAdapter().getItemCount());
        AppRule.click(screen, R.id.btn_order_management_item_invoice);
        // tv_invoice_type exists only once the invoice view is shown, so the null check must come
        // before reading its text.
        AppRule.waitFor(() -> screen.findViewById(R.id.tv_invoice_type) != null && text(screen, R.id.tv_invoice_type).equals("电子发票"));
        assertEquals("深圳市李四科技有限公司", text(screen, R.id.tv_invoice_address));
    }

    @Test
    public void aShippedOrderShowsItsLogistics() {
        OrderDetailsActivity screen = details("DD20261201003", "已发货");
        AppRule.click(screen, R.id.btn_order_management_item_check_the_logistics);
        RecyclerView traces = screen.findViewById(R.id.rv_base_content);
        // The trace list appears after the button is clicked and holds two entries for
        // DD20261201003.
        AppRule.waitFor(() -> traces != null && traces.getAdapter() != null && traces.getAdapter().getItemCount() == 2);
        assertTrue(AppRule.hasText(traces, "快件已到达深圳宝安中转站"));
    }

    @Test
    public void shippingWithAnExpressCompanyMovesTheOrderToShipped() {
        OrderDetailsActivity screen = details("DD20261201002", "待发货");
        AppRule.click(screen, R.id.btn_order_management_item_shipments);
        AppRule.click(screen, R.id.tv_toolbar_right);
        // Saving without a company or number gives only this toast; it is checked at once, with no
        // wait.
        assertEquals("请填写完整信息", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        AppRule.click(screen, R.id.ll_order_shipments);
        RecyclerView companies = screen.findViewById(R.id.rv_base_content);
        // The company picker lists four express companies.
        AppRule.waitFor(() -> companies.getAdapter() != null && companies.getAdapter().getItemCount() == 4);
        AppRule.clickText(companies, "中通快递");
        AppRule.waitFor(() -> screen.findViewById(R.id.tv_order_shipments_company) != null
                && text(screen, R.id.tv_order_shipments_company).equals("中通快递"));
        AppRule.type(screen, R.id.et_order_shipments, "ZT2026000001");
        AppRule.click(screen, R.id.tv_toolbar_right);
        // Once the shipment is saved, the order's OState in the store moves to 已发货 and ExNum holds
        // the typed number.
        AppRule.waitFor(() -> Store.text(order("DD20261201002"), "OState").equals("已发货"));
        assertEquals("ZT2026000001", Store.text(order("DD20261201002"), "ExNum"));
        // the customer is told, and the shipment's trace is there
        AppRule.waitFor(() -> app.server.store.table("sent_reminders").size() == 1);
        assertEquals("发货成功", Store.text(app.server.store.table("sent_reminders").get(0), "systemTitle"));
        assertEquals(1, app.server.store.where("traces", t -> Store.text(t, "ExNum").equals("ZT2026000001")).size());
        assertTrue(screen.isFinishing());
        // the reminder's reply sends no second reminder
        long settled = System.currentTimeMillis() + 500;
        AppRule.waitFor(() -> System.currentTimeMillis() > settled);
        assertEquals(1, app.server.store.table("sent_reminders").size());
    }

    private OrderDetailsActivity refundOf(String number) {
        // An empty list state is passed because the refund is reached through the goods row rather
        // than through a tab.
        OrderDetailsActivity screen = details(number, "");
        RecyclerView goods = screen.findViewById(R.id.rv_order_details);
        AppRule.waitFor(() -> goods.getChildCount() > 0);
        // The refund button belongs to the first goods row, so it is found within child 0 and not
        // within the screen.
        goods.getChildAt(0).findViewById(R.id.btn_order_management_item_details_of_the_refund).performClick();
        AppRule.waitFor(() -> screen.findViewById(R.id.tv_order_refund_content) != null
                && text(screen, R.id.tv_order_refund_content).length() > 0);
        return screen;
    }

    private int lastRefundState(int rid) {
        // The last entry in the refund's logs is its current state; for example, agreeing gives 3,
        // refusing gives 4 and a resend gives 9.
        JsonArray logs = app.server.store.first("refunds", r -> r.get("Rid").getAsInt() == rid).getAsJsonArray("logs");
        return logs.get(logs.size() - 1).getAsJsonObject().get("refundState").getAsInt();
    }

    @Test
    public void agreeingToAFullRefundPaysItBack() {
        OrderDetailsActivity screen = refundOf("DD20261201004");
        assertEquals("质量问题", text(screen, R.id.tv_order_refund_content));
        assertEquals("同意退款", text(screen, R.id.btn_order_refund_details_2));
        AppRule.click(screen, R.id.btn_order_refund_details_2);
        // Refund 1101 belongs to DD20261201004; agreeing also sets the order to 已退款.
        AppRule.waitFor(() -> lastRefundState(1101) == 3);
        assertEquals("已退款", Store.text(order("DD20261201004"), "OState"));
        AppRule.waitFor(() -> text(screen, R.id.tv_commodity_state).equals("退款成功"));
        // After the refund, the button bar is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.ll_order_refund_button).getVisibility());
    }

    @Test
    public void refusingARefundKeepsTheOrder() {
        OrderDetailsActivity screen = refundOf("DD20261201004");
        AppRule.click(screen, R.id.btn_order_refund_details_1);
        AppRule.waitFor(() -> lastRefundState(1101) == 4);
        // A refusal leaves the order at 已完成 and the refund's last state at 4.
        assertEquals("已完成", Store.text(order("DD20261201004"), "OState"));
        AppRule.waitFor(() -> text(screen, R.id.tv_commodity_state).equals("已拒绝"));
    }

    @Test
    public void aResendIsShippedAndRecorded() {
        OrderDetailsActivity screen = refundOf("DD20261201005");
        // On DD20261201005, the second button reads 发货, so clicking it opens the shipment form
        // instead of paying money back.
        assertEquals("发货", text(screen, R.id.btn_order_refund_details_2));
        AppRule.click(screen, R.id.btn_order_refund_details_2);
        AppRule.click(screen, R.id.ll_order_shipments);
        RecyclerView companies = screen.findViewById(R.id.rv_base_content);
        AppRule.waitFor(() -> companies.getAdapter() != null && companies.getAdapter().getItemCount() == 4);
        AppRule.clickText(companies, "顺丰速运");
        AppRule.waitFor(() -> screen.findViewById(R.id.et_order_shipments) != null);
        AppRule.type(screen, R.id.et_order_shipments, "SF2026000009");
        AppRule.click(screen, R.id.tv_toolbar_right);
        // The resend is recorded on refund 1102 as state 9, with the typed number kept in the
        // refund's ExNum.
        AppRule.waitFor(() -> lastRefundState(1102) == 9);
        assertEquals("SF2026000009", Store.text(app.server.store.first("refunds", r -> r.get("Rid").getAsInt() == 1102), "ExNum"));
    }
}
