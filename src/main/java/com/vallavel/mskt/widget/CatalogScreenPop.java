/*
 * Lists entries in a vertical RecyclerView inside the popup. The owner supplies the list, may
 * refresh it, and receives the tapped position just before the popup dismisses itself.
 */
package com.vallavel.mskt.widget;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vallavel.mskt.R;
import com.vallavel.mskt.adapter.CatalogScreenAdapter;
import com.vallavel.mskt.bean.CourseClickBookBean;
import com.vallavel.mskt.databinding.PopCatalogScreenBinding;
import com.lxj.xpopup.core.DrawerPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 绘本目录，左侧抽屉
 */
public class CatalogScreenPop extends DrawerPopupView {
    /**
     * Starts empty so onCreate has a list even if setList was never called.
     */
    private List<CourseClickBookBean.CourseClickBookLists> list = new ArrayList<>();
    private CatalogScreenAdapter adapter;
    private OnCatalogScreenClick onCatalogScreenClick;

    public CatalogScreenPop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_catalog_screen;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        PopCatalogScreenBinding binding = PopCatalogScreenBinding.bind(getPopupImplView());
        binding.idRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is created only here, with whatever list is set at that moment.
        adapter = new CatalogScreenAdapter(R.layout.item_pop_catalog_screen, list);
        adapter.setOnItemClickListener((baseQuickAdapter, view, pos) -> {
            if (onCatalogScreenClick != null) {
                onCatalogScreenClick.onCatalogScreenClick(pos);
            }
            // Dismisses after every tap, with or without a listener.
            dismiss();
        });
        binding.idRecycler.setAdapter(adapter);
    }

    public void setList(List<CourseClickBookBean.CourseClickBookLists> list) {
        this.list = list;
        // Before onCreate, only the field changes and onCreate picks it up; afterwards the adapter
        // takes the new list directly.
        if (adapter != null) {
            adapter.setNewInstance(list);
        }
    }

    public List<CourseClickBookBean.CourseClickBookLists> getList() {
        return list;
    }

    //刷新
    public void ref() {
        // Meant for in-place edits to the list from getList; does nothing before the popup is
        // created.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setOnCatalogScreenClick(OnCatalogScreenClick onCatalogScreenClick) {
        this.onCatalogScreenClick = onCatalogScreenClick;
    }

    public interface OnCatalogScreenClick {
        void onCatalogScreenClick(int pos);
    }
}
