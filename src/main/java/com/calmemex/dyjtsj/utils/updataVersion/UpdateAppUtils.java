/*
 * Checks for the storage permission, then shows the update dialog and starts DownloadApk on its
 * own thread. Without the permission, it opens the app's settings instead and returns. The caller
 * is expected to call again when that screen returns under REQUEST_PERMISSION_SDCARD_SETTING.
 */
package com.calmemex.dyjtsj.utils.updataVersion;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;

import com.calmemex.dyjtsj.home.view.DownloadApk;

/**
 * Starts the download of a newer version once storage may be written; otherwise sends the user to
 * the app's settings, whose return (REQUEST_PERMISSION_SDCARD_SETTING) calls this again.
 */
public class UpdateAppUtils {
    /**
     * The caller's onActivityResult must match this code to retry the update after the settings
     * screen.
     */
    public static final int REQUEST_PERMISSION_SDCARD_SETTING = 0x1024;

    public static void UpdateApp(Activity activity, String apkName, int versionCode, String versionName,
                                 String content, String apkPath, boolean isForce, boolean showProgress) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + activity.getPackageName()));
            // The user grants the permission on the settings screen; nothing downloads on this
            // call.
            activity.startActivityForResult(intent, REQUEST_PERMISSION_SDCARD_SETTING);
            return;
        }
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setTitle(versionName);
        dialog.setMessage(content);
        // A forced update can't be closed with the back key.
        dialog.setCancelable(!isForce);
        // The dialog is built either way and handed to DownloadApk, even when it is not shown.
        if (showProgress) {
            dialog.show();
        }
        // The download runs on a plain new thread, off the main thread.
        new Thread(new DownloadApk(activity, dialog, apkPath)).start();
    }
}
