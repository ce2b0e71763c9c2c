/*
 * Sends WeChat login and payment requests, each through a newly created and registered API object
 * for the fixed app id.
 */
package com.vallavel.mskt.utils;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vallavel.mskt.bean.WeChatPayInfo;

//微信登录和支付
public class WeChatUtil {
    public static final String WECHAT_APP_ID = "wx_mskt_app_id";
    public static final String WECHAT_APP_SECRET = "wx_mskt_app_secret";

    public static IWXAPI getApi(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, WECHAT_APP_ID, true);
        api.registerApp(WECHAT_APP_ID);
        return api;
    }

    //微信登录
    public static void setWXLogin(Context context) {
        SendAuth.Req req = new SendAuth.Req();
        // Asks for the user-info scope; the fixed state value comes back with the response, so the
        // handler can tell this request apart.
        req.scope = "snsapi_userinfo";
        req.state = "mskt_login";
        getApi(context).sendReq(req);
    }

    //微信支付
    public static void weChatPay(Context context, WeChatPayInfo.WechatPayInfoBean bean) {
        PayReq req = new PayReq();
        // Each server field is copied unchanged, so the request is only as valid as the signed
        // values the server returned.
        req.appId = bean.appid;
        req.partnerId = bean.partnerid;
        req.prepayId = bean.prepayid;
        req.packageValue = bean.packageValue;
        req.nonceStr = bean.noncestr;
        req.timeStamp = bean.timestamp;
        req.sign = bean.sign;
        getApi(context).sendReq(req);
    }
}
