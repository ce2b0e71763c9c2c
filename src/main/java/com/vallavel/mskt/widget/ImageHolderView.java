/*
 * Fills one banner page for the ConvenientBanner library. initView takes the RoundImageView from
 * the page's view binding, and updateUI loads the ad's url into it through GlideLoadUtils, using
 * the context given to the constructor.
 */
package com.vallavel.mskt.widget;

import android.content.Context;
import android.view.View;

import com.bigkoo.convenientbanner.holder.Holder;
import com.vallavel.mskt.bean.AdBean;
import com.vallavel.mskt.databinding.ItemBannerBinding;
import com.vallavel.mskt.utils.GlideLoadUtils;

/**
 * 首页轮播图的一页
 */
public class ImageHolderView extends Holder<AdBean.AdData> {
    private final Context context;
    private RoundImageView ivBanner;

    public ImageHolderView(View itemView, Context context) {
        super(itemView);
        this.context = context;
    }

    @Override
    protected void initView(View itemView) {
        ivBanner = ItemBannerBinding.bind(itemView).ivBanner;
    }

    @Override
    public void updateUI(AdBean.AdData data) {
        GlideLoadUtils.getInstance().glideLoad(context, data.url, ivBanner, 1);
    }
}
