/*
 * Covers the shop's chat settings against the server's tables: blacklist, spam, quick replies with
 * their groups, automatic replies and robot questions. Every test runs with the seed's merchant
 * logged in. ChatActivity swaps its content as menu entries are clicked, and ChatReplyActivity
 * edits quick replies. Tests find rows with AppRule's list, swiped and clickText helpers. They
 * then check both the server tables and the preferences the chat service reads: OK_REPLY,
 * BUSY_REPLY, OPENING_REMARKS and COMMON_PROBLEM.
 */
package com.calmemex.dyjtsj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.calmemex.dyjtsj.my.chat.view.ChatActivity;
import com.calmemex.dyjtsj.my.chat.view.ChatReplyActivity;
import com.calmemex.dyjtsj.utils.SharedPreferencesUtils;
import com.calmemex.dyjtsj.utils.Utils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stub.Store;

/** Blacklist and spam, quick replies and their groups, automatic and robot replies. */
@RunWith(RobolectricTestRunner.class)
public class ChatSettingsTest {
    @Rule
    public AppRule app = new AppRule();

    @Before
    public void logIn() {
        AppRule.loggedIn();
    }

    /**
     * Reads a TextView's text by id; the view must exist, otherwise the call on the null result
     * throws.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private JsonObject shop() {
        // Reads the first shops row afresh on each call, so waits see the server's latest values.
        return app.server.store.table("shops").get(0);
    }

    /**
     * Adds a blacklist row for shop 1001 with a fresh RowId from nextId; type is stored as stype
     * and Bld is always "1".
     */
    private void blacklisted(String customer, String name, int type) {
        JsonObject row = new JsonObject();
        row.addProperty("RowId", String.valueOf(app.server.store.nextId()));
        row.addProperty("shid", "1001");
        row.addProperty("Usid", customer);
        row.addProperty("uname", name);
        row.addProperty("stype", type);
        row.addProperty("Bld", "1");
        app.server.store.table("blacklist").add(row);
    }

    /** The chat menu, then one of its entries (and one of the reply menu's). */
    private ChatActivity chatMenu(int... entries) {
        ChatActivity screen = Robolectric.buildActivity(ChatActivity.class).setup().get();
        // Clicks the entries in order; for example, tv_chat_reply and then tv_reply_robot opens
        // the robot list through the reply menu.
        for (int entry : entries) {
            AppRule.click(screen, entry);
        }
        return screen;
    }


    @Test
    public void aBlacklistedCustomerIsFoundByNameAndRemoved() {
        blacklisted("2002", "李四", 1);
        // Two rows, of which only 李四 contains the search text 李.
        blacklisted("2003", "王五", 0);
        ChatActivity screen = chatMenu(R.id.tv_chat_blacklist);
        RecyclerView list = AppRule.list(screen, R.id.rv_chat_blacklist, 2);
        EditText search = screen.findViewById(R.id.et_chat_blacklist_search);
        search.setText("李");
        // Fires the search editor action the keyboard's search key sends; setting the text alone
        // does not search.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRule.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(AppRule.hasText(list, "李四"));
        // Opens row 0's swipe menu and clicks its cancel entry, which removes 李四 from the
        // blacklist.
        AppRule.clickText(AppRule.swiped(list, 0), screen.getString(R.string.chat_blacklist_cancel));
        // the search runs again and finds no one left
        ViewAnimator states = screen.findViewById(R.id.va_chat_blacklist);
        // Child 1 of the animator is what the screen shows when the repeated search returns no
        // rows.
        AppRule.waitFor(() -> states.getDisplayedChild() == 1);
        List<JsonObject> left = app.server.store.table("blacklist");
        assertEquals(1, left.size());
        assertEquals("2003", Store.text(left.get(0), "Usid"));
    }

    @Test
    public void aCustomerOnTheFirstPageIsRemovedAfterTheSecondPageCame() throws Exception {
        // Twelve rows, 3000 to 3011, two more than the first page of ten.
        for (int i = 0; i < 12; i++) {
            blacklisted(String.valueOf(3000 + i), "客户" + i, 1);
        }
        ChatActivity screen = chatMenu(R.id.tv_chat_blacklist);
        RecyclerView list = AppRule.list(screen, R.id.rv_chat_blacklist, 10);
        // the list comes to rest at its end
        list.scrollToPosition(9);
        // The next page is asked for only when the list's bottom is visible as scrolling stops.
        AppRule.waitFor(() -> Utils.isVisBottom(list));
        // No real fling happens on the test host, so the idle scroll state is delivered by hand.
        AppRule.cameToRest(list);
        AppRule.waitFor(() -> list.getAdapter().getItemCount() == 12);
        list.scrollToPosition(0);
        // Waits until the first child is adapter position 0, so swiping child 0 opens the row for
        // 3000.
        AppRule.waitFor(() -> list.getChildAdapterPosition(list.getChildAt(0)) == 0);
        AppRule.clickText(AppRule.swiped(list, 0), screen.getString(R.string.chat_blacklist_cancel));
        // Removing one row from a list that has loaded a second page leaves 11 of the 12 rows on
        // the server.
        AppRule.waitFor(() -> app.server.store.table("blacklist").size() == 11);
        assertTrue(app.server.store.where("blacklist", row -> Store.text(row, "Usid").equals("3000")).isEmpty());
    }

    @Test
    public void theSpamMessagesAreListed() {
        ChatActivity screen = chatMenu(R.id.tv_chat_spam_message);
        // The spam messages share the generic rv_base_content list; the seed holds two of them.
        RecyclerView list = AppRule.list(screen, R.id.rv_base_content, 2);
        assertTrue(AppRule.hasText(list, "推广号"));
        assertTrue(AppRule.hasText(list, "兼职刷单，日赚三百，加微信了解。"));
    }

    /**
     * An ExpandableListView counts group headers and expanded children together; for example, two
     * groups and three replies give 5.
     */
    private static ExpandableListView replies(android.app.Activity screen, int rows) {
        AppRule.waitFor(() -> {
            ExpandableListView list = screen.findViewById(R.id.rv_chat_reply_edit);
            return list != null && list.getExpandableListAdapter() != null && list.getCount() == rows;
        });
        return screen.findViewById(R.id.rv_chat_reply_edit);
    }

    @Test
    public void aQuickReplyIsAddedToANewGroup() {
        ChatReplyActivity screen = Robolectric.buildActivity(ChatReplyActivity.class).setup().get();
        // two groups, three replies
        replies(screen, 5);
        AppRule.click(screen, R.id.btn_chat_reply_add);
        AppRule.type(screen, R.id.et_reply_add_content, "节假日正常发货。");
        // With no group yet, tv_reply_add opens the group picker.
        AppRule.click(screen, R.id.tv_reply_add);
        AppRule.list(screen, R.id.rv_reply_grouping, 2);
        AppRule.click(screen, R.id.btn_chat_reply_grouping_add);
        // The picker fragment keeps its add dialog in a private field, reached through reflection.
        Fragment picker = screen.getSupportFragmentManager().findFragmentByTag("ChatReplyGroupingFragment");
        AlertDialog dialog = AppRule.field(picker, "dialog");
        ((EditText) dialog.findViewById(R.id.et_add_grouping)).setText("物流");
        dialog.findViewById(R.id.btn_grouping_save).performClick();
        // Saving adds 物流 as a third group, which is then clicked to pick it.
        AppRule.clickText(AppRule.list(screen, R.id.rv_reply_grouping, 3), "物流");
        // the form takes the picked group half a second later
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        AppRule.waitFor(() -> screen.findViewById(R.id.tv_reply_add) != null && "物流".equals(text(screen, R.id.tv_reply_add)));
        // The toolbar's right button saves the new reply.
        AppRule.click(screen, R.id.tv_toolbar_right);
        // the list comes back with the new group and its reply
        ExpandableListView list = replies(screen, 7);
        assertTrue(AppRule.hasText(list, "物流"));
        JsonObject group = app.server.store.first("replygroups", g -> Store.text(g, "replyType").equals("物流"));
        JsonObject reply = app.server.store.first("replies", r -> Store.text(r, "Commonly").equals("节假日正常发货。"));
        // The new reply carries the new group's TypeId, tying the two rows together.
        assertEquals(group.get("TypeId"), reply.get("TypeId"));
    }

    @Test
    public void aQuickReplyIsEditedAndAnotherDeleted() {
        ChatReplyActivity screen = Robolectric.buildActivity(ChatReplyActivity.class).setup().get();
        ExpandableListView list = replies(screen, 5);
        // [常用, 801, 802, 售后, 803]
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        AppRule.waitFor(() -> screen.findViewById(R.id.et_reply_add_content) != null);
        assertEquals("您好，在的，请问有什么可以帮您？", text(screen, R.id.et_reply_add_content));
        AppRule.type(screen, R.id.et_reply_add_content, "您好，有什么可以帮您？");
        AppRule.click(screen, R.id.tv_toolbar_right);
        // The list reloads with the same five rows and the edited text.
        ExpandableListView back = replies(screen, 5);
        assertTrue(AppRule.hasText(back, "您好，有什么可以帮您？"));
        // Pressing tv_toolbar_right again comes before ticking row 4's checkbox, which is reply
        // 803; btn_chat_reply_add then removes it, leaving 2 of the 3 replies.
        AppRule.click(screen, R.id.tv_toolbar_right);
        back.getChildAt(4).findViewById(R.id.cb_reply_edit_item_2).performClick();
        AppRule.click(screen, R.id.btn_chat_reply_add);
        AppRule.waitFor(() -> app.server.store.table("replies").size() == 2);
        // the emptied group "售后" is gone from the list
        replies(screen, 3);
        assertEquals(null, app.server.store.first("replies", r -> Store.text(r, "comId").equals("803")));
    }

    @Test
    public void anIncompleteReplyGroupOrRobotQuestionIsRefused() {
        ChatReplyActivity screen = Robolectric.buildActivity(ChatReplyActivity.class).setup().get();
        replies(screen, 5);
        AppRule.click(screen, R.id.btn_chat_reply_add);
        AppRule.type(screen, R.id.et_reply_add_content, "没有分组的回复");
        AppRule.click(screen, R.id.tv_toolbar_right);
        // A reply with no group chosen is refused with a toast.
        assertEquals("请将信息填写完整", ShadowToast.getTextOfLatestToast());
        AppRule.click(screen, R.id.tv_reply_add);
        AppRule.click(screen, R.id.btn_chat_reply_grouping_add);
        AlertDialog dialog = AppRule.field(screen.getSupportFragmentManager().findFragmentByTag("ChatReplyGroupingFragment"), "dialog");
        // Saving a group with an empty name is refused.
        dialog.findViewById(R.id.btn_grouping_save).performClick();
        assertEquals("分组名称不能为空", ShadowToast.getTextOfLatestToast());

        ChatActivity robots = chatMenu(R.id.tv_chat_reply, R.id.tv_reply_robot, R.id.btn_reply_robot_add);
        // The | sign is refused in a question title; the stored preferences use | as a separator,
        // as the later robot test shows.
        AppRule.type(robots, R.id.et_robot_edit, "运费|包邮");
        AppRule.type(robots, R.id.et_robot_edit_content, "全国包邮。");
        AppRule.click(robots, R.id.tv_toolbar_right);
        assertEquals("问题标题不能有特殊字符", ShadowToast.getTextOfLatestToast());
        // None of the refusals changed a table: the seed's 3 replies, 2 groups and 2 robot
        // questions remain.
        assertEquals(3, app.server.store.table("replies").size());
        assertEquals(2, app.server.store.table("replygroups").size());
        assertEquals(2, app.server.store.table("robots").size());
    }

    @Test
    public void theAutomaticRepliesAreSwitchedAndEdited() {
        ChatActivity screen = chatMenu(R.id.tv_chat_reply, R.id.tv_reply_auto);
        // Waits until the shop's automatic replies have loaded into the form.
        AppRule.waitFor(() -> text(screen, R.id.tv_auto_thanks_content).length() > 0);
        assertEquals("您好，欢迎光临鼎电数码！", text(screen, R.id.tv_auto_first_content));
        // Switching the busy reply off clears beBusy on the server.
        AppRule.click(screen, R.id.st_auto_busy);
        AppRule.waitFor(() -> !shop().get("beBusy").getAsBoolean());
        AppRule.click(screen, R.id.tv_auto_thanks_content);
        AppRule.waitFor(() -> screen.findViewById(R.id.et_auto_edit_content) != null);
        assertEquals("不客气，祝您购物愉快！", text(screen, R.id.et_auto_edit_content));
        AppRule.type(screen, R.id.et_auto_edit_content, "感谢惠顾！");
        AppRule.click(screen, R.id.tv_toolbar_right);
        // back on the switches, reloaded; the chat service reads what they stored
        AppRule.waitFor(() -> screen.findViewById(R.id.tv_auto_thanks_content) != null
                && "感谢惠顾！".equals(text(screen, R.id.tv_auto_thanks_content)));
        assertEquals("感谢惠顾！", Store.text(shop(), "beAccordExplain"));
        assertFalse(shop().get("beBusy").getAsBoolean());
        // Both preferences are stored as flag, then |, then text; 1 means on, and the busy reply
        // turned off now starts with 0|.
        assertEquals("1|感谢惠顾！", SharedPreferencesUtils.get("OK_REPLY"));
        assertTrue(SharedPreferencesUtils.get("BUSY_REPLY").startsWith("0|"));
    }

    @Test
    public void aRobotQuestionIsAddedAndEditedAndTheOpeningRemarkSet() {
        ChatActivity screen = chatMenu(R.id.tv_chat_reply, R.id.tv_reply_robot);
        // The seed holds two robot questions.
        AppRule.list(screen, R.id.rv_chat_robot, 2);
        AppRule.click(screen, R.id.btn_reply_robot_add);
        AppRule.type(screen, R.id.et_robot_edit, "几点发货");
        AppRule.type(screen, R.id.et_robot_edit_content, "下午四点前下单当天发货。");
        AppRule.click(screen, R.id.tv_toolbar_right);
        // Adding one makes three, and editing an existing one keeps it at three.
        RecyclerView list = AppRule.list(screen, R.id.rv_chat_robot, 3);
        AppRule.clickText(list, "发什么快递");
        AppRule.waitFor(() -> screen.findViewById(R.id.et_robot_edit) != null && "发什么快递".equals(text(screen, R.id.et_robot_edit)));
        AppRule.type(screen, R.id.et_robot_edit_content, "默认发中通快递。");
        AppRule.click(screen, R.id.tv_toolbar_right);
        AppRule.list(screen, R.id.rv_chat_robot, 3);
        // ll_reply_robot opens the opening remark for editing in the same form.
        AppRule.click(screen, R.id.ll_reply_robot);
        AppRule.type(screen, R.id.et_robot_edit_content, "欢迎光临，常见问题：");
        AppRule.click(screen, R.id.tv_toolbar_right);
        AppRule.waitFor(() -> screen.findViewById(R.id.tv_robot_prologue) != null
                && "欢迎光临，常见问题：".equals(text(screen, R.id.tv_robot_prologue)));
        AppRule.waitFor(() -> SharedPreferencesUtils.get("OPENING_REMARKS").startsWith("欢迎光临"));
        // OPENING_REMARKS is the remark, then |, then the question titles joined by commas: the
        // seed's two, then the new one.
        assertEquals("欢迎光临，常见问题：|发什么快递,支持七天无理由吗,几点发货", SharedPreferencesUtils.get("OPENING_REMARKS"));
        // COMMON_PROBLEM holds question|answer entries, here with the edited answer.
        assertTrue(SharedPreferencesUtils.get("COMMON_PROBLEM").contains("发什么快递|默认发中通快递。"));
    }

    @Test
    public void deletingEveryRobotQuestionClearsWhatTheChatServiceReads() {
        ChatActivity screen = chatMenu(R.id.tv_chat_reply, R.id.tv_reply_robot);
        RecyclerView list = AppRule.list(screen, R.id.rv_chat_robot, 2);
        // Waits until the robot questions have been written to the preferences, so clearing them
        // is observable.
        AppRule.waitFor(() -> !SharedPreferencesUtils.get("COMMON_PROBLEM").isEmpty());
        AppRule.clickText(AppRule.swiped(list, 0), screen.getString(R.string.text_delete));
        AppRule.waitFor(() -> list.getAdapter().getItemCount() == 1);
        AppRule.clickText(AppRule.swiped(list, 0), screen.getString(R.string.text_delete));
        AppRule.waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertTrue(app.server.store.table("robots").isEmpty());
        // Once the last question is deleted, COMMON_PROBLEM becomes the empty string.
        assertEquals("", SharedPreferencesUtils.get("COMMON_PROBLEM"));
    }
}
