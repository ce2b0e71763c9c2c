/*
 * Requests the record for a course book from the user's token and a book id, and passes the parsed
 * result to the attached view. The request goes to the inherited get helper together with a
 * BaseObserver, and only its success callback does any work.
 */
package com.vallavel.mskt.mvp.presenter;

import android.content.Context;

import com.vallavel.mskt.base.BasePresenter;
import com.vallavel.mskt.bean.CourseClickBookBean;
import com.vallavel.mskt.mvp.error.ExceptionHandle;
import com.vallavel.mskt.mvp.retrofit.BaseObserver;
import com.vallavel.mskt.mvp.retrofit.MGson;
import com.vallavel.mskt.mvp.retrofit.RetrofitManager;
import com.vallavel.mskt.mvp.view.BookDetailsView;

public class BookDetailsPresenter extends BasePresenter<BookDetailsView> {

    /**
     * 课程点击阅读
     */
    public void getCourseClickBook(Context mContext, String token, String bookId) {
        get(RetrofitManager.getSingleton().Apiservice().getCourseClickBook(token, bookId),
                new BaseObserver(mContext, true) {
                    @Override
                    public void OnSuccess(String str) {
                        // A new Gson from MGson parses the raw body into CourseClickBookBean; if
                        // the JSON does not match, fromJson throws JsonSyntaxException before the
                        // view is called.
                        CourseClickBookBean bean = MGson.newGson().fromJson(str, CourseClickBookBean.class);
                        view.succGetCourseClickBook(bean);
                    }

                    // The failure, completion and error callbacks are empty, so the view hears
                    // only of success.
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
