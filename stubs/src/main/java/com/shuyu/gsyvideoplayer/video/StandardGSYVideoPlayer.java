// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served by any registry here. There is no decoder and
// no picture: "playing" is a clock on the main looper that advances the position by the time that passed, shows it
// on the current/total texts and the seek bar, and reports it to the GSYVideoProgressListener. Every video is taken
// to last DURATION, since nothing reads the real length. The controls are found by id name in getLayoutId():
// start, title, back, fullscreen, thumb, progress, bottom_progressbar, current, total.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.util.Locale;

/**
 * Abstract in this stub, so a subclass must give getLayoutId(); the library's class can be used as
 * it is.
 */
public abstract class StandardGSYVideoPlayer extends FrameLayout {
    /** The length every video is taken to have: 10 minutes. */
    public static final int DURATION = 10 * 60 * 1000;
    private static final int TICK = 500;

    protected static final int CURRENT_STATE_NORMAL = 0;
    protected static final int CURRENT_STATE_PLAYING = 2;
    protected static final int CURRENT_STATE_PAUSE = 5;
    protected static final int CURRENT_STATE_AUTO_COMPLETE = 6;

    protected View mStartButton;
    protected TextView mTitleTextView;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected ViewGroup mThumbImageViewLayout;
    protected SeekBar mProgressBar;
    protected ProgressBar mBottomProgressBar;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;

    protected String mUrl;
    protected String mTitle;
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected int mCurrentPosition;
    protected GSYVideoProgressListener mGSYVideoProgressListener;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private long mLastTick;
    private long mNextTick; // ticks keep to their schedule, so work done during a tick does not delay the next
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            mCurrentPosition = (int) Math.min(DURATION, mCurrentPosition + now - mLastTick);
            mLastTick = now;
            showProgress();
            if (mGSYVideoProgressListener != null) {
                mGSYVideoProgressListener.onProgress(percent(), 0, mCurrentPosition, DURATION);
            }
            if (mCurrentState != CURRENT_STATE_PLAYING) {
                return; // paused by the listener
            }
            if (mCurrentPosition >= DURATION) {
                setState(CURRENT_STATE_AUTO_COMPLETE);
            } else {
                mNextTick = Math.max(mNextTick + TICK, now + 1);
                mHandler.postAtTime(this, mNextTick);
            }
        }
    };

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** The layout holding the controls. */
    public abstract int getLayoutId();

    private void init(Context context) {
        LayoutInflater.from(context).inflate(getLayoutId(), this);
        mStartButton = findViewByName("start");
        mTitleTextView = findViewByName("title");
        mBackButton = findViewByName("back");
        mFullscreenButton = findViewByName("fullscreen");
        mThumbImageViewLayout = findViewByName("thumb");
        mProgressBar = findViewByName("progress");
        mBottomProgressBar = findViewByName("bottom_progressbar");
        mCurrentTimeTextView = findViewByName("current");
        mTotalTimeTextView = findViewByName("total");

        if (mStartButton != null) {
            mStartButton.setOnClickListener(v -> {
                if (mCurrentState == CURRENT_STATE_PLAYING) {
                    onVideoPause();
                } else if (mCurrentState == CURRENT_STATE_PAUSE) {
                    onVideoResume();
                } else if (!TextUtils.isEmpty(mUrl)) {
                    startPlayLogic();
                }
            });
        }
        if (mProgressBar != null) {
            mProgressBar.setMax(100);
            mProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
                        mCurrentPosition = (int) ((long) seekBar.getProgress() * DURATION / 100);
                        showProgress();
                    }
                }
            });
        }
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setMax(100);
        }
        showProgress();
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T findViewByName(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : (T) findViewById(id);
    }

    /** Sets the video to play (cacheWithPlay has nothing to cache here). */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        release();
        mUrl = url;
        mTitle = title;
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
        }
        return true;
    }

    public void startPlayLogic() {
        GSYVideoManager.instance().setCurrentPlayer(this);
        mCurrentPosition = 0;
        showProgress();
        startTicking();
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            mHandler.removeCallbacks(mTick);
            setState(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE && !TextUtils.isEmpty(mUrl)) {
            GSYVideoManager.instance().setCurrentPlayer(this);
            startTicking();
        }
    }

    /** Stops playing and goes back to the start. */
    public void release() {
        mHandler.removeCallbacks(mTick);
        mCurrentPosition = 0;
        setState(CURRENT_STATE_NORMAL);
        showProgress();
    }

    private void startTicking() {
        setState(CURRENT_STATE_PLAYING);
        mLastTick = SystemClock.uptimeMillis();
        mNextTick = mLastTick + TICK;
        mHandler.removeCallbacks(mTick);
        mHandler.postAtTime(mTick, mNextTick);
    }

    private void setState(int state) {
        mCurrentState = state;
        if (mStartButton != null) {
            mStartButton.setSelected(state == CURRENT_STATE_PLAYING); // a selector can show pause while playing
        }
    }

    private int percent() {
        return (int) ((long) mCurrentPosition * 100 / DURATION);
    }

    private void showProgress() {
        if (mProgressBar != null && !mProgressBar.isPressed()) {
            mProgressBar.setProgress(percent());
        }
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setProgress(percent());
        }
        if (mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(stringForTime(mCurrentPosition));
        }
        if (mTotalTimeTextView != null) {
            mTotalTimeTextView.setText(stringForTime(DURATION));
        }
    }

    private static String stringForTime(int ms) {
        int seconds = ms / 1000;
        int hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public void setThumbImageView(View view) {
        if (mThumbImageViewLayout == null) {
            return;
        }
        mThumbImageViewLayout.removeAllViews();
        mThumbImageViewLayout.addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void clearThumbImageView() {
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.removeAllViews();
        }
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public View getStartButton() {
        return mStartButton;
    }

    /**
     * Full screen without a window of its own: the activity is turned to landscape; the action bar and status bar
     * are left as they are (nothing turns them back). Returns this player, which goes on playing.
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        return this;
    }

    // gestures on the picture; there is no picture here
    public void setIsTouchWiget(boolean isTouchWiget) {
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mGSYVideoProgressListener = listener;
    }

    // the app only clears it; the player tells it nothing
    public void setVideoAllCallBack(VideoAllCallBack callBack) {
    }
}
