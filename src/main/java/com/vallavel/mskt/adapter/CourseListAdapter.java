/*
 * Lists course items. Each row shows a title, a formatted duration, a play marker on the selected
 * item, and trial or VIP badges chosen by the isVip string.
 */
package com.vallavel.mskt.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vallavel.mskt.R;
import com.vallavel.mskt.bean.CourseGetListsBean;

import java.util.List;

public class CourseListAdapter extends BaseQuickAdapter<CourseGetListsBean.CourseGetListsDataLists, BaseViewHolder> {
    /**
     * Expected to be "0" or "1". Any other value leaves both badges' visibility as it was. A
     * change made through setIsVip only affects rows that are bound afterwards.
     */
    String isVip = "0";

    public CourseListAdapter(int layoutResId, @Nullable List<CourseGetListsBean.CourseGetListsDataLists> data) {
        super(layoutResId, data);
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseGetListsBean.CourseGetListsDataLists item) {
        // For "0", the item at position 0 shows tv_shi and hides iv_vip, and every later item
        // shows iv_vip instead. For "1", both badges are hidden.
        if (isVip.equals("0")) {
            if (getItemPosition(item) == 0) {
                holder.setGone(R.id.tv_shi, false);
                holder.setGone(R.id.iv_vip, true);
            } else {
                holder.setGone(R.id.tv_shi, true);
                holder.setGone(R.id.iv_vip, false);
            }
        } else if (isVip.equals("1")) {
            holder.setGone(R.id.tv_shi, true);
            holder.setGone(R.id.iv_vip, true);
        }
        if (item.isSele) {
            holder.setTextColorRes(R.id.tv_title, R.color.main_color);
            holder.setVisible(R.id.iv_play, true);
        } else {
            holder.setTextColorRes(R.id.tv_title, R.color.detail_un_sele);
            holder.setVisible(R.id.iv_play, false);
        }
        // An empty or null duration leaves tv_chang unchanged. A non-numeric duration makes
        // Integer.valueOf throw NumberFormatException.
        if (!TextUtils.isEmpty(item.duration)) {
            holder.setText(R.id.tv_chang, getFen(Integer.valueOf(item.duration)));
        }
        holder.setText(R.id.tv_title, item.name);

    }

    /**
     * Splits i into i / 60 and i % 60 and pads each part under 10 with a leading zero. For
     * example, 5 gives "00:05", 75 gives "01:15" and 605 gives "10:05".
     */
    private String getFen(int i) {
        String hour = i / 60 + "";
        String minute = i % 60 + "";
        String time;
        if (hour.equals("0")) {
            if (i % 60 < 10) {
                time = "00:" + "0" + minute;
            } else {
                time = "00:" + minute;
            }
        } else if ((Integer.parseInt(hour)) < 10) {
            if (i % 60 < 10) {
                time = "0" + hour + ":" + "0" + minute;
            } else {
                time = "0" + hour + ":" + minute;
            }
        } else {
            if (i % 60 < 10) {
                time = hour + ":" + "0" + minute;
            } else {
                time = hour + ":" + minute;
            }
        }
        return time;
    }
}
