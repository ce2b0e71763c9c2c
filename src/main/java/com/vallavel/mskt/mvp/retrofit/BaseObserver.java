/*
 * Base RxJava observer for every raw API response. It shows a non-cancelable loading dialog on
 * subscribe, reads the body as JSON in onNext and routes it by its integer code field, and
 * dismisses the dialog on completion or error. Subclasses implement four callbacks: OnSuccess gets
 * the raw text when code is 200, onFail gets any other code, onError gets a converted
 * ResponeThrowable, and OnCompleted runs just before the dialog closes on normal completion.
 */
package com.vallavel.mskt.mvp.retrofit;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.android.tu.loadingdialog.LoadingDailog;
import com.vallavel.mskt.R;
import com.vallavel.mskt.base.BaseDialog;
import com.vallavel.mskt.mvp.error.ExceptionHandle;
import com.vallavel.mskt.utils.SPUtils;
import com.vallavel.mskt.utils.ScreenUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * 通过Observable的subscribe()订阅，所有回调都在这个里面
 */
public abstract class  BaseObserver implements Observer<ResponseBody>  {
    private Context mContext;
    private LoadingDailog dialog;
    private BaseDialog loginDialog = null;
    /**
     * Overwritten by the constructor. When false, the dialog is still built but is never shown or
     * dismissed.
     */
    private boolean isShow = true;
    public abstract void OnSuccess(String result);
    public abstract void OnCompleted();
    public abstract void onError(ExceptionHandle.ResponeThrowable e);
    public abstract void onFail(int code);

    public BaseObserver(Context context,boolean isShow) {
        mContext = context;
        this.isShow = isShow;
        // Built eagerly in the constructor, so the context must be able to host a dialog. Being
        // non-cancelable, it stays up until onComplete or onError dismisses it.
        dialog= new LoadingDailog.Builder(context)
                .setMessage("加载中...")
                .setCancelable(false)
                .setCancelOutside(false)
                .create();
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (isShow&&dialog!=null)
            dialog.show();
    }

    @Override
    public void onNext(ResponseBody responseBody) {
        try {
            // string() consumes the body, so the text is kept in result and passed whole to
            // OnSuccess for the subclass to parse again.
            String result = responseBody.string();
            JSONObject jsonObject = new JSONObject(result);
            int code = jsonObject.getInt("code");
            // For example, {"code":200,...} goes to OnSuccess, and {"code":403,"message":"x"}
            // calls onFail(403) and then toasts x. An empty message skips the toast, and a missing
            // message key makes getString throw, which lands in the catch below.
            if (code == 200) {
                OnSuccess(result);
            } else {
                String msg = jsonObject.getString("message");
                onFail(code);
                if (!TextUtils.isEmpty(msg)) {
                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // e has the static type Exception, so this resolves to onError(Throwable), which
            // converts it and dismisses the dialog. A non-JSON body or a missing code field ends
            // up here.
            onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            // The catch keeps an exception from the conversion or from the subclass handler from
            // skipping the dismiss below.
            onError(ExceptionHandle.handleException(e));
        } catch (Exception e1) {
        }
        if (isShow&&dialog!=null)
            dialog.dismiss();
    }

    @Override
    public void onComplete() {
        OnCompleted();
        if (isShow&&dialog!=null)
            dialog.dismiss();
    }

    private void loginDialog() {
        int loginIndex = (int) SPUtils.getParam(mContext, "loginIndex", 0);
        Log.e("TAG", "loginIndex:" + loginIndex);
        if (loginIndex == 0) {
            SPUtils.setParam(mContext, "loginIndex", 1);
            BaseDialog loginDialog = new BaseDialog.Builder(mContext)
                    .setContentView(R.layout.text_dialog_layout) //设置dialog布局
                    .setWidth(ScreenUtils.getScreenWidth(mContext) - 200)  //设置dialog宽度
                    .setAnimStyle(R.style.DialogBottomAnim)  //设置dialog动画
                    .setGravity(Gravity.CENTER)  //设置dialog 重力
                    .setText(R.id.text, "未登录吗，是否登录？")   //设置显示内容
                    .setOnClickListener(R.id.close, new BaseDialog.OnClickListener() {
                        @Override
                        public void onClick(BaseDialog dialog, View view) {
                            SPUtils.setParam(mContext, "loginIndex", 0);
                            dialog.dismiss();
                        }
                    })
                    .setOnClickListener(R.id.sure, new BaseDialog.OnClickListener() {
                        @Override
                        public void onClick(BaseDialog dialog, View view) {
                            SPUtils.setParam(mContext, "loginIndex", 0);
                            dialog.dismiss();
                        }
                    })
                    .setCancelable(false)    //设置 dialog是否可以取消
                    .create();

            loginDialog.show();
        }
    }
}
