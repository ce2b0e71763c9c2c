/*
 * Lists the user's favorites in a three-column grid and opens a tapped favorite in
 * CoursePlayActivity. The stored token drives a favorites request with "1" as its third argument,
 * and that callback replaces the grid contents. A tap only records the item's book_id and requests
 * the user's profile. The profile callback then decides VIP status and starts the player, so the
 * id field carries state from the tap to that callback.
 */
package com.vallavel.mskt.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.vallavel.mskt.R;
import com.vallavel.mskt.adapter.CollectAdapter;
import com.vallavel.mskt.base.BaseActivity;
import com.vallavel.mskt.bean.FavoritesBean;
import com.vallavel.mskt.bean.MyInfoBean;
import com.vallavel.mskt.databinding.ActivityLatelyBinding;
import com.vallavel.mskt.mvp.presenter.CollectPresenter;
import com.vallavel.mskt.mvp.view.CollectView;
import com.vallavel.mskt.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class CollectActivity extends BaseActivity<CollectPresenter> implements CollectView {

    CollectAdapter adapter;
    List<FavoritesBean.FavoritesLists> mList;
    ActivityLatelyBinding binding;
    String userKey;
    String id;

    @Override
    protected CollectPresenter initPresenter() {
        return new CollectPresenter();
    }

    @Override
    protected void initView() {
        binding = ActivityLatelyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTitle.setText("最近收藏");

        userKey = (String) SPUtils.getParam(getContext(), "token", "");
        presenter.favorites(getContext(),userKey, "1");

        binding.idRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mList = new ArrayList<>();
        adapter = new CollectAdapter(R.layout.item_su, mList);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads through the activity's adapter field because the parameter shadows it; the
                // id stays here until getMyInfo launches the course.
                id = CollectActivity.this.adapter.getData().get(position).book_id;
                presenter.info(getContext(), userKey);
            }
        });
        binding.idRecycler.setAdapter(adapter);


        binding.ivBack.setOnClickListener(v -> {
            finishActivity();
        });

    }

    /**
     * Clears before adding, so repeated responses replace the grid instead of stacking up;
     * bean.data.lists must be non-null.
     */
    @Override
    public void getFavorites(FavoritesBean bean) {
        mList.clear();
        mList.addAll(bean.data.lists);
        adapter.notifyDataSetChanged();
    }

    /**
     * date_end is compared as Unix seconds against the current time, and an empty value or "0"
     * means not VIP. For example, date_end "2000" with a current time of 1000 gives vip "1", while
     * a value at or below the current time leaves "0".
     */
    @Override
    public void getMyInfo(MyInfoBean bean) {
        String date_end = bean.data.date_end;
        String vip="0";
        if (!TextUtils.isEmpty(date_end)&&!date_end.equals("0")) {
            long mNowTime = System.currentTimeMillis() / 1000;
            if (Long.valueOf(date_end) > mNowTime) {
                vip="1";
            }
        }
        // isVip is passed as the string "1" or "0", not as a boolean.
        Intent intent=new Intent(getContext(),CoursePlayActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("isVip",vip);
        startActivity(intent);
    }
}
