/*
 * Opens with ChatFragment, the chat settings menu, as its first fragment through AppActivity.
 */
package com.calmemex.dyjtsj.my.chat.view;

import com.calmemex.dyjtsj.sample.base.AppActivity;
import com.calmemex.dyjtsj.sample.base.BaseFragment;

public class ChatActivity extends AppActivity {

    @Override
    protected BaseFragment getFirstFragment() {
        return ChatFragment.newInstance();
    }
}
