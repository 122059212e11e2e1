/*
 * Uploads one file as a multipart form part named "file" to the address hostUrl gives,
 * asynchronously. The body is wrapped so that every chunk written to the network is counted and
 * reported to the listener. The result goes to the caller's OkHttp callback.
 */
package com.calmemex.dyjtsj.utils.uploadFile;

import com.calmemex.dyjtsj.utils.Utils;

import java.io.File;
import java.io.IOException;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Posts a file as multipart form data ("file"), reporting the bytes sent.
 */
public class HttpUtil {
    public static void postFile(String url, final ProgressListener listener, Callback callback, File file) {
        // The part is sent as generic binary, whatever the file is.
        final RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), fileBody).build();
        // This wrapper delegates type and length to the multipart body and only intercepts writing
        // to count bytes.
        final RequestBody counted = new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                // Covers the whole multipart body, boundaries and part headers included, so for a
                // 1000-byte file max is above 1000.
                return body.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                final long max = contentLength();
                Sink forwarding = new ForwardingSink(sink) {
                    // A fresh count per writeTo, so a retried write starts again from 0.
                    long sent = 0;

                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        sent += byteCount;
                        // Runs on OkHttp's background thread, so the listener must switch threads
                        // itself before touching views; done is true once the bytes sent reach the
                        // full length.
                        listener.onProgress(sent, max, sent == max);
                    }
                };
                BufferedSink buffered = Okio.buffer(forwarding);
                body.writeTo(buffered);
                // Flushing pushes the last buffered bytes through the counting sink; without it
                // the final progress call, the one with done true, might never happen.
                buffered.flush();
            }
        };
        Request request = new Request.Builder().url(Utils.hostUrl(url)).post(counted).build();
        // A new client per upload; enqueue returns at once, and the callback runs on OkHttp's
        // thread.
        new OkHttpClient().newCall(request).enqueue(callback);
    }
}
