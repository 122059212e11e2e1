package com.calmemex.dyjtsj.message.view;

import android.content.Intent;

import com.calmemex.dyjtsj.sample.base.AppActivity;
import com.calmemex.dyjtsj.sample.base.BaseFragment;

/**
 * System and order messages: shows the MessageFragment of the MESSAGE_TYPE its caller puts.
 */
public class MessageActivity extends AppActivity {
    public static final String MESSAGE_TYPE = "MESSAGE_TYPE";

    private int type;

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        type = intent.getIntExtra(MESSAGE_TYPE, 0);
    }

    @Override
    protected BaseFragment getFirstFragment() {
        return MessageFragment.newInstance(type);
    }
}
