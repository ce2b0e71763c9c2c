/*
 * Plain RecyclerView adapter for home category items. Each row shows a thumbnail and a name,
 * colours the name by the item's isClick flag, and reports taps to the OnItemClick callback given
 * at construction. ViewHolder looks up the three views once per inflated row, so binding does no
 * view lookups.
 */
package com.vallavel.mskt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallavel.mskt.R;
import com.vallavel.mskt.bean.ListsBean;
import com.vallavel.mskt.utils.GlideLoadUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeClassAdapter extends RecyclerView.Adapter<HomeClassAdapter.ViewHolder> {
    /**
     * The constructor replaces this initial empty list with the caller's list, so passing null
     * makes getItemCount throw.
     */
    private List<ListsBean.ListsData> list = new ArrayList<>();
    private Context context;
    OnItemClick onItemClick;

    public HomeClassAdapter(Context context, List<ListsBean.ListsData> data, OnItemClick onItemClick) {
        this.context = context;
        this.list = data;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_class_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ListsBean.ListsData bean = list.get(position);
        GlideLoadUtils.getInstance().glideLoad(context, bean.thumb, holder.iv_thumb, 1);
        holder.tv_name.setText(bean.name);

        // Both colour branches run so that a recycled row does not keep another item's highlight.
        // The adapter never changes isClick itself, so the callback's owner must update the flags
        // and refresh.
        if (bean.isClick) {
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.home_sele));
        } else {
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.un_sele));
        }

        // The listener captures this position's bean, so a tap reports the item that was shown
        // when the row was last bound.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClick(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_thumb;
        private TextView tv_name;
        private LinearLayout ll_item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_thumb = itemView.findViewById(R.id.iv_thumb);
            tv_name = itemView.findViewById(R.id.tv_name);
            ll_item = itemView.findViewById(R.id.ll_item);


        }
    }

    public interface OnItemClick {
        void onItemClick(ListsBean.ListsData item);
    }
}
