/*
 * Shows one book thumbnail per row: convert loads each BooksBean's thumb into iv_img through the
 * shared GlideLoadUtils instance, passing mode 1.
 */
package com.vallavel.mskt.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vallavel.mskt.R;
import com.vallavel.mskt.bean.ListsBean;
import com.vallavel.mskt.utils.GlideLoadUtils;

import java.util.List;

public class HomeBottomAdapter extends BaseQuickAdapter<ListsBean.BooksBean, BaseViewHolder> {
    public HomeBottomAdapter(int layoutResId, @Nullable List<ListsBean.BooksBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ListsBean.BooksBean item) {
        // Only the image view is looked up. No text or click handling is bound per item.
        ImageView view = holder.getView(R.id.iv_img);
        GlideLoadUtils.getInstance().glideLoad(getContext(),item.thumb,view,1);
    }
}
