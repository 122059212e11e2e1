/*
 * Builds Retrofit proxies of the ServiceApi interface, one getter per backend base URL.
 * getInstance hands out one shared factory, and each getter passes its URL to getRetrofit.
 * getRetrofit builds a fresh OkHttp client and a fresh Retrofit on every call, so nothing is
 * cached between calls. Every client logs full request and response bodies, waits at most 10
 * seconds to connect or read, and decodes JSON with Gson.
 */
package com.calmemex.dyjtsj.sample.http;

import com.calmemex.dyjtsj.utils.LogUtil;
import com.calmemex.dyjtsj.utils.ServiceApi;
import com.calmemex.dyjtsj.utils.Utils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitFactory {
    private static RetrofitFactory ourInstance;

    /**
     * The first call creates the instance. The method-level lock serializes callers, so only one
     * instance is ever assigned and later calls return it unchanged.
     */
    public static synchronized RetrofitFactory getInstance() {
        if (null == ourInstance) {
            synchronized (RetrofitFactory.class) {
                if (null == ourInstance) {
                    ourInstance = new RetrofitFactory();
                }
            }
        }
        return ourInstance;
    }

    /**
     * Uses the same base URL as getBusinessServiceAPi, so the two proxies reach the same
     * endpoints. Each call still builds its own client.
     */
    public ServiceApi getCustomServiceAPi() {
        Retrofit retrofit = getRetrofit("http://203.0.113.10:6006/api/dtmanna/");
        return retrofit.create(ServiceApi.class);
    }

    private Retrofit getRetrofit(String url) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                LogUtil.i("info", "log: " + message);
            }
        });
        // At BODY level, the headers and body of every request and response go to LogUtil under
        // the tag "info".
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // 10000 ms equals the 10-second read timeout set on the next line, so connect and read
        // share one limit.
        builder.connectTimeout(10000, TimeUnit.MILLISECONDS);
        builder.readTimeout(10, TimeUnit.SECONDS);
        builder.addInterceptor(loggingInterceptor);

        OkHttpClient client = builder.build();

        // Gson converts JSON to and from the types declared in ServiceApi. The RxJava2 adapter
        // lets its methods return Rx types. The URL reaches Retrofit only after passing through
        // Utils.hostUrl.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Utils.hostUrl(url))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
        return retrofit;
    }

    public ServiceApi getUserCustomServiceAPi() {
        Retrofit retrofit = getRetrofit("http://203.0.113.10:6005/api/user/");
        return retrofit.create(ServiceApi.class);
    }

    public ServiceApi getBusinessServiceAPi() {
        Retrofit retrofit = getRetrofit("http://203.0.113.10:6006/api/dtmanna/");
        return retrofit.create(ServiceApi.class);
    }

    public ServiceApi getUserOrderCustomServiceAPi() {
        Retrofit retrofit = getRetrofit("http://203.0.113.10:6005/api/Order/");
        return retrofit.create(ServiceApi.class);
    }

    public ServiceApi getEngineerCustomServiceAPi() {
        Retrofit retrofit = getRetrofit("http://203.0.113.10:6007/api/Engineer/");
        return retrofit.create(ServiceApi.class);
    }

    public ServiceApi getFeedbackServiceAPi() {
        Retrofit retrofit = getRetrofit("http://203.0.113.10:6006/api/Feedback/");
        return retrofit.create(ServiceApi.class);
    }

    public ServiceApi getCommonServiceAPi() {
        Retrofit retrofit = getRetrofit("http://203.0.113.10:6006/api/Common/");
        return retrofit.create(ServiceApi.class);
    }
}
