package com.calmemex.dyjtsj;

import android.app.Application;

import com.calmemex.dyjtsj.utils.SharedPreferencesUtils;

/**
 * The app's Application: readies the preferences that every screen reads.
 */
public class DyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreferencesUtils.initSharedPreferences(this);
    }
}
