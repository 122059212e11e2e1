package com.calmemex.dyjtsj.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The progress every screen shows while a request runs: one dialog at a time.
 */
public class LoadingCustom {
    private static Dialog loadingDialog;

    public static Dialog showLoading(Context context) {
        return showProgress(context, null, true);
    }

    public static Dialog showProgress(Context context, String message, boolean cancelable) {
        dismissProgress();
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(40, 40, 40, 40);
        layout.addView(new ProgressBar(context));
        if (message != null) {
            TextView text = new TextView(context);
            text.setText(message);
            text.setPadding(24, 0, 0, 0);
            layout.addView(text);
        }
        loadingDialog = new Dialog(context);
        loadingDialog.setContentView(layout);
        loadingDialog.setCancelable(cancelable);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
        return loadingDialog;
    }

    public static void dismissProgress() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                try {
                    loadingDialog.dismiss();
                } catch (IllegalArgumentException e) {
                    // the window that showed it is gone already
                }
            }
            loadingDialog = null;
        }
    }
}
