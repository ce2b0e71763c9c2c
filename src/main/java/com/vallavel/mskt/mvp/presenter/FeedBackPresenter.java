package com.vallavel.mskt.mvp.presenter;

import android.content.Context;

import com.vallavel.mskt.base.BasePresenter;
import com.vallavel.mskt.mvp.error.ExceptionHandle;
import com.vallavel.mskt.mvp.retrofit.BaseObserver;
import com.vallavel.mskt.mvp.retrofit.RetrofitManager;
import com.vallavel.mskt.mvp.view.FeedBackView;

public class FeedBackPresenter extends BasePresenter<FeedBackView> {


    /**
     * 意见反馈
     *
     * @param mContext
     * @param content
     * @param contact
     * @param tackId
     */
    public void feedback(Context mContext,String content, String contact,
                         String tackId) {
        get(RetrofitManager.getSingleton().Apiservice().feedback(content, contact, tackId),
                new BaseObserver(mContext, false) {
                    @Override
                    public void OnSuccess(String str) {
                        view.succFeedback();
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
