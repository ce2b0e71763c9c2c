/*
 * Shows one book thumbnail per row for ClickBookBean entries: convert loads each item's thumb into
 * iv_img through the shared GlideLoadUtils instance with mode 1.
 */
package com.vallavel.mskt.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vallavel.mskt.R;
import com.vallavel.mskt.bean.ClickBookBean;
import com.vallavel.mskt.utils.GlideLoadUtils;

import java.util.List;

public class SuAdapter extends BaseQuickAdapter<ClickBookBean.ClickBookListBean, BaseViewHolder> {
    public SuAdapter(int layoutResId, @Nullable List<ClickBookBean.ClickBookListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ClickBookBean.ClickBookListBean item) {
        // The image is the only per-item binding. Click handling is not set in this adapter.
        ImageView view = holder.getView(R.id.iv_img);
        GlideLoadUtils.getInstance().glideLoad(getContext(),item.thumb,view,1);

    }
}
