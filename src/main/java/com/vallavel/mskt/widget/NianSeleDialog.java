/*
 * Shows wheel-picker dialogs at the bottom of the screen. The instance form lists strings and
 * passes the picked one to its OnNianSeleListener. The static showWheel does the work for any item
 * type and is also used by ErLeiSeleDialog: it fills the wheel, builds a BaseDialog, and calls
 * back only when "sure" is tapped while an item is selected.
 */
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
import java.util.function.Consumer;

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
        // The listener is looked up when "sure" is tapped, not here, so setting it after init()
        // still takes effect.
        showWheel(context, data, nian -> {
            if (onNianSeleListener != null) {
                onNianSeleListener.onNianSele(nian);
            }
        });
        return this;
    }

    // 滚轮选择弹框，确定时交出选中的一项
    static <T> void showWheel(Context context, List<T> data, Consumer<T> onPicked) {
        DialogExpressLayoutBinding binding = DialogExpressLayoutBinding.inflate(LayoutInflater.from(context));
        WheelView<T> wheelView = binding.wheelView;
        wheelView.setData(data);
        // The dialog is 80 narrower than what ScreenUtils.getScreenWidth reports. "close"
        // dismisses it without any callback.
        new BaseDialog.Builder(context)
                .setContentView(binding.getRoot())
                .setWidth(ScreenUtils.getScreenWidth(context) - 80)
                .setAnimStyle(R.style.DialogBottomAnim)
                .setGravity(Gravity.BOTTOM)
                .setOnClickListener(R.id.close, (dialog, view) -> dialog.dismiss())
                .setOnClickListener(R.id.sure, (dialog, view) -> {
                    // The dialog is dismissed first. The captured wheelView is still reachable
                    // afterwards, so its selection can still be read.
                    dialog.dismiss();
                    T item = wheelView.getSelectedItemData();
                    if (item != null) {
                        onPicked.accept(item);
                    }
                })
                .show();
    }

    public void setOnNianSeleListener(OnNianSeleListener onNianSeleListener) {
        this.onNianSeleListener = onNianSeleListener;
    }

    public interface OnNianSeleListener {
        void onNianSele(String nian);
    }
}
