/*
 * Holds the attached view between attachView and detachView, and runs requests on an IO thread
 * with results delivered to the observer on the main thread.
 */
package com.vallavel.mskt.base;

import com.vallavel.mskt.mvp.retrofit.BaseObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

public class BasePresenter<V extends BaseView> {

    /**
     * This is null once detachView has run, so observers that finish later have to check it.
     */
    public V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    public void get(Observable<ResponseBody> observable, BaseObserver observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
