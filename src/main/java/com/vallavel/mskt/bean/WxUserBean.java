/*
 * Flat holder of public strings plus a list of privilege strings; unset fields, the list included,
 * stay null.
 */
package com.vallavel.mskt.bean;

import java.util.List;

public class WxUserBean {

    public String openid;
    public String nickname;
    public String sex;
    public String city;
    public String province;
    public String country;
    public String headimgurl;
    public List<String> privilege;
    public String unionid;
}
