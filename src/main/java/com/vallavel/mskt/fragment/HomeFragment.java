/*
 * Runs the app's home screen: it shows an ad banner, a paged strip of categories and a
 * three-column grid of books, and loads all of them through HomePresenter. onViewCreated and
 * initTopScreen send the first requests, and the presenter answers through the HomeView callbacks
 * on this fragment. Those callbacks share the fields userkey, id, attr, cateList and
 * booksListsBean. Picking a category or a grade loads the grid again. Tapping a book first asks
 * for the user's info, and getMyInfo then adds the book to a history kept in local preferences and
 * opens CoursePlayActivity.
 */
package com.vallavel.mskt.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.vallavel.mskt.R;
import com.vallavel.mskt.adapter.HomeBottomAdapter;
import com.vallavel.mskt.adapter.HomeBottomNewAdapter;
import com.vallavel.mskt.base.BaseFragment;
import com.vallavel.mskt.bean.AdBean;
import com.vallavel.mskt.bean.AttrBean;
import com.vallavel.mskt.bean.AttrInfoBean;
import com.vallavel.mskt.bean.BookListsBean;
import com.vallavel.mskt.bean.ListsBean;
import com.vallavel.mskt.bean.MyInfoBean;
import com.vallavel.mskt.bean.TopBean;
import com.vallavel.mskt.databinding.FragmentHomeBinding;
import com.vallavel.mskt.mvp.presenter.HomePresenter;
import com.vallavel.mskt.mvp.retrofit.MGson;
import com.vallavel.mskt.mvp.view.HomeView;
import com.vallavel.mskt.ui.CoursePlayActivity;
import com.vallavel.mskt.utils.SPUtils;
import com.vallavel.mskt.widget.ClassHolderView;
import com.vallavel.mskt.widget.ErLeiSeleDialog;
import com.vallavel.mskt.widget.ImageHolderView;
import com.vallavel.mskt.widget.NianSeleDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeView {
    FragmentHomeBinding binding;
    HomeBottomAdapter adapter;
    List<String> data;
    List<String> ji;
    List<AttrInfoBean.AttrValue> list;
    HomeBottomNewAdapter newAdapter;
    /**
     * Holds eleven category thumbnails, handed out by index modulo the array length, so the
     * twelfth category (index 11) gets pic[0] again.
     */
    int[] pic = {R.mipmap.fen1, R.mipmap.fen2, R.mipmap.fen3, R.mipmap.fen4, R.mipmap.fen5, R.mipmap.fen6, R.mipmap.fen7
            , R.mipmap.fen8, R.mipmap.fen9, R.mipmap.fen10, R.mipmap.fen11};
    /**
     * Read from the "token" preference in onViewCreated, with an empty string when nothing is
     * stored; it is also the suffix of the per-user history keys in getMyInfo.
     */
    String userkey;
    /**
     * Sent with count on every book-list request; succGetBookLists rebuilds the grid only when
     * this is 1 and appends otherwise.
     */
    int page = 1;
    int count = 20;
    /**
     * Selected category id, set by succGetLists and by category clicks; getAttrInfo sends its book
     * request only once this is non-empty.
     */
    String id;
    /**
     * One-element JSON array of AttrBean describing the chosen grade value, rebuilt by getAttrInfo
     * and by the grade dialog.
     */
    String attr;
    /**
     * Each inner list is one page of the category banner, filled by getListData and cleared before
     * every refill.
     */
    private List<List<ListsBean.ListsData>> cateList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter must be created and attached here because onViewCreated calls it straight
        // away.
        presenter = new HomePresenter();
        presenter.attachView(this);
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Chooses which list id a pull-to-refresh asks for; it starts true to match the "15" request
     * made in initTopScreen, and the level dialog toggles it.
     */
    boolean isChu = true;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.getAd(getContext(), "001");
        userkey = (String) SPUtils.getParam(getContext(), "token", "");
        // The reply arrives in getAttrInfo, which fills the list that the grade dialog shows.
        presenter.getAttrInfo(getContext(), "年级");
        binding.idRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.getAd(getContext(), "001");
                // The refresh indicator is only stopped in succGetLists, so it keeps spinning
                // until the list reply comes back.
                if (isChu) {
                    presenter.getLists(getContext(), userkey, "15",
                            "1", "0");
                } else {
                    presenter.getLists(getContext(), userkey, "33",
                            "1", "0");
                }
            }
        });
        initTopScreen();
    }

    public void initTopScreen() {
        data = new ArrayList<>();
        // The grade picker turns the chosen value into the attr JSON and asks for the top-category
        // book list, passing an empty value id and the current page and count.
        binding.llNian.setOnClickListener((v) -> {
            new ErLeiSeleDialog(getContext(), list)
                    .init().setOnErLeiSeleListener(new ErLeiSeleDialog.OnErLeiSeleListener() {
                        @Override
                        public void onErLeiSele(AttrInfoBean.AttrValue value) {
                            binding.tvNian.setText(value.value);
                            AttrBean bean = new AttrBean();
                            bean.attr_id = value.attr_id;
                            bean.attr_value_id = value.value_id;
                            List<AttrBean> temp = new ArrayList<>();
                            temp.add(bean);
                            attr = MGson.newGson().toJson(temp);
                            presenter.getBookListsTopCate(getContext(), userkey, "1", "",
                                    "1", "", page, count, attr, "初中课堂");
                        }
                    });
        });

        // Labels for the level dialog; the chosen string is compared with the first label to pick
        // the list id.
        ji = new ArrayList<>();
        ji.add("初中教材");
        ji.add("高中教材");
        // The first list request uses "15", which matches the initial isChu value of true.
        presenter.getLists(getContext(), userkey, "15", "1", "0");
        binding.llJi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new NianSeleDialog(getContext(), ji)
                        .init().setOnNianSeleListener(new NianSeleDialog.OnNianSeleListener() {
                            @Override
                            public void onNianSele(String s) {
                                // Any choice other than the first label counts as the second
                                // level.
                                if (s.equals("初中教材")) {
                                    binding.tvJi.setText("初中");
                                    isChu = true;
                                    presenter.getLists(getContext(), userkey, "15", "1", "0");
                                } else {
                                    binding.tvJi.setText("高中");
                                    isChu = false;
                                    presenter.getLists(getContext(), userkey, "33", "1", "0");
                                }
                            }
                        });
            }
        });
    }

    @Override
    public void succGetAd(AdBean bean) {
        // Rebuilds the ad banner with one ImageHolderView page per element of bean.data, turning
        // every 3000 ms and looping.
        binding.convenientBanner.setPages(
                        new CBViewHolderCreator() {
                            @Override
                            public Holder createHolder(View itemView) {
                                return new ImageHolderView(itemView, getContext());
                            }

                            @Override
                            public int getLayoutId() {
                                return R.layout.item_banner;
                            }
                        }, bean.data)
                //设置两个点图片作为翻页指示器，不设置则没有指示器，可以根据自己需求自行配合自己的ViewPager,不需要本控件的指示器
                .setPageIndicator(new int[]{R.drawable.banner_indicator_noselect, R.drawable.banner_indicator_select})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .startTurning(3000)
                .setPointViewVisible(true)
                .setCanLoop(true)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Only items whose type is "1" open their link with ACTION_VIEW, and other
                        // types do nothing; the catch stops a link that no installed app can
                        // handle from crashing the screen.
                        if (bean.data.get(position).type.equals("1")) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            Uri url = Uri.parse(bean.data.get(position).link);
                            intent.setData(url);
                            try {
                                startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                // no app can open this link
                            }
                        }
                    }
                });
    }

    @Override
    public void succGetTop(TopBean bean) {

    }

    @Override
    public void succGetLists(ListsBean bean) {
        // Both the refresh and the load-more indicators are stopped, whichever gesture started the
        // request.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // Gives each category a thumbnail by position, e.g. 13 categories get fen1 to fen11 and
        // then fen1 and fen2.
        for (int i = 0; i < bean.data.size(); i++) {
            bean.data.get(i).thumb = pic[i % pic.length];
        }
        // Clearing first keeps a repeated load from adding its pages after the old ones.
        if (cateList.size() > 0) {
            cateList.clear();
        }
        // Takes items out of bean.data while splitting it into pages.
        getListData(bean.data);

        // Auto-selects the first category of the first page and loads its books; if the result is
        // empty, id keeps its previous value.
        if (cateList != null && cateList.size() > 0) {
            if (cateList.get(0) != null && cateList.get(0).size() > 0) {
                cateList.get(0).get(0).isClick = true;
                id = cateList.get(0).get(0).id;
                presenter.getBookLists(getContext(), userkey, id, "1", page, count, "");
            }
        }

        binding.classCb.setPages(
                        new CBViewHolderCreator() {
                            @Override
                            public Holder createHolder(View itemView) {
                                return new ClassHolderView(itemView, getContext(), new ClassHolderView.OnChildItemClick() {
                                    @Override
                                    public void onItemClick(ListsBean.ListsData data) {
                                        // Checks every category on every page: the one whose id
                                        // matches is marked selected and its books are requested,
                                        // and all others are cleared, so exactly one highlight
                                        // remains before the redraw.
                                        for (int i = 0; i < cateList.size(); i++) {
                                            for (int j = 0; j < cateList.get(i).size(); j++) {
                                                if (cateList.get(i).get(j).id.equals(data.id)) {
                                                    cateList.get(i).get(j).isClick = true;
                                                    id = data.id;
                                                    presenter.getBookLists(getContext(), userkey, id, "1", page, count, "");
                                                } else {
                                                    cateList.get(i).get(j).isClick = false;
                                                }
                                            }
                                        }
                                        binding.classCb.notifyDataSetChanged();
                                    }
                                });
                            }

                            @Override
                            public int getLayoutId() {
                                return R.layout.item_home_class;
                            }
                        }, cateList)
                //设置两个点图片作为翻页指示器，不设置则没有指示器，可以根据自己需求自行配合自己的ViewPager,不需要本控件的指示器
                .setPageIndicator(new int[]{R.drawable.banner_indicator_noselect, R.drawable.banner_indicator_select})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setCanLoop(false)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                    }
                });
        // Dots appear only when there are several pages, e.g. 15 categories make pages of 10 and
        // 5, so the dots are shown.
        if (cateList.size() > 1) {
            binding.classCb.setPointViewVisible(true);
        } else {
            binding.classCb.setPointViewVisible(false);
        }
    }

    @Override
    public void succGetBookLists(BookListsBean bean) {
        // For page 1 a new layout manager and adapter replace the grid; for later pages the new
        // books are added to the existing adapter.
        if (page == 1) {
            binding.idRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
            newAdapter = new HomeBottomNewAdapter(R.layout.item_home_bottom, bean.data.lists);
            newAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // The tapped book is stored before the info request because getMyInfo reads it
                    // when the reply arrives.
                    booksListsBean = newAdapter.getData().get(position);
                    presenter.info(getContext(), userkey);
                }
            });
            binding.idRecycler.setAdapter(newAdapter);
        } else {
            newAdapter.addData(bean.data.lists);
        }
    }

    /**
     * Set by a grid click and read by getMyInfo; it links the tap to the info reply.
     */
    BookListsBean.ListsBean booksListsBean;
    List<BookListsBean.ListsBean> books;

    @Override
    public void getMyInfo(MyInfoBean bean) {
        // Per-user history is a JSON list under "video"+userkey plus a counter under
        // "videoNum"+userkey.
        String video = (String) SPUtils.getParam(getContext(), "video" + userkey, "");
        int videoNum = (int) SPUtils.getParam(getContext(), "videoNum" + userkey, 0);
        if (!TextUtils.isEmpty(video)) {
            books = MGson.newGson().fromJson(video, new TypeToken<List<BookListsBean.ListsBean>>() {
            }.getType());
        } else {
            books = new ArrayList<>();
        }
        // Compares ids, so a book already in the history keeps its place and leaves the counter
        // unchanged, while a new one goes to the front and increments it.
        boolean isAdd = true;
        for (int i = 0; i < books.size(); i++) {
            if (books.get(i).id.equals(booksListsBean.id)) {
                isAdd = false;
            }
        }
        if (isAdd) {
            books.add(0, booksListsBean);
            videoNum++;
        }
        // Both keys are written back on every open, even when nothing was added.
        String json = MGson.newGson().toJson(books);
        SPUtils.setParam(getContext(), "video" + userkey, json);
        SPUtils.setParam(getContext(), "videoNum" + userkey, videoNum);

        // date_end is compared with the current time in seconds: with a clock at 1000 s, "2000"
        // gives isVip "1", while "500", "0" or an empty value leave "0".
        String date_end = bean.data.date_end;
        String isVip = "0";
        if (!TextUtils.isEmpty(date_end) && !date_end.equals("0")) {
            long sec = System.currentTimeMillis() / 1000;
            if (Long.valueOf(date_end) > sec) {
                isVip = "1";
            }
        }
        // The player receives the book id and the VIP flag as string extras.
        Intent intent = new Intent(getContext(), CoursePlayActivity.class);
        intent.putExtra("id", booksListsBean.id);
        intent.putExtra("isVip", isVip);
        startActivity(intent);
    }

    // Splits the categories into pages of at most ten items
    private void getListData(List<ListsBean.ListsData> lists) {
        // Works by recursion: the first ten items are copied into temp, removed from the input
        // with removeAll, and the call repeats on what is left; the final remainder list itself
        // becomes the last page. For example, 23 items give pages of 10, 10 and 3, and an empty
        // input adds a single empty page.
        if (lists.size() > 10) {
            List<ListsBean.ListsData> temp = new ArrayList<>();
            for (int i = 0; i < 10; i++) {
                temp.add(lists.get(i));
            }
            lists.removeAll(temp);
            cateList.add(temp);
            getListData(lists);
        } else {
            cateList.add(lists);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the view-binding reference when the fragment is destroyed.
        binding = null;
    }

    @Override
    public void getAttrInfo(AttrInfoBean bean) {
        // Only the first attribute group is used, and its first value becomes the default grade
        // label and attr.
        List<AttrInfoBean.AttrInfoData> attr_info = bean.data;
        if (attr_info.size() > 0) {
            list = attr_info.get(0).attr_value;
            binding.tvNian.setText(list.get(0).value);
            AttrBean temp = new AttrBean();
            temp.attr_id = list.get(0).attr_id;
            temp.attr_value_id = list.get(0).value_id;
            List<AttrBean> t = new ArrayList<>();
            t.add(temp);
            attr = MGson.newGson().toJson(t);
            // The book request is sent only after succGetLists has set id; it passes the first
            // value's value_id, whereas the grade dialog passes an empty one.
            if (!TextUtils.isEmpty(id)) {
                presenter.getBookListsTopCate(getContext(), userkey, "1",
                        list.get(0).value_id, "1", "", page,
                        count, attr, "初中课堂");
            }
        }
    }
}
