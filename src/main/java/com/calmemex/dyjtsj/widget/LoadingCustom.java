/*
 * Shows a small modal progress dialog, with an optional message, while a request runs. It keeps
 * the dialog in one static field, so each new dialog first dismisses the previous one.
 * dismissProgress closes whichever dialog is current and clears the field.
 */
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
    /**
     * The current dialog, or null when none is shown; shared by every screen.
     */
    public static Dialog mLoadingProgress;

    public static Dialog showLoading(Context context) {
        // No message, and the back key may close it.
        return showProgress(context, null, true);
    }

    public static Dialog showProgress(Context context, String message, boolean cancelable) {
        // Closes any dialog still showing, so at most one is held at a time.
        dismissProgress();
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER);
        // Padding is in pixels, not dp.
        layout.setPadding(40, 40, 40, 40);
        layout.addView(new ProgressBar(context));
        if (message != null) {
            TextView text = new TextView(context);
            text.setText(message);
            text.setPadding(24, 0, 0, 0);
            layout.addView(text);
        }
        mLoadingProgress = new Dialog(context);
        mLoadingProgress.setContentView(layout);
        mLoadingProgress.setCancelable(cancelable);
        // Touching outside never closes it; the back key does only when cancelable is true.
        mLoadingProgress.setCanceledOnTouchOutside(false);
        mLoadingProgress.show();
        return mLoadingProgress;
    }

    public static void dismissProgress() {
        if (mLoadingProgress != null) {
            if (mLoadingProgress.isShowing()) {
                // dismiss throws IllegalArgumentException when the activity's window is already
                // gone; that case is ignored.
                try {
                    mLoadingProgress.dismiss();
                } catch (IllegalArgumentException e) {
                    // the window that showed it is gone already
                }
            }
            // Cleared even when the dialog was no longer showing, so the next call starts fresh.
            mLoadingProgress = null;
        }
    }
}
