/*
 * Banner page holder: each bound page of categories gets its own adapter in the page's
 * RecyclerView, and taps go on to the owner's callback.
 */
package com.vallavel.mskt.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.vallavel.mskt.adapter.HomeClassAdapter;
import com.vallavel.mskt.bean.ListsBean;
import com.vallavel.mskt.databinding.ItemHomeClassBinding;

import java.util.List;

/**
 * 首页分类的一页（最多 10 个分类，两行五列）
 */
public class ClassHolderView extends Holder<List<ListsBean.ListsData>> {
    private final Context context;
    private final OnChildItemClick onChildItemClick;
    private RecyclerView recyclerView;

    public ClassHolderView(View itemView, Context context, OnChildItemClick onChildItemClick) {
        super(itemView);
        this.context = context;
        this.onChildItemClick = onChildItemClick;
    }

    @Override
    protected void initView(View itemView) {
        recyclerView = ItemHomeClassBinding.bind(itemView).recyclerView;
        // Set up once per holder; only the adapter changes from page to page.
        recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 5));
    }

    @Override
    public void updateUI(List<ListsBean.ListsData> data) {
        // A new adapter on each bind, so a reused holder never shows the previous page's items;
        // the lambda passes the tapped item straight to onChildItemClick.
        recyclerView.setAdapter(new HomeClassAdapter(context, data, item -> onChildItemClick.onItemClick(item)));
    }

    public interface OnChildItemClick {
        void onItemClick(ListsBean.ListsData data);
    }
}
