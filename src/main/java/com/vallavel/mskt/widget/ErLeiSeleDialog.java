package com.vallavel.mskt.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;

import com.vallavel.mskt.R;
import com.vallavel.mskt.base.BaseDialog;
import com.vallavel.mskt.bean.AttrInfoBean;
import com.vallavel.mskt.databinding.DialogExpressLayoutBinding;
import com.vallavel.mskt.utils.ScreenUtils;
import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 属性选择弹框
 */
public class ErLeiSeleDialog {
    private final Context context;
    private final List<AttrInfoBean.AttrValue> data;
    private OnErLeiSeleListener onErLeiSeleListener;

    public ErLeiSeleDialog(Context context, List<AttrInfoBean.AttrValue> data) {
        this.context = context;
        // 属性还没有拿到时列表为空
        this.data = data == null ? new ArrayList<>() : data;
    }

    public ErLeiSeleDialog init() {
        DialogExpressLayoutBinding binding = DialogExpressLayoutBinding.inflate(LayoutInflater.from(context));
        WheelView<AttrInfoBean.AttrValue> wheelView = binding.wheelView;
        wheelView.setData(data);
        new BaseDialog.Builder(context)
                .setContentView(binding.getRoot())
                .setWidth(ScreenUtils.getScreenWidth(context) - 80)
                .setAnimStyle(R.style.DialogBottomAnim)
                .setGravity(Gravity.BOTTOM)
                .setOnClickListener(R.id.close, (dialog, view) -> dialog.dismiss())
                .setOnClickListener(R.id.sure, (dialog, view) -> {
                    dialog.dismiss();
                    AttrInfoBean.AttrValue value = wheelView.getSelectedItemData();
                    if (onErLeiSeleListener != null && value != null) {
                        onErLeiSeleListener.onErLeiSele(value);
                    }
                })
                .show();
        return this;
    }

    public void setOnErLeiSeleListener(OnErLeiSeleListener onErLeiSeleListener) {
        this.onErLeiSeleListener = onErLeiSeleListener;
    }

    public interface OnErLeiSeleListener {
        void onErLeiSele(AttrInfoBean.AttrValue value);
    }
}
