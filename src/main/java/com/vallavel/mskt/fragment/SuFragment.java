/*
 * Shows a three-column grid of picture books filtered by a category chosen from a dialog. On view
 * creation it requests the category list; succGetLists fills the picker names and selects the
 * first category, which loads the first book page. page and id are shared state: picking a
 * category or pulling to refresh resets page to 1, load-more increments it, and succGetClickBook
 * reads page to decide between rebuilding the adapter and appending. Tapping a book puts it at the
 * front of a per-user JSON history in SPUtils, bumps the counter MyFragment shows, and opens the
 * details screen.
 */
package com.vallavel.mskt.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.vallavel.mskt.R;
import com.vallavel.mskt.adapter.SuAdapter;
import com.vallavel.mskt.base.BaseFragment;
import com.vallavel.mskt.bean.ClickBookBean;
import com.vallavel.mskt.bean.ListsBean;
import com.vallavel.mskt.databinding.FragmentSuBinding;
import com.vallavel.mskt.mvp.presenter.SuPresenter;
import com.vallavel.mskt.mvp.retrofit.MGson;
import com.vallavel.mskt.mvp.view.SuView;
import com.vallavel.mskt.ui.BookDetailsActivity;
import com.vallavel.mskt.utils.SPUtils;
import com.vallavel.mskt.widget.NianSeleDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SuFragment extends BaseFragment<SuPresenter> implements SuView {
    FragmentSuBinding binding;
    /**
     * History of opened books, reloaded from SPUtils on every tap.
     */
    List<ClickBookBean.ClickBookListBean> lists;
    /**
     * Category names for the picker, in the same order as mList.
     */
    List<String> ji;
    List<ListsBean.ListsData> mList;
    String id;
    String nian;
    String userkey;
    /**
     * page is 1-based and count is the page size sent with every book request.
     */
    int page = 1;
    int count = 20;
    SuAdapter adapter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter is created and attached here before the view is inflated, so it is ready
        // when onViewCreated sends the first request.
        presenter = new SuPresenter();
        presenter.attachView(this);
        binding = FragmentSuBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        userkey = (String) SPUtils.getParam(getContext(), "token", "");
        ji = new ArrayList<>();
        mList = new ArrayList<>();
        // The reply arrives in succGetLists, which triggers the first book request.
        presenter.getLists(getContext(), userkey, "15", "1", "0");
        binding.llNian.setOnClickListener(v -> {
            new NianSeleDialog(getContext(), ji).init().setOnNianSeleListener(new NianSeleDialog.OnNianSeleListener() {
                @Override
                public void onNianSele(String ni) {
                    binding.tvNian.setText(ni);
                    // The picked name is mapped back to an id through the first entry with that
                    // name. If none matches, nothing is requested and only the label changes.
                    for (int i = 0; i < mList.size(); i++) {
                        if (ni.equals(mList.get(i).name)) {
                            id = mList.get(i).id;
                            page = 1;
                            presenter.getBookLists(getContext(), userkey, id, "2", page, count, "");
                            break;
                        }
                    }
                }
            });
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                presenter.getBookLists(getContext(), userkey, id, "2", page, count, "");
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced before the request, so succGetClickBook sees page > 1 and
                // appends.
                page++;
                presenter.getBookLists(getContext(), userkey, id, "2", page, count, "");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void succGetLists(ListsBean bean) {
        mList=bean.data;
        // Names are added in server order, keeping ji aligned with mList by index.
        for (int i = 0; i < bean.data.size(); i++) {
            ji.add(bean.data.get(i).name);
        }

        // The first category becomes the default selection, and its id drives the initial load.
        binding.tvNian.setText(bean.data.get(0).name);
        id = bean.data.get(0).id;
        //获取繪本
        presenter.getBookLists(getContext(), userkey, id, "2", page, count, "");
    }

    @Override
    public void succGetClickBook(ClickBookBean bean) {
        // Both indicators are finished because the same callback serves refresh, load-more and
        // category changes.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (page > 1) {
            adapter.addData(bean.data.lists);
        } else {
            // A first page always builds a new layout manager and adapter, which drops any
            // previously shown items.
            binding.idRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
            adapter = new SuAdapter(R.layout.item_su, bean.data.lists);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // The history is JSON under "image" plus the token. The counter under
                    // "imageNum" plus the token is the read count MyFragment displays.
                    String image = (String) SPUtils.getParam(getContext(), "image" + userkey, "");
                    int num = (int) SPUtils.getParam(getContext(), "imageNum" + userkey, 0);
                    if (!TextUtils.isEmpty(image)) {
                        lists = MGson.newGson().fromJson(image, new TypeToken<List<ClickBookBean.ClickBookListBean>>() {
                        }.getType());
                    } else {
                        lists = new ArrayList<>();
                    }

                    // The book is added and the counter raised only when its id is not already in
                    // the history, so the counter counts distinct books. With history [A,B],
                    // tapping B changes nothing; tapping C gives [C,A,B] and a count of 3.
                    boolean isR = true;
                    for (int i = 0; i < lists.size(); i++) {
                        // SuFragment.this.adapter is needed because the listener's parameter is
                        // also named adapter.
                        if (lists.get(i).id.equals(SuFragment.this.adapter.getData().get(position).id)) {
                            isR = false;
                        }
                    }
                    if (isR) {
                        lists.add(0, SuFragment.this.adapter.getData().get(position));
                        num++;
                    }
                    // The history is written back even when unchanged, and before the details
                    // screen opens.
                    String li = MGson.newGson().toJson(lists);
                    SPUtils.setParam(getContext(), "image" + userkey, li);
                    SPUtils.setParam(getContext(), "imageNum" + userkey, num);
                    Intent intent = new Intent(getContext(), BookDetailsActivity.class);
                    intent.putExtra("id", SuFragment.this.adapter.getData().get(position).id);
                    startActivity(intent);
                }
            });
            binding.idRecycler.setAdapter(adapter);
        }
    }
}
