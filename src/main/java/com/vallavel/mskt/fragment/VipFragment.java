/*
 * Shows three membership plans fetched by the presenter, lets the user pick one plan and a payment
 * channel, and starts checkout. onViewCreated requests the plan list and wires the click
 * listeners, and succGetVipLists fills the three cards and preselects the first plan. The pay
 * button serialises the selected ProductBean as a one-element JSON list and asks the presenter for
 * an Alipay or WeChat order, depending on type. The presenter's success callbacks then launch the
 * matching SDK. Alipay results return through mHandler, and a posted MessageEvent with code "504"
 * shows a toast.
 */
package com.vallavel.mskt.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alipay.sdk.app.PayTask;
import com.vallavel.mskt.R;
import com.vallavel.mskt.base.BaseFragment;
import com.vallavel.mskt.bean.AuthResult;
import com.vallavel.mskt.bean.MessageEvent;
import com.vallavel.mskt.bean.OrderAddBean;
import com.vallavel.mskt.bean.OrderAddTwoBean;
import com.vallavel.mskt.bean.PayResult;
import com.vallavel.mskt.bean.ProductBean;
import com.vallavel.mskt.bean.VipBean;
import com.vallavel.mskt.bean.WeChatPayInfo;
import com.vallavel.mskt.databinding.FragmentVipBinding;
import com.vallavel.mskt.mvp.presenter.VipPresenter;
import com.vallavel.mskt.mvp.retrofit.MGson;
import com.vallavel.mskt.mvp.view.VipView;
import com.vallavel.mskt.utils.SPUtils;
import com.vallavel.mskt.utils.WeChatUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipFragment extends BaseFragment<VipPresenter> implements VipView {

    /**
     * Set in onCreateView and cleared in onDestroy.
     */
    FragmentVipBinding binding;

    /**
     * Sent with the plan list request; nothing here changes page or limit.
     */
    int page = 1;
    int limit = 10;
    /**
     * Plans from the last successful list response. Each card listener reads a fixed index, 0 to
     * 2, from this list.
     */
    List<VipBean.VipLists>lists;
    /**
     * "1" sends the pay button to orderAdd and anything else to orderAddWX. The two channel
     * listeners keep type and payment_code in step, and both start on Alipay.
     */
    String type = "1";
    String payment_code = "alipay_app";
    /**
     * The single reusable order line. Card taps and succGetVipLists overwrite its id, and number
     * is always set to 1.
     */
    ProductBean bean;
    List<ProductBean> productBeanList;
    String userkey;
    String products;
    String id ;
    /**
     * Runs on the main thread because of ThreadMode.MAIN. Only events whose code equals "504"
     * produce a toast; all others are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.code.equals("504")){
            toast("支付成功");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter is created and attached before the view is inflated, so it is ready when
        // onViewCreated issues the first request.
        presenter = new VipPresenter();
        presenter.attachView(this);
        binding = FragmentVipBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so event delivery matches the view's
        // lifetime.
        EventBus.getDefault().register(this);
        bean = new ProductBean();
        productBeanList = new ArrayList<>();
        // Stored token, or an empty string when none is saved; it is sent as the user key with
        // every order.
        userkey = (String) SPUtils.getParam(getContext(),"token","");
        // Always asks for plan type "1", first page, ten items.
        presenter.getVipLists(getContext(),"1",page,limit);
        // Choosing WeChat highlights its icon, clears the Alipay icon and switches both routing
        // fields.
        binding.llWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.ivWx.setImageResource(R.mipmap.icon_pay_sele);
                binding.ivZfb.setImageResource(R.mipmap.icon_pay);
                type = "2";
                payment_code = "weixin_app";
            }
        });
        binding.llZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.ivZfb.setImageResource(R.mipmap.icon_pay_sele);
                binding.ivWx.setImageResource(R.mipmap.icon_pay);
                type = "1";
                payment_code = "alipay_app";
            }
        });
        // Each card listener highlights its own background, resets the other two and points bean
        // at the matching entry in lists.
        binding.rl0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.llItem0.setBackgroundResource(R.mipmap.icon_vip_gui_bg_sele);
                binding.llItem1.setBackgroundResource(R.mipmap.icon_vip_gui_bg);
                binding.llItem2.setBackgroundResource(R.mipmap.icon_vip_gui_bg);
                bean.id = lists.get(0).id;
                bean.number = 1;
            }
        });
        binding.rl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.llItem1.setBackgroundResource(R.mipmap.icon_vip_gui_bg_sele);
                binding.llItem0.setBackgroundResource(R.mipmap.icon_vip_gui_bg);
                binding.llItem2.setBackgroundResource(R.mipmap.icon_vip_gui_bg);
                bean.id = lists.get(1).id;
                bean.number = 1;
            }
        });
        binding.rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.llItem2.setBackgroundResource(R.mipmap.icon_vip_gui_bg_sele);
                binding.llItem1.setBackgroundResource(R.mipmap.icon_vip_gui_bg);
                binding.llItem0.setBackgroundResource(R.mipmap.icon_vip_gui_bg);
                bean.id = lists.get(2).id;
                bean.number = 1;
            }
        });
        // Both branches rebuild productBeanList with only bean, so products is always a JSON array
        // holding one product.
        binding.tvPay.setOnClickListener(view1 -> {
            if (type.equals("1")){
                productBeanList.clear();
                productBeanList.add(bean);
                products = MGson.newGson().toJson(productBeanList);
                presenter.orderAdd(getContext(),userkey,products,payment_code);
            }else {
                productBeanList.clear();
                productBeanList.add(bean);
                products = MGson.newGson().toJson(productBeanList);
                presenter.orderAddWX(getContext(),userkey,products,payment_code);
            }

        });
    }
    /**
     * 支付宝支付业务
     *
     * @param orderInfo
     */
    private void startAliPay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the Alipay flow ends, which is why it runs on a separate
                // thread. The result map is passed to mHandler so the toast runs on the handler's
                // thread, not the worker thread.
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * startAliPay sends SDK_PAY_FLAG; nothing in this class sends SDK_AUTH_FLAG.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Status "9000" shows nothing, "6001" shows a cancel toast, and any other
                    // status shows a failure toast.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        toast("取消成功");
                    } else {
                        toast("支付失败");
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Log.e("TAG", "resultStatus:" + resultStatus);
                    } else {
                        // 其他状态值则为授权失败
                        Log.e("TAG", "resultStatus:" + resultStatus);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding is released in onDestroy, after onDestroyView has already unregistered from
        // EventBus.
        binding =null;
    }

    @Override
    public void succGetVipLists(VipBean bean) {
        // Requires at least three plans, because indexes 0, 1 and 2 are read without checks. Plan
        // 0 becomes the default selection until a card is tapped.
        this.lists = bean.data.lists;
        this.bean.id = lists.get(0).id;
        this.bean.number = 1;
        binding.tvPrice.setText(bean.data.lists.get(0).price);
        binding.tvNian.setText(bean.data.lists.get(0).name);
        binding.tvDi.setText(bean.data.lists.get(0).desc);

        binding.tvPrice1.setText(bean.data.lists.get(1).price);
        binding.tvNian1.setText(bean.data.lists.get(1).name);
        binding.tvDi1.setText(bean.data.lists.get(1).desc);

        binding.tvPrice2.setText(bean.data.lists.get(2).price);
        binding.tvNian2.setText(bean.data.lists.get(2).name);
        binding.tvDi2.setText(bean.data.lists.get(2).desc);
    }

    @Override
    public void succOrderAdd(OrderAddBean bean) {
        // The paymentInfo string from the order response is handed unchanged to the Alipay SDK.
        startAliPay(bean.data.paymentInfo);
    }

    @Override
    public void succOrderTwoAdd(OrderAddTwoBean bean) {
        // For WeChat, paymentInfo is a JSON string. It is parsed into pay parameters before
        // WeChatUtil opens the payment.
        WeChatPayInfo.WechatPayInfoBean wechatPayInfoBean = MGson.newGson().fromJson(bean.data.paymentInfo, WeChatPayInfo.WechatPayInfoBean.class);
        WeChatUtil.weChatPay(getContext(),wechatPayInfoBean);
    }

}
