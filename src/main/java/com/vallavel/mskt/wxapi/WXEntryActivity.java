/*
 * Receives WeChat OpenSDK callbacks. onCreate hands the launching intent to the shared API object,
 * which calls onReq or onResp, and then finishes at once because the activity shows nothing. A
 * successful sign-in response is posted on the default EventBus as a MessageEvent with code "502"
 * and the auth code. Failed responses and other types are dropped.
 */
package com.vallavel.mskt.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.vallavel.mskt.bean.MessageEvent;
import com.vallavel.mskt.utils.WeChatUtil;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

//微信登录回调
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeChatUtil.getApi(this).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            MessageEvent event = new MessageEvent();
            event.code = "502";
            event.authCode = ((SendAuth.Resp) resp).code;
            EventBus.getDefault().post(event);
        }
    }
}
