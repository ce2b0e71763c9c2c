/*
 * Drives the sign-in screens under Robolectric against the StubServer: by password, by code, by
 * registration and through WeChat. Each test fills in the screen's view binding, read by
 * reflection, and clicks. It then waits for the server's answer, either as a toast or as the next
 * started activity, and checks that a token was saved under "token" in SPUtils.
 */
package com.vallavel.mskt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.vallavel.mskt.databinding.ActivityLoginCodeBinding;
import com.vallavel.mskt.databinding.ActivityLoginPwdBinding;
import com.vallavel.mskt.databinding.ActivityRegisterBinding;
import com.vallavel.mskt.ui.LoginCodeActivity;
import com.vallavel.mskt.ui.LoginPwdActivity;
import com.vallavel.mskt.ui.RegisterActivity;
import com.vallavel.mskt.utils.SPUtils;
import com.vallavel.mskt.wxapi.WXEntryActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

public class AccountTest extends AppTestBase {

    /**
     * Reads the saved token with an empty-string default, so isEmpty() means no sign-in has stored
     * one.
     */
    static String token() {
        return (String) SPUtils.getParam(RuntimeEnvironment.getApplication(), "token", "");
    }

    @Test
    public void signInByPassword() throws Exception {
        LoginPwdActivity activity = start(LoginPwdActivity.class);
        ActivityLoginPwdBinding b = field(activity, "pwdBinding");
        b.etPhone.setText(DEMO_PHONE);
        b.etPwd.setText("wrong");
        click(b.tvLogin);
        // The agreement check answers at once, so a plain assertEquals works here. The wrong
        // password needs the server's reply, which is why waitForToast follows.
        assertEquals("请阅读并同意协议", ShadowToast.getTextOfLatestToast());
        b.checkBox.setChecked(true);
        click(b.tvLogin);
        waitForToast("密码错误");
        b.etPwd.setText(DEMO_PASSWD);
        click(b.tvLogin);
        Intent main = nextStarted(activity);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertFalse(token().isEmpty());
        // A finished sign-in also closes the password screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void signInByCode() throws Exception {
        LoginCodeActivity activity = start(LoginCodeActivity.class);
        ActivityLoginCodeBinding b = field(activity, "binding");
        click(b.cdBtn);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        b.etPhone.setText(DEMO_PHONE);
        String before = b.cdBtn.getText().toString();
        click(b.cdBtn);
        waitFor(() -> !b.cdBtn.isEnabled());
        assertNotEquals(before, b.cdBtn.getText().toString());
        // 61 seconds of main-looper time let CountDownButton's 60 one-second ticks run out. The
        // button is then enabled again and shows the label saved before the countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(b.cdBtn.isEnabled());
        assertEquals(before, b.cdBtn.getText().toString());
        b.checkBox.setChecked(true);
        // StubServer.lastCode gives the code the server issued for this phone, typed in as a user
        // would.
        b.etCode.setText(StubServer.lastCode(DEMO_PHONE));
        click(b.tvLogin);
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertFalse(token().isEmpty());
    }

    @Test
    public void register() throws Exception {
        RegisterActivity activity = start(RegisterActivity.class);
        ActivityRegisterBinding b = field(activity, "binding");
        // A number other than DEMO_PHONE, so registering it is expected to succeed the first time.
        String phone = "13900000001";
        b.etPhone.setText(phone);
        click(b.cdBtn1);
        waitFor(() -> !b.cdBtn1.isEnabled());
        b.checkBox.setChecked(true);
        b.etPwd.setText("abc123");
        b.etCode.setText(StubServer.lastCode(phone));
        click(b.tvLogin);
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        String token = token();
        assertFalse(token.isEmpty());
        // a phone registers once
        click(b.tvLogin);
        waitForToast("该手机号已注册");
    }

    @Test
    public void weChatSignIn() throws Exception {
        LoginPwdActivity login = start(LoginPwdActivity.class);
        // WeChat's part: its app answers the sign-in request by starting the app's WXEntryActivity
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "code4711";
        // errCode 0 passes onResp's ERR_OK check, and resp.code becomes the event's authCode.
        resp.errCode = 0;
        Intent intent = fromWeChat(WXEntryActivity.class, resp, 1);
        // WXEntryActivity finishes inside onCreate. The login screen started earlier is then
        // expected to react to the posted event and open MainActivity.
        assertTrue(start(WXEntryActivity.class, intent).isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertFalse(token().isEmpty());
    }
}
