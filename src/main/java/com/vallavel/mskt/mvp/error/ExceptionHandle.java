/*
 * Turns a request failure into a ResponeThrowable that carries a numeric category and a short
 * message for the user. It checks specific exception types first and falls back to UNKNOWN.
 */
package com.vallavel.mskt.mvp.error;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

public class ExceptionHandle {

    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int HTTP_ERROR = 1003;
    public static final int TIMEOUT_ERROR = 1006;

    /**
     * Checks run top-down and the first match wins. For example, a SocketTimeoutException gives
     * TIMEOUT_ERROR, while an unrelated IllegalStateException gives UNKNOWN with the original kept
     * as the cause.
     */
    public static ResponeThrowable handleException(Throwable e) {
        if (e instanceof HttpException) {
            return new ResponeThrowable(e, HTTP_ERROR, "网络错误");
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            return new ResponeThrowable(e, PARSE_ERROR, "解析错误");
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new ResponeThrowable(e, NETWORK_ERROR, "连接失败");
        } else if (e instanceof SocketTimeoutException) {
            return new ResponeThrowable(e, TIMEOUT_ERROR, "连接超时");
        }
        return new ResponeThrowable(e, UNKNOWN, "未知错误");
    }

    public static class ResponeThrowable extends Exception {
        public int code;
        public String message;

        public ResponeThrowable(Throwable throwable, int code, String message) {
            // The message also goes to Exception, so getMessage returns the same text as the
            // public field.
            super(message, throwable);
            this.code = code;
            this.message = message;
        }
    }
}
