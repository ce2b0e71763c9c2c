/*
 * Password login screen that reuses its parent's phone, passwd and presenter. Two static helpers
 * hold the agreement-gated input checks and the WeChat and policy-link wiring, and
 * RegisterActivity calls them too.
 */
package com.vallavel.mskt.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.vallavel.mskt.base.BaseActivity;
import com.vallavel.mskt.databinding.ActivityLoginPwdBinding;
import com.vallavel.mskt.utils.WeChatUtil;

//密码登录：微信登录的回调和登录成功沿用验证码登录
public class LoginPwdActivity extends LoginCodeActivity {

    ActivityLoginPwdBinding pwdBinding;

    @Override
    protected void initView() {
        pwdBinding = ActivityLoginPwdBinding.inflate(getLayoutInflater());
        setContentView(pwdBinding.getRoot());
        pwdBinding.ivBack.setOnClickListener(v -> finishActivity());
        pwdBinding.tvKj.setOnClickListener(v -> startActivity(new Intent(getContext(), LoginCodeActivity.class)));
        pwdBinding.tvRegister.setOnClickListener(v -> startActivity(new Intent(getContext(), RegisterActivity.class)));
        pwdBinding.tvLogin.setOnClickListener(v -> {
            phone = pwdBinding.etPhone.getText().toString();
            // Only the password is trimmed; the phone is taken as typed.
            passwd = pwdBinding.etPwd.getText().toString().trim();
            if (!checkInput(this, pwdBinding.checkBox, phone, passwd)) {
                return;
            }

            presenter.login(getContext(), "1", phone, passwd, "", "", "", "", "", "");
        });
        initWxAndAgreement(this, pwdBinding.checkBox, pwdBinding.llWx, pwdBinding.tvUser, pwdBinding.tvPrivacy);
    }

    //依次检查协议、手机号和密码，注册页同样使用
    static boolean checkInput(BaseActivity<?> activity, CheckBox checkBox, String phone, String passwd) {
        // The first failing check shows its toast and stops, so with the box unchecked and the
        // fields empty only the agreement message appears.
        if (!checkBox.isChecked()) {
            activity.toast("请阅读并同意协议");
            return false;
        }

        if (TextUtils.isEmpty(phone)) {
            activity.toast("请输入手机号");
            return false;
        }

        if (TextUtils.isEmpty(passwd)) {
            activity.toast("请输入密码");
            return false;
        }
        return true;
    }

    //微信登录和协议页，注册页同样使用
    static void initWxAndAgreement(BaseActivity<?> activity, CheckBox checkBox, View llWx, View tvUser, View tvPrivacy) {
        // WeChat login starts only if the agreement box is checked; the box is read again on each
        // click.
        llWx.setOnClickListener(v -> {
            if (!checkBox.isChecked()) {
                activity.toast("请阅读并同意协议");
            } else {
                WeChatUtil.setWXLogin(activity);
            }
        });
        tvUser.setOnClickListener(v -> {
            Intent intent = new Intent(activity, WebViewActivity.class);
            // Both links open the same WebViewActivity and differ only in the from extra.
            intent.putExtra("from", "3");
            activity.startActivity(intent);
        });
        tvPrivacy.setOnClickListener(v -> {
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("from", "1");
            activity.startActivity(intent);
        });
    }
}
