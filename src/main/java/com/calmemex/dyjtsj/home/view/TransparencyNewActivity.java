/*
 * Builds an ACTION_VIEW intent with the package-archive MIME type for the file whose path is in
 * the "intent" extra, and finishes at once whether or not that file existed. On API 24 and up the
 * file goes through the FileProvider with a read grant, because plain file URIs passed to other
 * apps are refused there. Below API 24 a file URI is used.
 */
package com.calmemex.dyjtsj.home.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import java.io.File;

/**
 * Opened from the download notification: hands the downloaded package (extra "intent", its path)
 * to the installer, then closes.
 */
public class TransparencyNewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra("intent");
        if (!TextUtils.isEmpty(path) && new File(path).exists()) {
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri;
            if (Build.VERSION.SDK_INT >= 24) {
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                uri = FileProvider.getUriForFile(this, "com.calmemex.dyjtsj.fileProvider", new File(path));
            } else {
                uri = Uri.fromFile(new File(path));
            }
            install.setDataAndType(uri, "application/vnd.android.package-archive");
            startActivity(install);
        }
        finish();
    }
}
