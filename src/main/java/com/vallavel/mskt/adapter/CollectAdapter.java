/*
 * Shows the thumbnail of each favourites entry in the row's iv_img view. The image is loaded
 * through the shared GlideLoadUtils instance with a mode argument of 1.
 */
package com.vallavel.mskt.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vallavel.mskt.R;
import com.vallavel.mskt.bean.FavoritesBean;
import com.vallavel.mskt.utils.GlideLoadUtils;

import java.util.List;

public class CollectAdapter extends BaseQuickAdapter<FavoritesBean.FavoritesLists, BaseViewHolder> {
    public CollectAdapter(int layoutResId, @Nullable List<FavoritesBean.FavoritesLists> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, FavoritesBean.FavoritesLists item) {
        // Nothing else is bound per item: no text and no click handling are set here.
        ImageView view = holder.getView(R.id.iv_img);
        GlideLoadUtils.getInstance().glideLoad(getContext(),item.thumb,view,1);
    }
}
