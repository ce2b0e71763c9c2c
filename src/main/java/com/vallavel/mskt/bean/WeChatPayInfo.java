/*
 * Gson model of payment parameters; the JSON key package maps to packageValue because package is a
 * Java keyword.
 */
package com.vallavel.mskt.bean;

import com.google.gson.annotations.SerializedName;

public class WeChatPayInfo {

    public class WechatPayInfoBean {
        public String appid;
        public String partnerid;
        public String prepayid;
        @SerializedName("package")
        public String packageValue;
        public String noncestr;
        public String timestamp;
        public String sign;
    }
}
