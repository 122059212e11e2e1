/*
 * Opens MessageActivity with a MESSAGE_TYPE extra, 0 for system messages and 1 for order messages
 * as these tests use them, and waits until its list has a row. The system test opens the first
 * notice's details in the same screen and checks the stored read flag. The order test checks the
 * list size and the first row's state, and checks that a click shows OrderDetailsFragment.
 */
package com.calmemex.dyjtsj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.calmemex.dyjtsj.message.view.MessageActivity;
import com.calmemex.dyjtsj.shop.order.view.OrderDetailsFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.Store;

/** System and order messages, message details. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    @Rule
    public AppRule app = new AppRule();

    @Before
    public void logIn() {
        AppRule.loggedIn();
    }

    /**
     * The intent goes to buildActivity, so the extra is present from the first lifecycle call.
     */
    private MessageActivity messages(int type) {
        Intent intent = new Intent().putExtra(MessageActivity.MESSAGE_TYPE, type);
        MessageActivity screen = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_base_content);
        // A child count above zero means getChildAt(0) in the tests returns a bound row rather
        // than null.
        AppRule.waitFor(() -> list.getChildCount() > 0);
        return screen;
    }

    private static String text(MessageActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aSystemMessageOpensItsDetailsAndIsMarkedRead() {
        MessageActivity screen = messages(0);
        RecyclerView list = screen.findViewById(R.id.rv_base_content);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("平台公告", ((TextView) list.getChildAt(0).findViewById(R.id.tv_message_item_title)).getText().toString());
        list.getChildAt(0).performClick();
        // The details views do not exist until the click has swapped them in, so the wait checks
        // for null before reading their text.
        AppRule.waitFor(() -> screen.findViewById(R.id.tv_official_details_content) != null
                && text(screen, R.id.tv_official_details_content).startsWith("双十二活动"));
        assertEquals("平台公告", text(screen, R.id.tv_official_details_title));
        assertTrue(text(screen, R.id.tv_official_details_time).length() > 0);
        // Message 601 is the one opened; its IsRead flag in the store must now be true.
        assertTrue(app.server.store.first("sysmessages", m -> Store.text(m, "MessId").equals("601")).get("IsRead").getAsBoolean());
    }

    @Test
    public void orderMessagesListTheShopsOrdersAndOpenTheOrder() {
        MessageActivity screen = messages(1);
        RecyclerView list = screen.findViewById(R.id.rv_base_content);
        // Six rows must match the order messages the store yields for this shop.
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("订单状态:待发货", ((TextView) list.getChildAt(0).findViewById(R.id.tv_commodity_state)).getText().toString());
        list.getChildAt(0).performClick();
        AppRule.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("OrderDetailsFragment") instanceof OrderDetailsFragment);
    }
}
