/*
 * Fetches advertisements for a position, course attribute info, the user profile, top courses,
 * short course lists and paged book lists. Each method builds one Retrofit call from the
 * RetrofitManager singleton and a BaseObserver whose OnSuccess parses the body with a fresh Gson
 * and calls one HomeView method; the failure, completion and error callbacks are empty. All calls
 * except info go through the inherited get helper, while info sets its own IO and main-thread
 * schedulers. Both book-list methods report to succGetBookLists, so the view cannot tell from the
 * callback which request a result belongs to.
 */
package com.vallavel.mskt.mvp.presenter;

import android.content.Context;

import com.vallavel.mskt.base.BasePresenter;
import com.vallavel.mskt.bean.AdBean;
import com.vallavel.mskt.bean.AttrInfoBean;
import com.vallavel.mskt.bean.BookListsBean;
import com.vallavel.mskt.bean.ListsBean;
import com.vallavel.mskt.bean.MyInfoBean;
import com.vallavel.mskt.bean.TopBean;
import com.vallavel.mskt.mvp.error.ExceptionHandle;
import com.vallavel.mskt.mvp.retrofit.BaseObserver;
import com.vallavel.mskt.mvp.retrofit.MGson;
import com.vallavel.mskt.mvp.retrofit.RetrofitManager;
import com.vallavel.mskt.mvp.view.HomeView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HomePresenter extends BasePresenter<HomeView> {

    /**
     * 获取广告
     */
    public void getAd(Context mContext, String position) {
        get(RetrofitManager.getSingleton().Apiservice().getAd(position),
                new BaseObserver(mContext, true) {
                    @Override
                    public void OnSuccess(String str) {
                        // position is the only request parameter; no token is sent, unlike most
                        // calls here.
                        AdBean bean = MGson.newGson().fromJson(str, AdBean.class);
                        view.succGetAd(bean);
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
     * 课程属性接口
     */
    public void getAttrInfo(Context mContext, String name) {
        get(RetrofitManager.getSingleton().Apiservice().getAttrInfo(name),
                new BaseObserver(mContext, true) {
                    @Override
                    public void OnSuccess(String str) {
                        // name is sent unchanged, and the result is delivered through getAttrInfo,
                        // which shares its name with this method but lives on the view.
                        AttrInfoBean bean = MGson.newGson().fromJson(str, AttrInfoBean.class);
                        view.getAttrInfo(bean);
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
     *
     * @param mContext
     * @param token
     */
    public void info(Context mContext, String token) {
        // The chain is built directly instead of through get: subscribeOn(Schedulers.io()) moves
        // the request off the main thread and observeOn(AndroidSchedulers.mainThread()) returns
        // the callbacks to it before the view is touched.
        RetrofitManager.getSingleton().Apiservice()
                .info(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(mContext, true) {
                    @Override
                    public void OnSuccess(String str) {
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

    /**
     * 获取置顶课程
     */
    public void getTop(Context mContext) {
        get(RetrofitManager.getSingleton().Apiservice().getTop(),
                new BaseObserver(mContext, true) {
                    @Override
                    public void OnSuccess(String str) {
                        // The request carries no token or filter, and the reply is parsed into
                        // TopBean.
                        TopBean bean = MGson.newGson().fromJson(str, TopBean.class);
                        view.succGetTop(bean);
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
     * 获取课程列表
     */
    public void getLists(Context mContext, String token, String categoryId, String sType, String topNum) {
        get(RetrofitManager.getSingleton().Apiservice().getLists(token, categoryId, sType, topNum),
                new BaseObserver(mContext, true) {
                    @Override
                    public void OnSuccess(String str) {
                        // topNum is a String and is forwarded as is; the same call and parsing
                        // appear in SuPresenter.getLists.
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
     * Pages through book lists. page and limit are ints here and are sent as given, so the caller
     * decides whether counting starts at zero or one. The reply is parsed as BookListsBean, while
     * SuPresenter parses the same endpoint as ClickBookBean.
     */
    public void getBookLists(Context mContext, String token, String categoryId, String sType, int page, int
            limit, String attr) {
        get(RetrofitManager.getSingleton().Apiservice().getBookLists(token, categoryId, sType, page, limit, attr),
                new BaseObserver(mContext, true) {
                    @Override
                    public void OnSuccess(String str) {
                        BookListsBean bookListsBean = MGson.newGson().fromJson(str, BookListsBean.class);
                        view.succGetBookLists(bookListsBean);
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
     * This variant of getBookLists also sends categoryType, search and appName. Because both
     * methods report through succGetBookLists, a view that runs them together must track which
     * request it issued last.
     */
    public void getBookListsTopCate(Context mContext, String token, String categoryType, String categoryId, String sType,
                                    String search, int page, int limit, String attr, String appName) {
        get(RetrofitManager.getSingleton().Apiservice().getBookListsTopCate(token, categoryType, categoryId, sType, search, page, limit, attr, appName),
                new BaseObserver(mContext, true) {
                    @Override
                    public void OnSuccess(String str) {
                        BookListsBean bookListsBean = MGson.newGson().fromJson(str, BookListsBean.class);
                        // The parsing is the same as in getBookLists, so a reply whose shape
                        // differs from BookListsBean fails in fromJson before it reaches the view.
                        view.succGetBookLists(bookListsBean);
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
