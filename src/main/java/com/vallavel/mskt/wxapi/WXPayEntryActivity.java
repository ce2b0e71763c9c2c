/*
 * Reuses the parent's onCreate, which hands the intent to the OpenSDK and finishes. It posts a
 * MessageEvent with code "504" only for a successful payment, and sign-in responses are not
 * handled here.
 */
package com.vallavel.mskt.wxapi;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.vallavel.mskt.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;

//微信支付回调
public class WXPayEntryActivity extends WXEntryActivity {

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            MessageEvent event = new MessageEvent();
            event.code = "504";
            EventBus.getDefault().post(event);
        }
    }
}
