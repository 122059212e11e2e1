/*
 * Before each test, opens the message tab of HomeActivity as a logged-in user and waits until the
 * chat RecyclerView has an adapter and two rows. The tests then read rows, open a chat, swipe rows
 * to reach their delete and blacklist actions, and pick a state from the toolbar popup. Each
 * effect is checked on screen and also in the AppRule server's store or in SharedPreferencesUtils.
 */
package com.calmemex.dyjtsj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calmemex.dyjtsj.home.view.HomeActivity;
import com.calmemex.dyjtsj.service.view.ServiceActivity;
import com.calmemex.dyjtsj.utils.SharedPreferencesUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stub.Store;

/** The chat list with unread marks; delete, blacklist, online/busy. */
@RunWith(RobolectricTestRunner.class)
public class MessageTabTest {
    @Rule
    public AppRule app = new AppRule();
    private HomeActivity home;
    private RecyclerView list;

    @Before
    public void openTheMessageTab() {
        AppRule.loggedIn();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppRule.click(home, R.id.rb_home_message);
        list = home.findViewById(R.id.rv_message);
        // The later tests index rows 0 and 1, which relies on these two rows.
        AppRule.waitFor(() -> list.getAdapter() != null && list.getChildCount() == 2);
    }

    /**
     * getChildAt indexes laid-out child views, not adapter positions.
     */
    private View row(int position) {
        return list.getChildAt(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Returns the view AppRule.swiped gives for that row; tests click its actions by their text.
     */
    private View swiped(int position) {
        return AppRule.swiped(list, position);
    }

    /**
     * Counts the messages whose userId equals the given customer id, read straight from the
     * server's store.
     */
    private long messagesWith(String customer) {
        return app.server.store.where("messages", m -> Store.text(m, "userId").equals(customer)).size();
    }

    @Test
    public void theChatsShowNewestFirstWithTheirUnreadMessages() {
        assertEquals("李四", text(row(0), R.id.tv_home_chat_item_name));
        assertEquals("麻烦尽快处理一下。", text(row(0), R.id.tv_home_chat_item_content));
        // Row 0 shows an unread count of 2, while row 1 hides its badge.
        assertEquals("2", text(row(0), R.id.tv_home_chat_item_unread));
        assertEquals(View.GONE, row(1).findViewById(R.id.tv_home_chat_item_unread).getVisibility());
        AppRule.clickText(row(0), "李四");
        Intent chat = shadowOf(home).getNextStartedActivity();
        assertEquals(ServiceActivity.class.getName(), chat.getComponent().getClassName());
        // TYPE_ID carries the customer id of the opened chat, 2002 here.
        assertEquals(2002, chat.getIntExtra("TYPE_ID", 0));
        // Opening the chat must mark messages read on the server: the wait ends when no stored
        // message has read set to false.
        AppRule.waitFor(() -> app.server.store.where("messages", m -> !m.get("read").getAsBoolean()).isEmpty());
    }

    @Test
    public void aDeletedChatLeavesTheList() {
        // Deleting row 1 removes customer 2001's messages, leaving one row for 李四.
        AppRule.clickText(swiped(1), home.getString(R.string.text_delete));
        AppRule.waitFor(() -> messagesWith("2001") == 0 && list.getChildCount() == 1);
        assertEquals("李四", text(row(0), R.id.tv_home_chat_item_name));
    }

    @Test
    public void aBlacklistedCustomerIsInTheBlacklist() {
        AppRule.clickText(swiped(0), home.getString(R.string.chat_blacklist_block));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The blocked id must reach both the local BLACKLIST preference and the server's blacklist
        // table under Usid.
        AppRule.waitFor(() -> SharedPreferencesUtils.get("BLACKLIST").contains("2002"));
        assertEquals(1, app.server.store.where("blacklist", b -> Store.text(b, "Usid").equals("2002")).size());
        // the next start of the app reads the shop's blacklist back
        SharedPreferencesUtils.put("BLACKLIST", "");
        Robolectric.buildActivity(HomeActivity.class).setup();
        AppRule.waitFor(() -> SharedPreferencesUtils.get("BLACKLIST").contains("2002"));
    }

    @Test
    public void theStateSwitchesToBusy() {
        AppRule.click(home, R.id.tv_toolbar_right);
        Fragment tab = home.getSupportFragmentManager().findFragmentByTag("HomeMessageFragment");
        // leftTopWindow is a private field of the message fragment, read by reflection; renaming
        // it breaks this test.
        PopupWindow states = AppRule.field(tab, "leftTopWindow");
        states.getContentView().findViewById(R.id.ll_busy).performClick();
        TextView state = home.findViewById(R.id.tv_toolbar_right);
        AppRule.waitFor(() -> home.getString(R.string.message_busy).equals(state.getText().toString()));
        // Busy is stored as "2", both in the ON_LINE_STATE preference and in the state of the
        // first shop row.
        assertEquals("2", SharedPreferencesUtils.get("ON_LINE_STATE"));
        assertTrue(Store.text(app.server.store.table("shops").get(0), "state").equals("2"));
    }
}
