/*
 * Binds the five views of the robot edit layout by id into ChatReplyRobotEditFragment's fields. No
 * click listeners are set here, because saving goes through the toolbar action set in initView.
 * unbind nulls each field and throws if it is called a second time.
 */
package com.calmemex.dyjtsj.my.chat.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

public class ChatReplyRobotEditFragment_ViewBinding implements Unbinder {
    private ChatReplyRobotEditFragment target;

    @UiThread
    public ChatReplyRobotEditFragment_ViewBinding(ChatReplyRobotEditFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is not in the layout or the view has another
        // class, so renaming or retyping one of these views fails at bind time.
        target.etRobotEdit = Utils.findRequiredViewAsType(source, R.id.et_robot_edit, "field 'etRobotEdit'", EditText.class);
        target.tvRobotEditMax = Utils.findRequiredViewAsType(source, R.id.tv_robot_edit_max, "field 'tvRobotEditMax'", TextView.class);
        target.etRobotEditContent = Utils.findRequiredViewAsType(source, R.id.et_robot_edit_content, "field 'etRobotEditContent'", EditText.class);
        target.llRobotEdit = Utils.findRequiredViewAsType(source, R.id.ll_robot_edit, "field 'llRobotEdit'", LinearLayout.class);
        target.tvRobotEditContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_robot_edit_content_title, "field 'tvRobotEditContentTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatReplyRobotEditFragment target = this.target;
        // target is cleared before the fields, so a repeated call reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etRobotEdit = null;
        target.tvRobotEditMax = null;
        target.etRobotEditContent = null;
        target.llRobotEdit = null;
        target.tvRobotEditContentTitle = null;
    }
}
