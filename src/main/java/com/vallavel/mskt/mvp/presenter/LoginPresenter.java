/*
 * Sends a sign-in request, an index request and a getCode request for a mobile number. Each call
 * builds its own RxJava chain, running the request on Schedulers.io() and the callbacks on the
 * Android main thread, and only successful replies reach the attached LoginView.
 */
package com.vallavel.mskt.mvp.presenter;

import android.content.Context;

import com.vallavel.mskt.base.BasePresenter;
import com.vallavel.mskt.bean.UserBean;
import com.vallavel.mskt.mvp.error.ExceptionHandle;
import com.vallavel.mskt.mvp.retrofit.BaseObserver;
import com.vallavel.mskt.mvp.retrofit.MGson;
import com.vallavel.mskt.mvp.retrofit.RetrofitManager;
import com.vallavel.mskt.mvp.view.LoginView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoginPresenter extends BasePresenter<LoginView> {
    /**
     * 登录
     */
    public void login(Context mContext, String type, String phone, String passwd, String code,
                      String unionid, String openid,String nickname,String sex,
                      String image) {
        // All nine strings are sent in this order whatever type is. This method does not check
        // which of them are filled, so the caller must supply whatever the chosen type needs.
        RetrofitManager.getSingleton().Apiservice()
                .login(type, phone, passwd, code, unionid, openid, nickname, sex, image)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(mContext, true) {
                    @Override
                    public void OnSuccess(String str) {
                        // The reply is parsed into UserBean and passed to loginSucc; this method
                        // stores nothing from it.
                        UserBean userBean = MGson.newGson().fromJson(str, UserBean.class);
                        view.loginSucc(userBean);
                    }

                    @Override
                    public void onFail(int code) {

                    }
                    @Override
                    public void OnCompleted() {

                    }
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

                    }
                });
    }

    /**
     * 启动页接口
     */
    public void index(Context mContext) {
        // The reply to index is received, but it is not parsed or passed to the view.
        RetrofitManager.getSingleton().Apiservice()
                .index()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(mContext, true) {
                    @Override
                    public void OnSuccess(String str) {

                    }

                    @Override
                    public void onFail(int code) {

                    }
                    @Override
                    public void OnCompleted() {

                    }
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

                    }
                });
    }

    /**
     * 获取验证码接口
     */
    public void getCode(Context mContext, String mobile) {
        RetrofitManager.getSingleton().Apiservice()
                .getCode(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(mContext, true) {
                    @Override
                    public void OnSuccess(String str) {
                        // Only success is signalled, through succGetCood, and the reply body is
                        // dropped; RegisterPresenter.getCode makes the same call.
                        view.succGetCood();
                    }

                    @Override
                    public void onFail(int code) {

                    }
                    @Override
                    public void OnCompleted() {

                    }
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

                    }
                });
    }

    public void accessToken(String grantType, String clientId, String clientSecret, String type) {

    }

}
