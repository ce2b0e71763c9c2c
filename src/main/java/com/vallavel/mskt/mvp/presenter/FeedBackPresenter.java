/*
 * Sends a feedback message with an image address and tells the attached FeedBackView when the
 * request succeeds. The request goes through the inherited get helper, and the success body is not
 * parsed.
 */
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
     * @param token
     * @param content
     * @param imageUrl
     */
    public void feedback(Context mContext,String token, String content,
                         String imageUrl) {
        get(RetrofitManager.getSingleton().Apiservice().feedback(token, content, imageUrl),
                new BaseObserver(mContext, false) {
                    // This observer is built with false as its second argument, where every other
                    // presenter shown passes true. OnSuccess only signals completion, and the
                    // reply text is dropped.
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
