package com.vallavel.mskt.mvp.retrofit;

// Settings: the app's server and WeChat's API root. By default the stand-in server on this machine;
// -Dmskt.baseUrl=... / -Dmskt.wxUrl=... point them elsewhere.
public class UrlConfig {
    public static String baseUrl = System.getProperty("mskt.baseUrl", "http://127.0.0.1:8866/");
    public static String wxUrl = System.getProperty("mskt.wxUrl", baseUrl + "sns/");
}
