/*
 * Binds catalogue entries into a list. Each row shows the entry's name and description as one
 * title, coloured according to the entry's isSele flag.
 */
package com.vallavel.mskt.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vallavel.mskt.R;
import com.vallavel.mskt.bean.CourseClickBookBean;

import java.util.List;

public class CatalogScreenAdapter extends BaseQuickAdapter<CourseClickBookBean.CourseClickBookLists, BaseViewHolder> {
    public CatalogScreenAdapter(int layoutResId, @Nullable List<CourseClickBookBean.CourseClickBookLists> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseClickBookBean.CourseClickBookLists item) {
        // name and desc are joined with no separator between them.
        holder.setText(R.id.tv_title,item.name+item.desc);

        // Both branches set a colour, so a recycled row never keeps the previous item's highlight.
        if (item.isSele){
            holder.setTextColorRes(R.id.tv_title,R.color.main_color);
        }else {
            holder.setTextColorRes(R.id.tv_title,R.color.pop);

        }
    }
}
