// Stand-in for Alipay's PayTask (com.alipay.sdk.app). Alipay is a billing service, so no payment is made
// here: whatever the order, the answer is the one Alipay gives when the user leaves the payment unpaid
// (resultStatus 6001).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Both arguments are ignored, unlike Alipay's payV2, which pays with orderInfo.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
