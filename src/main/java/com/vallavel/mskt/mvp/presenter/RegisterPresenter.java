/*
 * Runs a getCode request for a mobile number and a register request built from mobile, pwd and
 * ask_code. Both methods build their own RxJava chain on Schedulers.io(), with results observed on
 * the Android main thread, and report only success to the attached RegisterView.
 */
package com.vallavel.mskt.mvp.presenter;

import android.content.Context;

import com.vallavel.mskt.base.BasePresenter;
import com.vallavel.mskt.bean.UserBean;
import com.vallavel.mskt.mvp.error.ExceptionHandle;
import com.vallavel.mskt.mvp.retrofit.BaseObserver;
import com.vallavel.mskt.mvp.retrofit.MGson;
import com.vallavel.mskt.mvp.retrofit.RetrofitManager;
import com.vallavel.mskt.mvp.view.RegisterView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RegisterPresenter extends BasePresenter<RegisterView> {
    /**
     * 注册
     * @param mContext
     * @param mobile
     * @param pwd
     * @param ask_code
     */
    public void register(Context mContext,String mobile,String pwd,String ask_code){
        // mobile, pwd and ask_code are sent without any checks here.
        RetrofitManager.getSingleton().Apiservice()
                .register(mobile,pwd,ask_code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(mContext, true) {
                    @Override
                    public void OnSuccess(String str) {
                        // Registration yields a UserBean, the same type LoginPresenter.login
                        // parses, and it is delivered through succRegister.
                        UserBean userBean = MGson.newGson().fromJson(str, UserBean.class);
                        view.succRegister(userBean);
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
                        // This duplicates LoginPresenter.getCode: the reply body is ignored, and
                        // succGetCood is the only signal the view gets.
                        view.succGetCood();
                    }

                    @Override
                    public void onFail(int code) {

                    }
                    // Since onFail and onError are empty too, a failed code request leaves the
                    // view with no callback.
                    @Override
                    public void OnCompleted() {

                    }
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

                    }
                });
    }

}
