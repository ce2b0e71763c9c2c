/*
 * Pulls the status and the result_code value out of a raw result map whose result entry is an
 * ampersand-joined key=value string.
 */
package com.vallavel.mskt.bean;

import android.text.TextUtils;

import java.util.Map;

//支付宝授权结果
public class AuthResult {
    private final String resultStatus;
    private String resultCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (!TextUtils.isEmpty(result)) {
            for (String value : result.split("&")) {
                if (value.startsWith("result_code")) {
                    resultCode = value.substring("result_code=".length());
                    if (removeBrackets && resultCode.startsWith("\"")) {
                        // Strips the first and last characters, so result_code="200" becomes "200"
                        // and then 200. When several pairs match, the last one wins.
                        resultCode = resultCode.substring(1, resultCode.length() - 1);
                    }
                }
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }
}
