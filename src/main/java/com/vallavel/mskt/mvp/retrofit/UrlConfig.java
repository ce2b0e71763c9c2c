package com.vallavel.mskt.mvp.retrofit;

// 服务器地址：默认指向本机的模拟服务器，可用 -Dmskt.baseUrl=... / -Dmskt.wxUrl=... 指向别处
public class UrlConfig {
    public static String baseUrl = System.getProperty("mskt.baseUrl", "http://127.0.0.1:8866/");
    /**
     * Evaluated once at class load from baseUrl, so overriding the base property also moves this
     * default.
     */
    public static String wxUrl = System.getProperty("mskt.wxUrl", baseUrl + "sns/");
}
