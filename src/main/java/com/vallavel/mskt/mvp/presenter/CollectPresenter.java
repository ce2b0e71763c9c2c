/*
 * Loads the user's favorites of a given type and the user's profile, and delivers each parsed bean
 * to the attached CollectView. The favorites call goes through the inherited get helper, while
 * info builds its own RxJava chain. Both parse the success body with a fresh Gson and leave the
 * other observer callbacks empty.
 */
package com.vallavel.mskt.mvp.presenter;

import android.content.Context;

import com.vallavel.mskt.base.BasePresenter;
import com.vallavel.mskt.bean.FavoritesBean;
import com.vallavel.mskt.bean.MyInfoBean;
import com.vallavel.mskt.mvp.error.ExceptionHandle;
import com.vallavel.mskt.mvp.retrofit.BaseObserver;
import com.vallavel.mskt.mvp.retrofit.MGson;
import com.vallavel.mskt.mvp.retrofit.RetrofitManager;
import com.vallavel.mskt.mvp.view.CollectView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CollectPresenter extends BasePresenter<CollectView> {
    /**
     * 我的收藏
     * @param mContext
     * @param token
     * @param type
     */
    public void favorites(Context mContext,String token, String type){
        get(RetrofitManager.getSingleton().Apiservice().favorites(token, type),
                new BaseObserver(mContext, true) {
                    @Override
                    public void OnSuccess(String str) {
                        // The parsed bean goes straight to the view, so view must already be
                        // attached when the reply arrives; it is dereferenced without a check.
                        FavoritesBean bean = MGson.newGson().fromJson(str, FavoritesBean.class);
                        view.getFavorites(bean);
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
     * 获取个人信息
     * @param mContext
     * @param token
     */
    public void info(Context mContext,String token){
        // Unlike favorites, the schedulers are set here: subscribeOn(Schedulers.io()) runs the
        // request off the main thread and observeOn(AndroidSchedulers.mainThread()) brings
        // OnSuccess back to the UI thread, where calling the view is allowed.
        RetrofitManager.getSingleton().Apiservice()
                .info(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(mContext, true) {
                    @Override
                    public void OnSuccess(String str) {
                        // The same profile parsing appears in HomePresenter, MyPresenter and
                        // SettingPresenter, so a change to MyInfoBean affects all four.
                        MyInfoBean bean = MGson.newGson().fromJson(str, MyInfoBean.class);
                        view.getMyInfo(bean);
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
}
