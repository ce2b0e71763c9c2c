/*
 * Keeps two lazily created API clients, one per configured server, which share the same timeouts
 * and RxJava 2 call adapter.
 */
package com.vallavel.mskt.mvp.retrofit;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitManager {
    private static RetrofitManager singleton;
    private static RetrofitManager wxSingleton;
    private final Apiservice apiservice;

    private RetrofitManager(String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
        apiservice = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Apiservice.class);
    }

    // 应用服务器
    public static synchronized RetrofitManager getSingleton() {
        if (singleton == null) {
            // UrlConfig is read only on this first call, so later changes to baseUrl do not reach
            // the existing client; the same holds for wxUrl below.
            singleton = new RetrofitManager(UrlConfig.baseUrl);
        }
        return singleton;
    }

    // 微信接口
    public static synchronized RetrofitManager getWxSingleton() {
        if (wxSingleton == null) {
            wxSingleton = new RetrofitManager(UrlConfig.wxUrl);
        }
        return wxSingleton;
    }

    public Apiservice Apiservice() {
        return apiservice;
    }
}
