/*
 * A plain AppCompatImageView with no added drawing, offering the constructors used from code and
 * by layout inflation.
 */
package com.vallavel.mskt.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 直角图片
 */
public class RectImageView extends AppCompatImageView {

    public RectImageView(Context context) {
        super(context);
    }

    public RectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
