/*
 * Builds and shows a title-less dialog from a layout or a view. The Builder creates its dialog up
 * front and collects size, gravity, animation and cancel settings. It binds text and click
 * handlers straight into the content view, and create applies everything to the window.
 */
package com.vallavel.mskt.base;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
    }

    /**
     * Click callback that also receives the dialog the Builder made, so a handler can dismiss it.
     */
    public interface OnClickListener {
        void onClick(BaseDialog dialog, View view);
    }

    public static class Builder {
        private final Context context;
        private View contentView;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int animStyle;
        private int gravity;
        private boolean cancelable = true;
        /**
         * Created in the constructor rather than in create, so click lambdas can capture it, and
         * create returns this same instance on every call.
         */
        private BaseDialog dialog;

        public Builder(Context context) {
            this.context = context;
            dialog = new BaseDialog(context);
            // The no-title feature has to be requested before any content is set, which is why it
            // happens here and not in create.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        public Builder setContentView(int layoutId) {
            // Inflating with a null parent drops the layout root's own width and height, so the
            // size comes only from setWidth and setHeight.
            return setContentView(LayoutInflater.from(context).inflate(layoutId, null));
        }

        public Builder setContentView(View view) {
            contentView = view;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setAnimStyle(int animStyle) {
            this.animStyle = animStyle;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /**
         * Needs setContentView first, and the id must name a TextView inside the content view.
         */
        public Builder setText(int viewId, CharSequence text) {
            ((TextView) contentView.findViewById(viewId)).setText(text);
            return this;
        }

        public Builder setOnClickListener(int viewId, OnClickListener listener) {
            contentView.findViewById(viewId).setOnClickListener(v -> listener.onClick(dialog, v));
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public BaseDialog create() {
            // 同一个布局可能交给新弹框，先从旧的父布局移除
            if (contentView.getParent() != null) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            dialog.setContentView(contentView);
            dialog.setCancelable(cancelable);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = width;
            params.height = height;
            // Zero means not set, so the window keeps its default gravity; the same rule holds for
            // animStyle below.
            if (gravity != 0) {
                params.gravity = gravity;
            }
            window.setAttributes(params);
            if (animStyle != 0) {
                window.setWindowAnimations(animStyle);
            }
            return dialog;
        }

        public BaseDialog show() {
            BaseDialog created = create();
            created.show();
            return created;
        }
    }
}
