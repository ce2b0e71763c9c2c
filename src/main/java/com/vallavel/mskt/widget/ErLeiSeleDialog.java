/*
 * Shows a wheel picker of attribute values through NianSeleDialog.showWheel and hands the value
 * picked with "sure" to the listener. init() shows the wheel at once. The listener field is read
 * only when a value is picked, so it can be set after init() has been called.
 */
package com.vallavel.mskt.widget;

import android.content.Context;

import com.vallavel.mskt.bean.AttrInfoBean;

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
        NianSeleDialog.showWheel(context, data, value -> {
            if (onErLeiSeleListener != null) {
                onErLeiSeleListener.onErLeiSele(value);
            }
        });
        return this;
    }

    public void setOnErLeiSeleListener(OnErLeiSeleListener onErLeiSeleListener) {
        this.onErLeiSeleListener = onErLeiSeleListener;
    }

    public interface OnErLeiSeleListener {
        void onErLeiSele(AttrInfoBean.AttrValue value);
    }
}
