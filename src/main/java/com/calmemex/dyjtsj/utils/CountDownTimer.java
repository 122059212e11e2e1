package com.calmemex.dyjtsj.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Counts down on the main thread: onTick every interval with the time left, onFinish at the end.
 * start() restarts a running count; cancel() stops it without onFinish.
 */
public abstract class CountDownTimer {
    private final long millisInFuture;
    private final long countDownInterval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long stopAt;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = stopAt - android.os.SystemClock.elapsedRealtime();
            if (left <= 0) {
                onFinish();
            } else {
                onTick(left);
                handler.postDelayed(this, Math.min(left, countDownInterval));
            }
        }
    };

    public CountDownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public final void start() {
        handler.removeCallbacks(tick);
        stopAt = android.os.SystemClock.elapsedRealtime() + millisInFuture;
        tick.run();
    }

    public final void cancel() {
        handler.removeCallbacks(tick);
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();
}
