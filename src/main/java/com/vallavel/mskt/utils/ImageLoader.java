/*
 * Supplies image loading to the XPopup image viewer through Glide. loadImage shows an image at its
 * original size with a placeholder, and getImageFile fetches the file Glide cached for a URI.
 */
package com.vallavel.mskt.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.vallavel.mskt.R;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;

/**
 * effect: 图片的加载多种类型
 */
public class ImageLoader implements XPopupImageLoader {
    @Override
    public void loadImage(int position, Object url, ImageView imageView) {
//Glide 加载图片简单用法
        Glide.with(imageView).load(url)
                .apply(new RequestOptions().placeholder(R.mipmap.default_rect).override(Target.SIZE_ORIGINAL)).into(imageView);
    }

    //必须实现。用于缓存大图时保存的路径，传入Glide缓存中的路径
    @Override
    public File getImageFile(Context context, Object uri) {
        try {
            // get() blocks the calling thread until the download finishes; any failure is printed
            // and null is returned.
            return Glide.with(context).downloadOnly().load(uri).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
