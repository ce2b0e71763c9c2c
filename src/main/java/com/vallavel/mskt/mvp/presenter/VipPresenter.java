/*
 * Wraps the membership product list and order creation requests for the VIP screen. Each method
 * hands an Apiservice Observable to the inherited get with a BaseObserver that shows a loading
 * dialog. Only a body whose code is 200 reaches OnSuccess, where MGson parses it into a bean for
 * the attached VipView. The failure callbacks are empty, so the toast raised inside BaseObserver
 * is the only feedback on a failed request.
 */
package com.vallavel.mskt.mvp.presenter;

import android.content.Context;

import com.vallavel.mskt.base.BasePresenter;
import com.vallavel.mskt.bean.OrderAddBean;
import com.vallavel.mskt.bean.OrderAddTwoBean;
import com.vallavel.mskt.bean.VipBean;
import com.vallavel.mskt.mvp.error.ExceptionHandle;
import com.vallavel.mskt.mvp.retrofit.BaseObserver;
import com.vallavel.mskt.mvp.retrofit.MGson;
import com.vallavel.mskt.mvp.retrofit.RetrofitManager;
import com.vallavel.mskt.mvp.view.VipView;

public class VipPresenter extends BasePresenter<VipView> {

    /**
     * type, page and limit go straight into the products/get_lists form fields, and the whole
     * response body is parsed as one VipBean.
     */
    public void getVipLists(Context context, final String type, final int page, final int limit) {
        get(RetrofitManager.getSingleton().Apiservice().getVipLists(type,page,limit),new BaseObserver(context,true) {
            @Override
            public void OnSuccess(String result) {
                VipBean data = MGson.newGson().fromJson(result, VipBean.class);
                view.succGetVipLists(data);
            }

            @Override
            public void OnCompleted() {

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

            }

            @Override
            public void onFail(int code) {

            }
        });
    }

    /**
     * Creates an order and decodes the reply as OrderAddBean. orderAddWX below posts the same
     * order/add request but decodes into OrderAddTwoBean and calls succOrderTwoAdd, so the caller
     * picks the method by the reply shape it expects.
     */
    public void orderAdd(Context context, final String userkey, final String products, final String payment_code) {
        get(RetrofitManager.getSingleton().Apiservice().orderAdd(userkey, products, payment_code),new BaseObserver(context,true) {
            @Override
            public void OnSuccess(String result) {
                OrderAddBean data = MGson.newGson().fromJson(result, OrderAddBean.class);
                view.succOrderAdd(data);
            }

            @Override
            public void OnCompleted() {

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

            }

            @Override
            public void onFail(int code) {

            }
        });
    }

    public void orderAddWX(Context context, final String userkey, final String products, final String payment_code) {
        get(RetrofitManager.getSingleton().Apiservice().orderAdd(userkey, products, payment_code),new BaseObserver(context,true) {
            @Override
            public void OnSuccess(String result) {
                OrderAddTwoBean data = MGson.newGson().fromJson(result, OrderAddTwoBean.class);
                view.succOrderTwoAdd(data);
            }

            @Override
            public void OnCompleted() {

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

            }

            @Override
            public void onFail(int code) {

            }
        });
    }
}
