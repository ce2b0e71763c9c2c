/*
 * Shows one thumbnail per row for BookListsBean entries: convert loads each item's thumb into
 * iv_img through the shared GlideLoadUtils instance with mode 1.
 */
package com.vallavel.mskt.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vallavel.mskt.R;
import com.vallavel.mskt.bean.BookListsBean;
import com.vallavel.mskt.utils.GlideLoadUtils;

import java.util.List;

public class HomeBottomNewAdapter extends BaseQuickAdapter<BookListsBean.ListsBean, BaseViewHolder> {
    public HomeBottomNewAdapter(int layoutResId, @Nullable List<BookListsBean.ListsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BookListsBean.ListsBean item) {
        // Nothing else is bound here, so the row's look beyond the image comes from its layout.
        ImageView view = holder.getView(R.id.iv_img);
        GlideLoadUtils.getInstance().glideLoad(getContext(),item.thumb,view,1);
    }
}
