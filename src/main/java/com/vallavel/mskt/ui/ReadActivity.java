/*
 * Shows recently read books as a three-column grid, loaded from a JSON list saved in preferences
 * under a key tied to the current token. Tapping a book opens its details by id.
 */
package com.vallavel.mskt.ui;

import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.vallavel.mskt.R;
import com.vallavel.mskt.adapter.ReadAdapter;
import com.vallavel.mskt.base.BaseNoDataActivity;
import com.vallavel.mskt.bean.ClickBookBean;
import com.vallavel.mskt.databinding.ActivityLatelyBinding;
import com.vallavel.mskt.mvp.retrofit.MGson;
import com.vallavel.mskt.utils.SPUtils;

import java.util.List;

//最近阅读
public class ReadActivity extends BaseNoDataActivity {

    ActivityLatelyBinding binding;

    @Override
    protected void initView() {
        binding = ActivityLatelyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Both refresh and load-more are off; the list is read once here.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        binding.tvTitle.setText("最近阅读");
        binding.idRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));

        String token = (String) SPUtils.getParam(getContext(), "token", "");
        // The key is image followed by the token, so token abc reads imageabc and each login sees
        // its own list; with no token the key is just image.
        String image = (String) SPUtils.getParam(getContext(), "image" + token, "");
        // With nothing stored, no adapter is attached and the grid stays empty.
        if (!TextUtils.isEmpty(image)) {
            List<ClickBookBean.ClickBookListBean> books = MGson.newGson().fromJson(image,
                    new TypeToken<List<ClickBookBean.ClickBookListBean>>() {
                    }.getType());
            ReadAdapter adapter = new ReadAdapter(R.layout.item_su, books);
            adapter.setOnItemClickListener((quickAdapter, view, position) -> {
                Intent intent = new Intent(getContext(), BookDetailsActivity.class);
                // Reads the id from the adapter's current data at the tapped position.
                intent.putExtra("id", adapter.getData().get(position).id);
                startActivity(intent);
            });
            binding.idRecycler.setAdapter(adapter);
        }

        binding.ivBack.setOnClickListener(view -> finish());
    }
}
