package com.vallavel.mskt.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;

import com.vallavel.mskt.R;
import com.vallavel.mskt.base.BaseDialog;
import com.vallavel.mskt.databinding.DialogExpressLayoutBinding;
import com.vallavel.mskt.utils.ScreenUtils;
import com.zyyoona7.wheel.WheelView;

import java.util.List;

/**
 * 年级/教材选择弹框
 */
public class NianSeleDialog {
    private final Context context;
    private final List<String> data;
    private OnNianSeleListener onNianSeleListener;

    public NianSeleDialog(Context context, List<String> data) {
        this.context = context;
        this.data = data;
    }

    public NianSeleDialog init() {
        DialogExpressLayoutBinding binding = DialogExpressLayoutBinding.inflate(LayoutInflater.from(context));
        WheelView<String> wheelView = binding.wheelView;
        wheelView.setData(data);
        new BaseDialog.Builder(context)
                .setContentView(binding.getRoot())
                .setWidth(ScreenUtils.getScreenWidth(context) - 80)
                .setAnimStyle(R.style.DialogBottomAnim)
                .setGravity(Gravity.BOTTOM)
                .setOnClickListener(R.id.close, (dialog, view) -> dialog.dismiss())
                .setOnClickListener(R.id.sure, (dialog, view) -> {
                    dialog.dismiss();
                    String nian = wheelView.getSelectedItemData();
                    if (onNianSeleListener != null && nian != null) {
                        onNianSeleListener.onNianSele(nian);
                    }
                })
                .show();
        return this;
    }

    public void setOnNianSeleListener(OnNianSeleListener onNianSeleListener) {
        this.onNianSeleListener = onNianSeleListener;
    }

    public interface OnNianSeleListener {
        void onNianSele(String nian);
    }
}
