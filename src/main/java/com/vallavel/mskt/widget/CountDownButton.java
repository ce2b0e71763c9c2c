/*
 * Disables the button for a 60-second countdown started by startCD(), showing the seconds left,
 * then restores its earlier text and enables it again. A Handler on the main looper reposts the
 * tick each second. startCD and the tick share the counter and the saved text, and calling startCD
 * again restarts the count from 60.
 */
package com.vallavel.mskt.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * 获取验证码按钮：startCD() 后倒计时 60 秒，期间不可点击
 */
public class CountDownButton extends AppCompatButton {
    private static final int SECONDS = 60;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CharSequence normalText;
    private int left;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            left--;
            if (left > 0) {
                setText(left + "s");
                handler.postDelayed(this, 1000);
            } else {
                setText(normalText);
                setEnabled(true);
            }
        }
    };

    public CountDownButton(Context context) {
        super(context);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startCD() {
        handler.removeCallbacks(tick);
        // The label is saved only when no countdown is running. In the middle of one the text
        // reads like "42s", and saving that would make it the text restored at the end.
        if (left == 0) {
            normalText = getText();
        }
        left = SECONDS;
        setEnabled(false);
        setText(left + "s");
        handler.postDelayed(tick, 1000);
    }
}
