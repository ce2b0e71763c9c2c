/*
 * Loads a URL or a drawable resource into an ImageView through one shared path that shows the same
 * default_rect image while loading and on error.
 */
package com.vallavel.mskt.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vallavel.mskt.R;

public class GlideLoadUtils {
    private static final GlideLoadUtils instance = new GlideLoadUtils();

    public static GlideLoadUtils getInstance() {
        return instance;
    }

    public void glideLoad(Context context, String url, ImageView imageView, int type) {
        load(context, url, imageView);
    }

    public void glideLoad(Context context, int resId, ImageView imageView, int type) {
        load(context, resId, imageView);
    }

    /**
     * Taking Object lets Glide choose how to handle a String URL or an int resource id.
     */
    private void load(Context context, Object model, ImageView imageView) {
        Glide.with(context).load(model)
                .apply(new RequestOptions().placeholder(R.mipmap.default_rect).error(R.mipmap.default_rect))
                .into(imageView);
    }
}
