/*
 * Opens ChatReplyEditFragment as its first fragment, so this activity starts on the reply editing
 * screen.
 */
package com.calmemex.dyjtsj.my.chat.view;

import com.calmemex.dyjtsj.sample.base.AppActivity;
import com.calmemex.dyjtsj.sample.base.BaseFragment;

public class ChatReplyActivity extends AppActivity {
    @Override
    protected BaseFragment getFirstFragment() {
        return ChatReplyEditFragment.newInstance();
    }
}
