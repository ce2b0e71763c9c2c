/*
 * Shows a course book as pages in a ViewPager, with a left-side catalog popup for switching
 * chapters. initView reads the stored token and the intent's id, asks BookDetailsPresenter for the
 * book and installs an empty adapter. The callback stores the response, selects chapter 0 and
 * loads its images. A catalog tap marks that entry selected and swaps in a new adapter over the
 * chapter's images, so taps depend on the stored response.
 */
package com.vallavel.mskt.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.vallavel.mskt.adapter.BookDetailsPageAdapter;
import com.vallavel.mskt.base.BaseActivity;
import com.vallavel.mskt.bean.CourseClickBookBean;
import com.vallavel.mskt.databinding.ActivityBookDetailsBinding;
import com.vallavel.mskt.mvp.presenter.BookDetailsPresenter;
import com.vallavel.mskt.mvp.view.BookDetailsView;
import com.vallavel.mskt.utils.SPUtils;
import com.vallavel.mskt.widget.CatalogScreenPop;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;

import java.util.ArrayList;
import java.util.List;

public class BookDetailsActivity extends BaseActivity<BookDetailsPresenter> implements BookDetailsView {

    ActivityBookDetailsBinding binding;
    CatalogScreenPop pop;
    String id;
    String userKey;
    /**
     * Last response from the presenter; catalog taps read their chapters and images from it.
     */
    CourseClickBookBean bean;
    BookDetailsPageAdapter adapter;
    List<CourseClickBookBean.CourseClickBookImage> images;

    @Override
    protected BookDetailsPresenter initPresenter() {
        return new BookDetailsPresenter();
    }

    @Override
    protected void initView() {
        binding = ActivityBookDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The listener reads pop only at click time, and by then initView has assigned it below.
        binding.ivMu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(getContext())
                        .popupPosition(PopupPosition.Left)
                        .hasStatusBarShadow(true)
                        .asCustom(pop)
                        .show();
            }
        });

        userKey = (String) SPUtils.getParam(getContext(), "token", "");
        id = getIntent().getStringExtra("id");
        presenter.getCourseClickBook(getContext(), userKey, id);

        pop = new CatalogScreenPop(getContext());
        pop.setOnCatalogScreenClick(new CatalogScreenPop.OnCatalogScreenClick() {
            @Override
            public void onCatalogScreenClick(int pos) {
                // The loop is bounded by the stored response's chapter count, so the response must
                // already have arrived. It clears isSele on every entry and then marks only the
                // tapped one, leaving a single highlighted chapter before pop.ref() redraws.
                for (int i = 0; i < bean.data.lists.size(); i++) {
                    pop.getList().get(i).isSele = false;
                }
                pop.getList().get(pos).isSele = true;
                pop.ref();
                // Tapping position 2, for example, builds a new adapter over lists.get(2).images
                // instead of refilling the current one.
                images=bean.data.lists.get(pos).images;
                adapter = new BookDetailsPageAdapter(getContext(), images);
                binding.vp.setAdapter(adapter);
            }
        });

        // Starting with an empty list gives the pager an adapter before the response arrives; the
        // callback later fills this adapter's list in place.
        images = new ArrayList<>();
        adapter = new BookDetailsPageAdapter(getContext(), images);
        binding.vp.setAdapter(adapter);

        binding.ivBack.setOnClickListener(v -> {
            finishActivity();
        });

        binding.vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * The response is always stored. Only when it has at least one chapter is the first chapter
     * marked selected, the chapters handed to the popup and the pager filled with chapter 0's
     * images; a null or empty response leaves the pager empty.
     */
    @Override
    public void succGetCourseClickBook(CourseClickBookBean bean) {
        this.bean = bean;
        if (bean != null && bean.data != null && bean.data.lists != null && bean.data.lists.size() > 0) {
            bean.data.lists.get(0).isSele = true;
            pop.setList(bean.data.lists);
            // Refills the adapter's own list through getmList instead of replacing it, then
            // notifyDataSetChanged makes the pager re-read its contents.
            adapter.getmList().clear();
            adapter.getmList().addAll(bean.data.lists.get(0).images);
            adapter.notifyDataSetChanged();
        }
    }
}
