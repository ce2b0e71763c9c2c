/*
 * Edits profile fields, uploads a picture file and reloads the profile. changeInfo goes through
 * the inherited get helper, while ossUpload and info build their own chains on Schedulers.io()
 * with results on the Android main thread. The ossUpload reply is parsed into ImageBean and
 * changeInfo takes an image string, but this class does not link the two; the caller decides what
 * to send.
 */
package com.vallavel.mskt.mvp.presenter;

import android.content.Context;

import com.vallavel.mskt.base.BasePresenter;
import com.vallavel.mskt.bean.ImageBean;
import com.vallavel.mskt.bean.MyInfoBean;
import com.vallavel.mskt.mvp.error.ExceptionHandle;
import com.vallavel.mskt.mvp.retrofit.BaseObserver;
import com.vallavel.mskt.mvp.retrofit.MGson;
import com.vallavel.mskt.mvp.retrofit.RetrofitManager;
import com.vallavel.mskt.mvp.view.SettingView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SettingPresenter extends BasePresenter<SettingView> {
    /**
     * 修改个人信息
     *
     * @param mContext
     * @param token
     * @param nickName
     * @param image
     * @param sex
     * @param grade
     */
    public void changeInfo(Context mContext, String token, String nickName, String image, String sex, String grade) {
        get(RetrofitManager.getSingleton().Apiservice().changeInfo(token, nickName, image, sex, grade),
                new BaseObserver(mContext, true) {
                    @Override
                    public void OnSuccess(String str) {
                        // All four fields are sent on each call and the reply body is ignored, so
                        // the view gets only a success signal.
                        view.succChangeInfo();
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
     * 上传文件
     *
     * @param mContext
     * @param token
     * @param path
     */
    public void ossUpload(Context mContext, String token, String path) {
        // No existence or size check is made. new File only wraps the path, so a missing file
        // fails later, when OkHttp reads it while writing the request body.
        File file = new File(path);
        // The media type is fixed to image/jpg whatever the file's real format, and the body
        // streams the file's bytes instead of loading them here.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        // The form part is named file and carries the file's own name, for example photo.jpg for a
        // path ending in /photo.jpg.
        MultipartBody.Part file1 = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // The third argument, images, is a fixed string sent with every upload.
        RetrofitManager.getSingleton().Apiservice()
                .ossUpload(token, file1, "images")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(mContext, true) {
                    @Override
                    public void OnSuccess(String str) {
                        // The parsed ImageBean goes to succOssUpload, and this method does not
                        // pass it on to changeInfo.
                        ImageBean bean = MGson.newGson().fromJson(str, ImageBean.class);
                        view.succOssUpload(bean);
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
        RetrofitManager.getSingleton().Apiservice()
                .info(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(mContext, true) {
                    @Override
                    public void OnSuccess(String str) {
                        // This is the same profile call as in the other presenters, and getMyInfo
                        // receives the parsed MyInfoBean.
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
