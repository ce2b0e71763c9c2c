/*
 * Runs the GSY standard player with its own layout, video_play_layout. getBar exposes the player's
 * protected progress SeekBar so callers can read or change it; the preview test checks that it is
 * disabled.
 */
package com.vallavel.mskt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.vallavel.mskt.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 课程播放器，控件布局见 video_play_layout
 */
public class VideoPlayView extends StandardGSYVideoPlayer {

    public VideoPlayView(Context context) {
        super(context);
    }

    public VideoPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_play_layout;
    }

    //进度条
    public SeekBar getBar() {
        return mProgressBar;
    }
}
