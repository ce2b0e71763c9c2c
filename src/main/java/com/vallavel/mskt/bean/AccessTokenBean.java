/*
 * Holds six public string fields and no logic; each starts as null.
 */
package com.vallavel.mskt.bean;

public class AccessTokenBean {
    public String access_token;
    public String expires_in;
    public String refresh_token;
    public String openid;
    public String scope;
    public String unionid;
}
