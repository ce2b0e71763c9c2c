/*
 * Registration screen that first requests a verification code for the typed phone, then submits
 * phone, password and code. On success it stores the returned user key as the token and restarts
 * at MainActivity.
 */
package com.vallavel.mskt.ui;

import android.content.Intent;
import android.text.TextUtils;

import com.vallavel.mskt.MainActivity;
import com.vallavel.mskt.base.BaseActivity;
import com.vallavel.mskt.bean.UserBean;
import com.vallavel.mskt.databinding.ActivityRegisterBinding;
import com.vallavel.mskt.mvp.presenter.RegisterPresenter;
import com.vallavel.mskt.mvp.view.RegisterView;
import com.vallavel.mskt.utils.AppManager;
import com.vallavel.mskt.utils.SPUtils;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterView {

    ActivityRegisterBinding binding;
    String phone;
    String passwd;
    String code;

    @Override
    protected RegisterPresenter initPresenter() {
        return new RegisterPresenter();
    }

    @Override
    protected void initView() {
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.cdBtn1.setOnClickListener(v -> {
            phone = binding.etPhone.getText().toString();
            // Only an empty phone is rejected here; the agreement box is not checked before a code
            // is requested.
            if (TextUtils.isEmpty(phone)) {
                toast("请输入手机号码");
                return;
            }
            presenter.getCode(getContext(), phone);
        });
        binding.ivBack.setOnClickListener(v -> finishActivity());
        binding.tvLogin.setOnClickListener(v -> {
            phone = binding.etPhone.getText().toString();
            passwd = binding.etPwd.getText().toString().trim();
            code = binding.etCode.getText().toString().trim();
            // Shares the login checks, so agreement, phone and password are tested in that order
            // before the code.
            if (!LoginPwdActivity.checkInput(this, binding.checkBox, phone, passwd)) {
                return;
            }

            if (TextUtils.isEmpty(code)) {
                toast("请输入正确的验证码");
                return;
            }

            presenter.register(getContext(), phone, passwd, code);
        });
        LoginPwdActivity.initWxAndAgreement(this, binding.checkBox, binding.llWx, binding.tvUser, binding.tvPrivacy);
    }

    @Override
    public void succRegister(UserBean bean) {
        // Stored under token, the same key ReadActivity combines with image to find its reading
        // list.
        SPUtils.setParam(getContext(), "token", bean.data.userkey);
        // Every activity AppManager has recorded is finished before MainActivity starts, so back
        // cannot return to any of them.
        AppManager.getInstance().finishAllActivity();
        startActivity(new Intent(getContext(), MainActivity.class));
    }

    @Override
    public void succGetCood() {
        // Calls startCD on the same button whose click requested the code.
        binding.cdBtn1.startCD();
    }
}
