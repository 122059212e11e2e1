/*
 * Connects a ChatReplyGroupingFragment to its inflated layout. The constructor looks up the
 * grouping RecyclerView and the add Button by id and stores them in the fragment's fields, then
 * sends clicks on the button to onViewClicked; unbind clears all of it again and may run only
 * once.
 */
package com.calmemex.dyjtsj.my.chat.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

public class ChatReplyGroupingFragment_ViewBinding implements Unbinder {
    private ChatReplyGroupingFragment target;

    /**
     * Keeps the button so unbind can remove its listener after the fragment's own fields have been
     * cleared.
     */
    private View view2131296316;

    @UiThread
    public ChatReplyGroupingFragment_ViewBinding(final ChatReplyGroupingFragment target, View source) {
        this.target = target;

        View view;
        target.rvReplyGrouping = Utils.findRequiredViewAsType(source, R.id.rv_reply_grouping, "field 'rvReplyGrouping'", RecyclerView.class);
        // The button is first fetched as a plain View so one reference serves both the typed field
        // and the click listener.
        view = Utils.findRequiredView(source, R.id.btn_chat_reply_grouping_add, "field 'btnChatReplyGroupingAdd' and method 'onViewClicked'");
        target.btnChatReplyGroupingAdd = Utils.castView(view, R.id.btn_chat_reply_grouping_add, "field 'btnChatReplyGroupingAdd'", Button.class);
        view2131296316 = view;
        // Butter Knife's DebouncingOnClickListener ignores further clicks until the current one
        // has been handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatReplyGroupingFragment target = this.target;
        // target is set to null before anything else, so this check makes a second unbind throw
        // instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvReplyGrouping = null;
        target.btnChatReplyGroupingAdd = null;

        // Removing the listener drops the anonymous listener's reference to the fragment.
        view2131296316.setOnClickListener(null);
        view2131296316 = null;
    }
}
