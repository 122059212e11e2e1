/*
 * Keeps one OkHttpClient in a lazily created singleton and runs each GET asynchronously, posting
 * the outcome to a main-looper Handler so UrlModelImp callbacks can touch views. If the builder
 * rejects the URL, onError runs immediately on the calling thread. A network failure reports
 * onError. Any response, whatever its status code, reports GetCallBack with the body text and the
 * caller's id.
 */
package com.calmemex.dyjtsj.httputils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Plain GET requests whose reply text goes back on the main thread, tagged with the caller's id.
 */
public class UrlModel {
    private static UrlModel instance;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private UrlModel() {
    }

    /**
     * Synchronized so two threads cannot both see null and build two clients. The context argument
     * is not used.
     */
    public static synchronized UrlModel getInstance(Context context) {
        if (instance == null) {
            instance = new UrlModel();
        }
        return instance;
    }

    public void HttpGet(String url, final int id, final UrlModelImp callBack) {
        Request request;
        try {
            request = new Request.Builder().get().url(url).build();
        } catch (IllegalArgumentException e) {
            callBack.onError(e.getMessage());
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onError(e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Read here on OkHttp's worker thread because string() blocks. Only the resulting
                // text is handed to the main thread.
                final String body = response.body().string();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.GetCallBack(body, id);
                    }
                });
            }
        });
    }
}
