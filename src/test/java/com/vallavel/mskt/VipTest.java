/*
 * Covers the VIP tab with a signed-in account. It checks the three plans and prices, then orders
 * the second plan by Alipay and by WeChat, neither of which completes a payment. weChatPaid starts
 * MainActivity on the VIP tab and feeds WXPayEntryActivity a successful PayResp. It then checks
 * that destroying the main screen unregisters the fragment from the default EventBus.
 */
package com.vallavel.mskt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.tencent.mm.opensdk.modelpay.PayResp;
import com.vallavel.mskt.databinding.ActivityMainBinding;
import com.vallavel.mskt.databinding.FragmentVipBinding;
import com.vallavel.mskt.fragment.VipFragment;
import com.vallavel.mskt.wxapi.WXPayEntryActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class VipTest extends AppTestBase {

    @Test
    public void plansAndPay() throws Exception {
        signIn();
        MainActivity main = start(MainActivity.class);
        click(((ActivityMainBinding) field(main, "binding")).llVip);
        VipFragment vip = (VipFragment) HomeTest.shown(main);
        FragmentVipBinding b = field(vip, "binding");
        // The first plan's name is awaited because the products load asynchronously. Prices come
        // as strings with two decimals.
        waitForText(b.tvNian, "月度会员");
        assertEquals("30.00", b.tvPrice.getText().toString());
        assertEquals("季度会员", b.tvNian1.getText().toString());
        assertEquals("80.00", b.tvPrice1.getText().toString());
        assertEquals("年度会员", b.tvNian2.getText().toString());
        assertEquals("298.00", b.tvPrice2.getText().toString());

        // the second plan by Alipay: the order is made, the payment left unpaid
        click(b.rl1);
        // rl1 is the second plan, so the products JSON the fragment sends must hold id "2". The
        // Alipay attempt must end in the cancellation toast.
        click(b.llZfb);
        click(b.tvPay);
        assertTrue(((String) field(vip, "products")).contains("\"id\":\"2\""));
        waitForToast("取消成功");

        // by WeChat: the order is made (no error from the server), then handed to WeChat, not installed here
        Dialog before = ShadowDialog.getLatestDialog();
        click(b.llWx);
        click(b.tvPay);
        assertEquals("weixin_app", field(vip, "payment_code"));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertNotSame(before, loading);
        waitFor(() -> !loading.isShowing());
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weChatPaid() throws Exception {
        signIn();
        // The "position" extra of 2 opens MainActivity on the VIP tab, and setup runs it through
        // create, start and resume.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("position", 2)).setup();
        Fragment vip = HomeTest.shown(controller.get());
        assertTrue(vip instanceof VipFragment);
        // WeChat's part: its app answers the pay request by starting the app's WXPayEntryActivity
        PayResp resp = new PayResp();
        // In the WeChat SDK an errCode of 0 means success, so the entry activity must show the
        // paid toast and finish.
        resp.errCode = 0;
        resp.prepayId = "wx_prepay_1";
        Intent intent = fromWeChat(WXPayEntryActivity.class, resp, 5);
        assertTrue(start(WXPayEntryActivity.class, intent).isFinishing());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());

        // the main screen closed: the VIP tab no longer takes the answers
        controller.destroy();
        // destroy runs the activity's and its fragments' teardown. After it the VIP fragment must
        // no longer be registered with the default EventBus, so later pay answers do not reach it.
        assertFalse(EventBus.getDefault().isRegistered(vip));
    }
}
