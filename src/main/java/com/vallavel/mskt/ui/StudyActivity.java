/*
 * Lists recently studied courses from a JSON list cached in SPUtils under "video" plus the token,
 * shown three per row with no network load. Tapping an item records its id and asks the presenter
 * for the user profile. getMyInfo then derives a VIP flag from the membership end time and opens
 * CoursePlayActivity with both values. The tap handler and the info reply share state only through
 * the id field.
 */
package com.vallavel.mskt.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.vallavel.mskt.R;
import com.vallavel.mskt.adapter.StudyAdapter;
import com.vallavel.mskt.base.BaseActivity;
import com.vallavel.mskt.bean.BookListsBean;
import com.vallavel.mskt.bean.FavoritesBean;
import com.vallavel.mskt.bean.MyInfoBean;
import com.vallavel.mskt.bean.VersionBean;
import com.vallavel.mskt.databinding.ActivityLatelyBinding;
import com.vallavel.mskt.mvp.presenter.MyPresenter;
import com.vallavel.mskt.mvp.retrofit.MGson;
import com.vallavel.mskt.mvp.view.MyView;
import com.vallavel.mskt.utils.SPUtils;

import java.util.List;

public class StudyActivity extends BaseActivity<MyPresenter> implements MyView {

    ActivityLatelyBinding binding;
    String userKey;
    List<BookListsBean.ListsBean> books;
    String id;

    @Override
    protected MyPresenter initPresenter() {
        return new MyPresenter();
    }

    @Override
    protected void initView() {
        binding = ActivityLatelyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        userKey = (String) SPUtils.getParam(getContext(), "token", "");

        // Both pull gestures are off because the list comes only from local storage.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);


        binding.tvTitle.setText("最近学习");

        binding.idRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));

        String token = (String) SPUtils.getParam(getContext(), "token", "");
        // The cache key includes the token, so each account has its own history; with no entry
        // nothing is parsed and the grid gets no adapter.
        String video = (String) SPUtils.getParam(getContext(), "video" + token, "");
        if (!TextUtils.isEmpty(video)) {
            books = MGson.newGson().fromJson(video, new TypeToken<List<BookListsBean.ListsBean>>() {
            }.getType());
            StudyAdapter adapter = new StudyAdapter(R.layout.item_su, books);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> quickAdapter, View view, int position) {
                    // Saved in a field because the course opens only after the profile reply
                    // arrives in getMyInfo.
                    id = adapter.getData().get(position).id;
                    presenter.info(getContext(), userKey);
                }
            });
            binding.idRecycler.setAdapter(adapter);
        }

        binding.ivBack.setOnClickListener(view -> {
            finish();
        });

    }

    @Override
    public void getMyInfo(MyInfoBean data) {
        String dataEnd = data.data.date_end;
        String isVip = "0";
        // date_end is read as seconds since the epoch, and an empty value or "0" keeps isVip at
        // "0". For example, date_end "2000000000" with the clock at 1999999999 seconds gives "1";
        // at 2000000000 or later it stays "0" because the check is strictly greater.
        if (!TextUtils.isEmpty(dataEnd) && !dataEnd.equals("0")) {
            //比较当前时间
            long currentTimeMillis = System.currentTimeMillis() / 1000;
            if (Long.valueOf(dataEnd) > currentTimeMillis) {
                isVip = "1";
            }
        }
        // isVip is passed as the string "1" or "0", alongside the tapped course id.
        Intent intent = new Intent(getContext(), CoursePlayActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("isVip", isVip);
        startActivity(intent);
    }

    @Override
    public void getFavorites(FavoritesBean data) {

    }

    @Override
    public void getVersion(VersionBean data) {

    }
}
