package com.vallavel.mskt.mvp.presenter;

import android.content.Context;

import com.vallavel.mskt.base.BasePresenter;
import com.vallavel.mskt.bean.ClickBookBean;
import com.vallavel.mskt.bean.ListsBean;
import com.vallavel.mskt.mvp.error.ExceptionHandle;
import com.vallavel.mskt.mvp.retrofit.BaseObserver;
import com.vallavel.mskt.mvp.retrofit.MGson;
import com.vallavel.mskt.mvp.retrofit.RetrofitManager;
import com.vallavel.mskt.mvp.view.SuView;

public class SuPresenter extends BasePresenter<SuView> {
    /**
     * 获取课程列表
     */
    public void getLists(Context mContext, String category, String list, String page, String pageSize) {
        get(RetrofitManager.getSingleton().Apiservice().getLists(category, list, page, pageSize),
                new BaseObserver(mContext, true) {
                    @Override
                    public void OnSuccess(String str) {
                        ListsBean bean = MGson.newGson().fromJson(str, ListsBean.class);
                        view.succGetLists(bean);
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
     * 师道点击阅读列表
     * @param mContext
     * @param category
     * @param sort
     * @param tag
     * @param page
     * @param pageSize
     * @param key
     */
    public void getBookLists(Context mContext, String category, String sort, String tag, int page,
                             int pageSize, String key) {
        get(RetrofitManager.getSingleton().Apiservice().getBookLists(category, sort, tag, page, pageSize, key),
                new BaseObserver(mContext, true) {
                    @Override
                    public void OnSuccess(String str) {
                        ClickBookBean clickBookBean = MGson.newGson().fromJson(str, ClickBookBean.class);
                        view.succGetClickBook(clickBookBean);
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
     * 点击阅读
     * @param mContext
     * @param bookId
     * @param type
     * @param token
     */
    public void getClickBook(Context mContext, String bookId, String type, String token) {
        get(RetrofitManager.getSingleton().Apiservice().getClickBook(bookId, type, token),
                new BaseObserver(mContext, true) {
                    @Override
                    public void OnSuccess(String str) {
                        ClickBookBean clickBookBean = MGson.newGson().fromJson(str, ClickBookBean.class);
                        view.succGetClickBook(clickBookBean);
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
