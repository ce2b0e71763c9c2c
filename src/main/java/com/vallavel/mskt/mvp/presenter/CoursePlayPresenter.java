/*
 * Fetches the course list for a book and adds or removes a favorite, each through the inherited
 * get helper with a BaseObserver. Every success callback reports to the attached CoursePlayView.
 * The list and add calls first parse the body with Gson, while removal only signals that it
 * finished. No failure path reaches the view, so a caller waiting on these callbacks gets nothing
 * when a request fails.
 */
package com.vallavel.mskt.mvp.presenter;

import android.content.Context;

import com.vallavel.mskt.base.BasePresenter;
import com.vallavel.mskt.bean.AddFavoritesBean;
import com.vallavel.mskt.bean.CourseGetListsBean;
import com.vallavel.mskt.mvp.error.ExceptionHandle;
import com.vallavel.mskt.mvp.retrofit.BaseObserver;
import com.vallavel.mskt.mvp.retrofit.MGson;
import com.vallavel.mskt.mvp.retrofit.RetrofitManager;
import com.vallavel.mskt.mvp.view.CoursePlayView;

public class CoursePlayPresenter extends BasePresenter<CoursePlayView> {
    /**
     * 课程列表
     *
     * @param mContext
     * @param token
     * @param bookId
     */
    public void courseGetLists(Context mContext, String token, String bookId) {
        get(RetrofitManager.getSingleton().Apiservice().courseGetLists(token, bookId),
                new BaseObserver(mContext, true) {
                    @Override
                    public void OnSuccess(String str) {
                        // The body is turned into CourseGetListsBean with a fresh Gson instance;
                        // if the JSON does not match, fromJson throws before the view is called.
                        CourseGetListsBean bean = MGson.newGson().fromJson(str, CourseGetListsBean.class);
                        view.succCourseGetLists(bean);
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
     * 添加收藏
     *
     * @param mContext
     * @param token
     * @param type
     * @param courseId
     */
    public void addFavorites(Context mContext, String token, String type, String courseId) {
        get(RetrofitManager.getSingleton().Apiservice().addFavorites(token, type, courseId),
                new BaseObserver(mContext, true) {
                    @Override
                    public void OnSuccess(String str) {
                        // type and courseId are sent as given, and the parsed AddFavoritesBean is
                        // handed on so the view can read what the server returned for the new
                        // favorite.
                        AddFavoritesBean bean = MGson.newGson().fromJson(str, AddFavoritesBean.class);
                        view.succAddFavorites(bean);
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
     * 取消收藏
     */
    public void removeFavorites(Context mContext, String token, String ids) {
        get(RetrofitManager.getSingleton().Apiservice().removeFavorites(token, ids),
                new BaseObserver(mContext, true) {
                    @Override
                    public void OnSuccess(String str) {
                        // The response body is ignored, so any successful reply counts as removed;
                        // ids is sent as one string, exactly as the caller built it.
                        view.succRemoveFavorites();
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
