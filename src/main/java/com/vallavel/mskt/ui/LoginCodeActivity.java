/*
 * Signs a user in either by phone number and SMS code or through WeChat, and both paths are
 * blocked until the agreement checkbox is ticked. The phone path asks the presenter for a code,
 * starts the countdown only after the presenter reports success, and then logs in with type "2".
 * The WeChat path starts with WeChatUtil.setWXLogin and is continued by an EventBus MessageEvent
 * with code "502": the auth code is exchanged for an access token, that token fetches the WeChat
 * profile, and the profile goes to the presenter with type "3". Both paths end in loginSucc, which
 * stores the user key and restarts at MainActivity.
 */
package com.vallavel.mskt.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.vallavel.mskt.MainActivity;
import com.vallavel.mskt.base.BaseActivity;
import com.vallavel.mskt.bean.AccessTokenBean;
import com.vallavel.mskt.bean.MessageEvent;
import com.vallavel.mskt.bean.UserBean;
import com.vallavel.mskt.bean.WxUserBean;
import com.vallavel.mskt.databinding.ActivityLoginCodeBinding;
import com.vallavel.mskt.mvp.presenter.LoginPresenter;
import com.vallavel.mskt.mvp.retrofit.MGson;
import com.vallavel.mskt.mvp.retrofit.RetrofitManager;
import com.vallavel.mskt.mvp.view.LoginView;
import com.vallavel.mskt.utils.AppManager;
import com.vallavel.mskt.utils.SPUtils;
import com.vallavel.mskt.utils.WeChatUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginCodeActivity extends BaseActivity<LoginPresenter> implements LoginView {


    ActivityLoginCodeBinding binding;
    @Override
    protected LoginPresenter initPresenter() {
        return new LoginPresenter();
    }

    /**
     * Runs on the main thread; it overwrites the code field with the event's code, and any code
     * other than "502" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event){
        code = event.code;
        if (code.equals("502")){
            // Exchanges the auth code for an access token on an IO thread and delivers the result
            // on the main thread; each failure along the chain ends in the same login-failure
            // toast.
            RetrofitManager.getWxSingleton().Apiservice().accessToken(
                            WeChatUtil.WECHAT_APP_ID,
                            WeChatUtil.WECHAT_APP_SECRET,
                            event.authCode,
                            "authorization_code"
                            )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }
                        @Override
                        public void onNext(@NonNull ResponseBody s) {
                            try {
                                // string() reads the whole body and can throw IOException, which
                                // is why each step is wrapped in try/catch.
                                String string = s.string();
                                AccessTokenBean bean = MGson.newGson().fromJson(string, AccessTokenBean.class);
                                // The profile request needs both access_token and openid from the
                                // first response, so it can only start inside this onNext.
                                RetrofitManager.getWxSingleton().Apiservice().userinfo(bean.access_token,bean.openid)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Observer<ResponseBody>() {
                                            @Override
                                            public void onSubscribe(@NonNull Disposable d) {

                                            }

                                            @Override
                                            public void onNext(@NonNull ResponseBody responseBody) {
                                                try {
                                                    String s1 = responseBody.string();
                                                    WxUserBean bean = MGson.newGson().fromJson(s1,WxUserBean.class);
                                                    // The presenter's login takes its arguments by
                                                    // position; this call sets type to "3" and fills
                                                    // only the last five with profile fields, leaving
                                                    // the phone-related ones empty.
                                                    type = "3";
                                                    presenter.login(getContext(),
                                                            type, "",""
                                                                    ,""
                                                            ,bean.unionid
                                                            , bean.openid
                                                            ,bean.nickname
                                                            , bean.sex
                                                            ,bean.headimgurl);
                                                } catch (IOException e) {
                                                    e.printStackTrace();
                                                    toast("登录失败");
                                                }

                                            }

                                            @Override
                                            public void onError(@NonNull Throwable e) {
                                                toast("登录失败");
                                            }

                                            @Override
                                            public void onComplete() {

                                            }
                                        });
                            } catch (IOException e) {
                                e.printStackTrace();
                                toast("登录失败");
                            }

                        }
                        @Override
                        public void onError(@NonNull Throwable e) {
                            toast("登录失败");
                        }

                        @Override
                        public void onComplete() {


                        }
                    });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so events reach this screen for
        // its whole life.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Agreement flag: 1 while the checkbox is ticked, 0 otherwise; both the phone login and the
     * WeChat button refuse to continue while it is 0.
     */
    private int index = 0;
    @Override
    protected void initView() {
        binding = ActivityLoginCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.cdBtn.setOnClickListener(v->{
            phone = binding.etPhone.getText().toString();
            if (TextUtils.isEmpty(phone)){
                toast("请输入手机号码");
                return;
            }
            // Only the phone number is checked here; the countdown starts in succGetCood, not on
            // click.
            presenter.getCode(getContext(),phone);
        });
        binding.ivBack.setOnClickListener(v->finishActivity());
        binding.tvRegister.setOnClickListener(v->{
            startActivity(new Intent(getContext(),RegisterActivity.class));
            // The login screen closes once registration opens.
            finishActivity();
        });

        binding.tvLogin.setOnClickListener(v->{
            phone = binding.etPhone.getText().toString();
            code = binding.etCode.getText().toString().trim();
            // Checks run in the order agreement, phone, code, and the first failure shows its
            // toast and stops; with all three present, login gets type "2", the phone second and
            // the trimmed code fourth, with every other field empty.
            if(index==0){
                toast("请阅读并同意协议");
                return;
            }

            if (TextUtils.isEmpty(phone)){
                toast("请输入手机号");
                return;
            }

            if(TextUtils.isEmpty(code)){
                toast("请输入正确的验证码");
                return;
            }

            presenter.login(getContext(),
                    "2",
                    phone
                    ,""
                    ,code
                    ,""
                    ,""
                    ,""
                    ,""
                    ,"");
        });
        binding.llWx.setOnClickListener(v->{
            if(index==0){
                toast("请阅读并同意协议");
            }else {
                WeChatUtil.setWXLogin(getContext());
            }
        });
        // Both document links open WebViewActivity and differ only in the "from" extra, "3" here
        // and "1" for privacy.
        binding.tvUser.setOnClickListener(v->{
            Intent intent = new Intent(getContext(),WebViewActivity.class);
            intent.putExtra("from","3");
            startActivity(intent);
        });
        binding.tvPrivacy.setOnClickListener(v->{
            Intent intent = new Intent(getContext(),WebViewActivity.class);
            intent.putExtra("from","1");
            startActivity(intent);
        });
        binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked){
                    index = 1;
                }else {
                    index = 0;
                }
            }
        });
    }


    String phone;
    String code;

    String type = "2";
    String openid;
    String unionid;
    String nickname;
    String sex;
    String image;
    String passwd;

    @Override
    public void loginSucc(UserBean bean) {
        // The user key is saved under "token", the key the other screens read back; all open
        // activities are then finished and MainActivity is started fresh, so back cannot return
        // here.
        SPUtils.setParam(getContext(),"token",bean.data.userkey);
        AppManager.getInstance().finishAllActivity();
        startActivity(new Intent(getContext(),MainActivity.class));
    }

    @Override
    public void succGetCood() {
        binding.cdBtn.startCD();
    }
}
