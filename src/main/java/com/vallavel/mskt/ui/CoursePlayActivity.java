/*
 * Plays the lessons of one course and lets the user favourite the lesson being shown. initView
 * reads the course id and VIP flag from the intent and the token from shared preferences, then
 * asks the presenter for the lesson list. succCourseGetLists fills the header, auto-plays the
 * first lesson and builds the list, whose taps switch lessons for VIP users. The collect button's
 * add or remove call depends on isColl, collId and courseId, which both the list response and the
 * favourite callbacks update. For non-VIP users a progress listener stops playback after 30
 * seconds and shows the same membership dialog that a list tap shows.
 */
package com.vallavel.mskt.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.vallavel.mskt.MainActivity;
import com.vallavel.mskt.R;
import com.vallavel.mskt.adapter.CourseListAdapter;
import com.vallavel.mskt.base.BaseActivity;
import com.vallavel.mskt.base.BaseDialog;
import com.vallavel.mskt.bean.AddFavoritesBean;
import com.vallavel.mskt.bean.CourseGetListsBean;
import com.vallavel.mskt.databinding.ActivityCoursePlayBinding;
import com.vallavel.mskt.mvp.presenter.CoursePlayPresenter;
import com.vallavel.mskt.mvp.view.CoursePlayView;
import com.vallavel.mskt.utils.SPUtils;
import com.vallavel.mskt.utils.ScreenUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public class CoursePlayActivity extends BaseActivity<CoursePlayPresenter> implements CoursePlayView {

    /**
     * Created in initVideoPlay; its screen type decides whether the player's back button leaves
     * fullscreen or closes the screen, and its listener is released in onDestroy.
     */
    private OrientationUtils orientationUtils;
    ActivityCoursePlayBinding binding;
    @Override
    protected CoursePlayPresenter initPresenter() {
        return new CoursePlayPresenter();
    }

    @Override
    protected void initView() {
        binding = ActivityCoursePlayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        // Player setup runs before the list request, so the progress listener and the back and
        // fullscreen handlers exist before any playVideo call made from the response.
        initVideoPlay();
        binding.idRecycler.setLayoutManager(new LinearLayoutManager(getContext()));

        // The two tabs exclude each other: showing one tab's bottom panel and underline hides the
        // other's, and the text colours swap between selected and unselected.
        binding.llGai.setOnClickListener(v->{
            binding.llGaiBottom.setVisibility(View.VISIBLE);
            binding.vGai.setVisibility(View.VISIBLE);
            binding.tvGai.setTextColor(getResources().getColor(R.color.main_color));
            binding.llKeBottom.setVisibility(View.GONE);
            binding.vKe.setVisibility(View.GONE);
            binding.tvKe.setTextColor(getResources().getColor(R.color.detail_un_sele));

        });
        binding.llKe.setOnClickListener(v->{
            binding.llKeBottom.setVisibility(View.VISIBLE);
            binding.vKe.setVisibility(View.VISIBLE);
            binding.tvKe.setTextColor(getResources().getColor(R.color.main_color));
            binding.llGaiBottom.setVisibility(View.GONE);
            binding.vGai.setVisibility(View.GONE);
            binding.tvGai.setTextColor(getResources().getColor(R.color.detail_un_sele));

        });
        // Chooses the call by isColl: removal sends collId, taken from the list item or the add
        // response, while adding sends the shown lesson's courseId with a fixed type "1".
        binding.llCol.setOnClickListener(v->{
            if (isColl){
                presenter.removeFavorites(getContext(),userKey,collId);
            }else {
                presenter.addFavorites(getContext(),userKey,"1",courseId);
            }
        });

        // Read after the click handlers are set but before the request, which needs id and
        // userKey; isVip is compared against the strings "1" and "0" elsewhere.
        id = getIntent().getStringExtra("id");
        isVip = getIntent().getStringExtra("isVip");
        userKey = (String) SPUtils.getParam(getContext(), "token", "");
        presenter.courseGetLists(getContext(),userKey,id);
    }
    /**
     * Shared by the list-tap handler, which builds a new dialog on each tap, and the progress
     * listener, which reuses it when it exists and is not already showing.
     */
    BaseDialog dialog;
    /**
     * Handles the list response: with at least one lesson it selects and plays the first one and
     * copies its title, click count and favourite state into the header; with none it shows the
     * course name and hides the llH row.
     */
    @Override
    public void succCourseGetLists(CourseGetListsBean bean) {
        binding.tvDesc.setText(bean.data.book_desc);
        if (bean.data.lists!=null&&bean.data.lists.size()>0){
            CourseGetListsBean.CourseGetListsDataLists first = bean.data.lists.get(0);
            binding.tvTitle.setText(first.name);
            binding.llH.setVisibility(View.VISIBLE);
            binding.tvNum.setText(first.click_total);
            courseId = first.id;
            // is_favorites "1" marks the lesson as already favourited; only then is favority_id
            // kept, so the remove call has an id to send.
            if (first.is_favorites.equals("1")){
                isColl = true;
                binding.ivCol.setImageResource(R.mipmap.icon_col);
                collId = first.favority_id;
                binding.tvCol.setText("取消收藏");
            }else {
                isColl = false;
                binding.ivCol.setImageResource(R.mipmap.icon_col_un);
                binding.tvCol.setText("收藏");

            }

            //默认第一个视频进来播放
            first.isSele = true;
            playVideo(first.video_url,first.name);
            // Portrait is requested here so the screen is upright when the first lesson starts.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            CourseListAdapter adapter = new CourseListAdapter(R.layout.item_course_play,bean.data.lists);
            adapter.setIsVip(isVip);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int pos) {
                    // Only VIP users can switch lessons: a tap clears isSele on every item, marks
                    // the tapped one, refreshes the header and favourite state from it and plays
                    // its video. For example, tapping position 2 of 5 resets items 0 to 4 and then
                    // sets item 2.
                    if (isVip.equals("1")){
                        CourseGetListsBean.CourseGetListsDataLists item = adapter.getItem(pos);

                        for (int i = 0; i < adapter.getData().size(); i++) {
                            adapter.getItem(i).isSele = false;
                        }
                        courseId = item.id;
                        if (item.is_favorites.equals("1")){
                            isColl = true;
                            binding.ivCol.setImageResource(R.mipmap.icon_col);
                            collId = item.favority_id;
                            binding.tvCol.setText("取消收藏");
                        }else {
                            isColl = false;
                            binding.ivCol.setImageResource(R.mipmap.icon_col_un);
                            binding.tvCol.setText("收藏");

                        }
                        binding.tvNum.setText(item.click_total);
                        binding.tvTitle.setText(item.name);
                        item.isSele = true;
                        // A full refresh is used because the previously selected row can be
                        // anywhere in the list.
                        adapter.notifyDataSetChanged();
                        playVideo(item.video_url,item.name);

                    }else {
                        //去开通
                        dialog = new BaseDialog.Builder(getContext())
                                .setContentView(R.layout.text_dialog_layout)
                                .setWidth(ScreenUtils.getScreenWidth(getContext()) - 200)
                                .setAnimStyle(R.style.DialogBottomAnim)
                                .setGravity(Gravity.CENTER)
                                .setText(R.id.text, "前往开通会员？")
                                .setOnClickListener(R.id.close, new BaseDialog.OnClickListener() {
                                    @Override
                                    public void onClick(BaseDialog dialog, View view) {
                                        dialog.dismiss();
                                    }
                                })
                                .setOnClickListener(R.id.sure, new BaseDialog.OnClickListener() {
                                    @Override
                                    public void onClick(BaseDialog dialog, View view) {
                                        dialog.dismiss();
                                        // Closes the dialog, then opens MainActivity with a
                                        // "position" extra of 2.
                                        Intent intent = new Intent(getContext(),MainActivity.class);
                                        intent.putExtra("position",2);
                                        startActivity(intent);
                                    }
                                })
                                .setCancelable(false)
                                .create();
                        dialog.show();
                    }
                }
            });
            binding.idRecycler.setAdapter(adapter);
        }else {
            binding.tvTitle.setText(bean.data.book_name);
            binding.llH.setVisibility(View.GONE);
        }

    }
    /**
     * Favourite record id for the current lesson; set from the list item or from the add response
     * and sent by removeFavorites.
     */
    String collId = "";
    @Override
    public void succAddFavorites(AddFavoritesBean bean) {
        // Keeps the new record id so a second tap on the button can remove this favourite.
        collId = bean.data.id;
        isColl = true;
        toast("收藏成功");
        binding.ivCol.setImageResource(R.mipmap.icon_col);
        binding.tvCol.setText("取消收藏");

    }

    @Override
    public void succRemoveFavorites() {
        isColl = false;
        toast("取消收藏成功");
        binding.ivCol.setImageResource(R.mipmap.icon_col_un);
        binding.tvCol.setText("收藏");

    }

    /**
     * Loads the URL and title into the player, builds a thumbnail view through Glide from the same
     * URL, and starts playback; called for the first lesson and for each lesson a VIP user taps.
     */
    private void playVideo(String url, String name) {
        // The true argument is GSYVideoPlayer's cache-while-playing flag.
        binding.videoPlayer.setUp(url, true, name);

        ImageView imageView = new ImageView(this);
        Glide.with(this)
                .load(url)
                .into(imageView);

        binding.videoPlayer.setThumbImageView(imageView);
        binding.videoPlayer.startPlayLogic();

    }

    GSYVideoManager videoManager;
    private void initVideoPlay() {
        videoManager = (GSYVideoManager) binding.videoPlayer.getGSYVideoManager();


        // 以下是添加设置
        binding.videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);

        orientationUtils = new OrientationUtils(this, binding.videoPlayer);

        binding.videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        // Fullscreen goes straight to landscape instead of following the device orientation.
        binding.videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                binding.videoPlayer.startWindowFullscreen(CoursePlayActivity.this, false, true);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        });
        binding.videoPlayer.setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                // Progress positions arrive in milliseconds, and integer division gives whole
                // seconds: 30999 ms becomes 30 and keeps playing, while 31000 ms becomes 31 and
                // passes the check.
                int s = currentPosition / 1000;
                //非会员只能试看30秒
                if (isVip.equals("0")){
                    if (s>30){
                        // Past the limit, playback is paused and both the start button and the
                        // seek bar are disabled, so the preview cannot be resumed or sought past;
                        // the dialog is shown again only when it is not already showing.
                        isPlayEnd = true;
                        binding.videoPlayer.clearThumbImageView();
                        //播放结束
                        binding.videoPlayer.onVideoPause();
                        binding.videoPlayer.getStartButton().setEnabled(false);
                        binding.videoPlayer.getBar().setEnabled(false);
                        if (dialog!=null){
                            if (!dialog.isShowing()){
                                dialog.show();
                            }
                        }else {
                            //去开通
                            dialog = new BaseDialog.Builder(getContext())
                                    .setContentView(R.layout.text_dialog_layout)
                                    .setWidth(ScreenUtils.getScreenWidth(getContext()) - 200)
                                    .setAnimStyle(R.style.DialogBottomAnim)
                                    .setGravity(Gravity.CENTER)
                                    .setText(R.id.text, "前往开通会员？")
                                    .setOnClickListener(R.id.close, new BaseDialog.OnClickListener() {
                                        @Override
                                        public void onClick(BaseDialog dialog, View view) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .setOnClickListener(R.id.sure, new BaseDialog.OnClickListener() {
                                        @Override
                                        public void onClick(BaseDialog dialog, View view) {
                                            dialog.dismiss();
                                            Intent intent = new Intent(getContext(),MainActivity.class);
                                            intent.putExtra("position",2);
                                            startActivity(intent);
                                        }
                                    })
                                    .setCancelable(false)
                                    .create();
                            dialog.show();
                        }


                    }
                }

            }
        });
        binding.videoPlayer.setIsTouchWiget(true);
        binding.videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In landscape the back button reuses the fullscreen button's handler instead of
                // finishing; in any other orientation it closes the screen.
                if (orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    binding.videoPlayer.getFullscreenButton().performClick();
                }else {
                    finishActivity();
                }

            }
        });
    }

    String id;
    String userKey;


    @Override
    protected void onPause() {
        super.onPause();
        binding.videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.videoPlayer.onVideoResume();

        // Asks for the list again only while no adapter is attached, which holds when the earlier
        // response had no lessons or has not arrived yet.
        if (binding.idRecycler.getAdapter() == null)
            presenter.courseGetLists(getContext(),userKey,id);

    }

    String courseId;
    boolean isColl =false;
    String isVip;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player held by GSYVideoManager, then detaches the orientation listener if
        // setup created one.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onBackPressed() {
        // Clears the player's callbacks before the default back handling finishes the activity.
        binding.videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }
    /**
     * Set to true when the non-VIP time limit pauses playback.
     */
    boolean isPlayEnd = false;
}
