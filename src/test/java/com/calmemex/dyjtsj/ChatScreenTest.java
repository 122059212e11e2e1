/*
 * Opens ServiceActivity on a chat chosen by the TYPE, TYPE_ID and CHAT_NAME extras: type 1 with a
 * customer id, or type 3 for customer service. Each test checks history loading, sending text and
 * pictures, quick replies and paging against the server's store. Before each test the seed's
 * merchant is stored as logged in. The helper fromShopTo counts the messages the shop has sent to
 * a customer, to confirm sends on the server side.
 */
package com.calmemex.dyjtsj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.calmemex.dyjtsj.service.view.ServiceActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import com.google.gson.JsonObject;

import stub.Store;

/** Chat with a customer, or with the platform's customer service. */
@RunWith(RobolectricTestRunner.class)
public class ChatScreenTest {
    @Rule
    public AppRule app = new AppRule();

    @Before
    public void logIn() {
        // The merchant ids must be in the preferences before any activity is built, since screens
        // read them on creation.
        AppRule.loggedIn();
    }

    private ServiceActivity chat(int type, int id, String name) {
        Intent intent = new Intent().putExtra("TYPE", type).putExtra("TYPE_ID", id).putExtra("CHAT_NAME", name);
        ServiceActivity screen = Robolectric.buildActivity(ServiceActivity.class, intent).setup().get();
        RecyclerView history = screen.findViewById(R.id.rv_service);
        // Waits until the history has loaded and at least one row is drawn, so every test starts
        // from a filled list.
        AppRule.waitFor(() -> history.getAdapter() != null && history.getChildCount() > 0);
        return screen;
    }

    private static String lastMessage(ServiceActivity screen) {
        RecyclerView history = screen.findViewById(R.id.rv_service);
        // Waits until every item has a view, so the last child is the newest message;
        // tv_service_item_right is the text view that holds what the shop sent.
        AppRule.waitFor(() -> history.getChildCount() == history.getAdapter().getItemCount());
        TextView text = history.getChildAt(history.getChildCount() - 1).findViewById(R.id.tv_service_item_right);
        return text.getText().toString();
    }

    private long fromShopTo(String customer) {
        // Counts messages rows for this customer with fromShop true; for example, 0 before the
        // first send and 1 after it.
        return app.server.store.where("messages",
                m -> Store.text(m, "userId").equals(customer) && m.get("fromShop").getAsBoolean()).size();
    }

    @Test
    public void theHistoryShowsAndATextIsSentAndKept() {
        ServiceActivity screen = chat(1, 2002, "李四");
        RecyclerView history = screen.findViewById(R.id.rv_service);
        // The seed holds two messages with customer 2002, and the first is the customer's
        // question.
        assertEquals(2, history.getAdapter().getItemCount());
        assertEquals("我的订单什么时候发货？",
                ((TextView) history.getChildAt(0).findViewById(R.id.tv_service_item)).getText().toString());
        AppRule.type(screen, R.id.et_service_content, "今天就发，请放心。");
        AppRule.click(screen, R.id.btn_service_send);
        assertEquals("今天就发，请放心。", lastMessage(screen));
        // The send reaches the server asynchronously, so the count is awaited rather than read at
        // once.
        AppRule.waitFor(() -> fromShopTo("2002") == 1);
    }

    @Test
    public void anEmptyMessageIsNotSent() {
        ServiceActivity screen = chat(1, 2002, "李四");
        AppRule.click(screen, R.id.btn_service_send);
        // An empty input is refused with a toast and nothing reaches the server.
        assertEquals("发送内容不能为空!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, fromShopTo("2002"));
    }

    @Test
    public void aQuickReplyFillsTheInput() {
        ServiceActivity screen = chat(1, 2002, "李四");
        AppRule.click(screen, R.id.iv_service_reply);
        RecyclerView groups = screen.findViewById(R.id.rv_service_reply_grouping);
        RecyclerView replies = screen.findViewById(R.id.rv_service_reply);
        // The quick-reply panel shows the seed's two groups and, at first, two replies.
        AppRule.waitFor(() -> groups.getChildCount() == 2 && replies.getChildCount() == 2);
        AppRule.clickText(groups, "售后");
        // Picking the 售后 group narrows the replies to its single one.
        AppRule.waitFor(() -> replies.getChildCount() == 1);
        AppRule.clickText(replies, "请提供订单号，我们马上为您处理。");
        assertEquals("请提供订单号，我们马上为您处理。", ((EditText) screen.findViewById(R.id.et_service_content)).getText().toString());
    }

    @Test
    public void aPickedPictureIsUploadedAndSent() throws Exception {
        ServiceActivity screen = chat(1, 2002, "李四");
        AppRule.click(screen, R.id.tv_service_photo);
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File picture = File.createTempFile("picked", ".png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // Answers the picker with a file URI, as an album would.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        AppRule.waitFor(() -> fromShopTo("2002") == 1);
        String sent = Store.text(app.server.store.first("messages", m -> m.get("fromShop").getAsBoolean()
                && Store.text(m, "userId").equals("2002")), "content");
        // The stored message content is the upload address on the local server, not the picture
        // itself, and exactly one upload is recorded.
        assertTrue(sent, sent.startsWith("http://127.0.0.1:6005/api/user/up"));
        assertEquals(1, app.server.store.uploads.size());
        assertEquals(sent, lastMessage(screen));
    }

    @Test
    public void customerServiceKeepsWhatIsSentToIt() {
        ServiceActivity screen = chat(3, 0, "客服");
        AppRule.type(screen, R.id.et_service_content, "保证金怎么退？");
        AppRule.click(screen, R.id.btn_service_send);
        // The service table holds one seed row, so size 2 means the sent text was appended at
        // index 1.
        AppRule.waitFor(() -> app.server.store.table("service").size() == 2);
        assertEquals("保证金怎么退？", Store.text(app.server.store.table("service").get(1), "content"));
    }

    @Test
    public void pullingCustomerServiceBringsEachOlderMessageInOnce() {
        // Adds eleven rows with RowId 2000 to 2010 on top of the seed's single row, twelve in all.
        for (int i = 0; i < 11; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("RowId", 2000 + i);
            row.addProperty("Id", "1");
            row.addProperty("content", "第" + i + "条");
            app.server.store.table("service").add(row);
        }
        ServiceActivity screen = chat(3, 0, "客服");
        RecyclerView history = screen.findViewById(R.id.rv_service);
        // The first load shows only ten of the twelve rows.
        assertEquals(10, history.getAdapter().getItemCount());
        SwipeRefreshLayout pull = screen.findViewById(R.id.srl_service_upload);
        // The refresh listener is called through reflection, as a pull-down gesture would call it.
        AppRule.<SwipeRefreshLayout.OnRefreshListener>field(pull, "mListener").onRefresh();
        AppRule.waitFor(() -> history.getAdapter().getItemCount() != 10);
        // Ten shown plus the two older rows gives 12, so no row is repeated.
        assertEquals(12, history.getAdapter().getItemCount());
    }
}
