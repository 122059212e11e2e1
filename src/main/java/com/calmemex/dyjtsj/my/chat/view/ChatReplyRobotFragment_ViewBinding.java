/*
 * Binds the prologue TextView and the SwipeMenuRecyclerView into ChatReplyRobotFragment's fields.
 * Clicks on the prologue row and on the add button both go to the single onViewClicked(View),
 * which tells them apart by id. Both click views are kept so unbind can remove their listeners,
 * and a second unbind throws.
 */
package com.calmemex.dyjtsj.my.chat.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ChatReplyRobotFragment_ViewBinding implements Unbinder {
    private ChatReplyRobotFragment target;

    /**
     * Kept only so unbind can reach the two click views, because the fragment holds no fields for
     * them.
     */
    private View view2131296697;
    private View view2131296338;

    @UiThread
    public ChatReplyRobotFragment_ViewBinding(final ChatReplyRobotFragment target, View source) {
        this.target = target;

        View view;
        target.tvRobotPrologue = Utils.findRequiredViewAsType(source, R.id.tv_robot_prologue, "field 'tvRobotPrologue'", TextView.class);
        target.rvChatRobot = Utils.findRequiredViewAsType(source, R.id.rv_chat_robot, "field 'rvChatRobot'", SwipeMenuRecyclerView.class);
        // The remark row is not stored on the fragment; only its click listener needs it.
        view = Utils.findRequiredView(source, R.id.ll_reply_robot, "method 'onViewClicked'");
        view2131296697 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through so onViewClicked can switch on its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_reply_robot_add, "method 'onViewClicked'");
        view2131296338 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatReplyRobotFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail at the check above.
        this.target = null;

        target.tvRobotPrologue = null;
        target.rvChatRobot = null;

        // Removing both listeners releases the references to the fragment that the anonymous
        // listeners hold.
        view2131296697.setOnClickListener(null);
        view2131296697 = null;
        view2131296338.setOnClickListener(null);
        view2131296338 = null;
    }
}
