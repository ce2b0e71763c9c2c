/*
 * Fetches short course lists and two kinds of paged book lists, parses each success body with a
 * fresh Gson and passes it to the attached SuView. All three methods use the inherited get helper.
 * Both book-list methods report through succGetClickBook, so the view cannot tell from the
 * callback which request produced a result.
 */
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
    public void getLists(Context mContext, String token, String categoryId, String sType, String topNum) {
        get(RetrofitManager.getSingleton().Apiservice().getLists(token, categoryId, sType, topNum),
                new BaseObserver(mContext, true) {
                    @Override
                    public void OnSuccess(String str) {
                        // This is the same endpoint and parsing as HomePresenter.getLists,
                        // delivered through succGetLists.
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
     * @param token
     * @param categoryId
     * @param sType
     * @param page
     * @param limit
     * @param attr
     */
    public void getBookLists(Context mContext, String token, String categoryId, String sType, int page,
                             int limit, String attr) {
        get(RetrofitManager.getSingleton().Apiservice().getBookLists(token, categoryId, sType, page, limit, attr),
                new BaseObserver(mContext, true) {
                    @Override
                    public void OnSuccess(String str) {
                        // The getBookLists endpoint is parsed here as ClickBookBean, whereas
                        // HomePresenter parses it as BookListsBean, so a field change in the reply
                        // has to suit both classes.
                        ClickBookBean clickBookBean = MGson.newGson().fromJson(str, ClickBookBean.class);
                        view.succGetClickBook(clickBookBean);
                    }

                    // None of the failure callbacks report to the view, so a page request that
                    // fails produces no view callback.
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
     * @param token
     * @param page
     * @param limit
     */
    public void getClickBook(Context mContext, String token, String page, String limit) {
        get(RetrofitManager.getSingleton().Apiservice().getClickBook(token, page, limit),
                new BaseObserver(mContext, true) {
                    @Override
                    public void OnSuccess(String str) {
                        // Here page and limit are Strings, unlike the int pair in getBookLists, so
                        // a caller paging with ints must convert them first, for example with
                        // String.valueOf(page).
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
