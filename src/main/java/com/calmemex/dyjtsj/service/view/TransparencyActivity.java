/*
 * Opens as a screen with no content of its own. For START_TYPE 0 it shows a notice that cannot be
 * dismissed; confirming it clears the stored login values, stops BackService, posts
 * DirectiveBen(0) on the default EventBus and opens the login screen. Any other or missing type
 * closes the screen at once.
 */
package com.calmemex.dyjtsj.service.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.calmemex.dyjtsj.loginAndRegister.view.LoginAndRegisterActivity;
import com.calmemex.dyjtsj.utils.SharedPreferencesUtils;
import com.calmemex.dyjtsj.utils.ben.DirectiveBen;

import org.greenrobot.eventbus.EventBus;

/**
 * Opened by the chat service over whatever screen is showing. START_TYPE 0: the account logged in
 * on another device, so this one is logged out (as the settings screen does) and goes to login.
 */
public class TransparencyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra reads as -1, so the screen closes without showing anything.
        if (getIntent().getIntExtra("START_TYPE", -1) != 0) {
            finish();
            return;
        }
        // Not cancellable, so neither the back key nor a tap outside can skip the logout steps.
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setMessage("您的账号已在其他设备登录，请重新登录")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Removes the four stored login values one key at a time.
                        SharedPreferencesUtils.clear("USER_NAME");
                        SharedPreferencesUtils.clear("USER_PASSWORD");
                        SharedPreferencesUtils.clear("SHOPKEEPER_ID");
                        SharedPreferencesUtils.clear("USER_ID");
                        stopService(new Intent(TransparencyActivity.this, BackService.class));
                        EventBus.getDefault().post(new DirectiveBen(0));
                        startActivity(new Intent(TransparencyActivity.this, LoginAndRegisterActivity.class));
                        // Closes this screen after starting the login screen, so it is not left
                        // behind on the stack.
                        finish();
                    }
                })
                .show();
    }
}
