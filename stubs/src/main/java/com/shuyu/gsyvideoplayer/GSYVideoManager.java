// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served by any registry here: keeps the one player
// that is playing (starting another stops it) so that releaseAllVideos() can stop it.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.lang.ref.WeakReference;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private WeakReference<StandardGSYVideoPlayer> current;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public static void releaseAllVideos() {
        StandardGSYVideoPlayer player = INSTANCE.getCurrentPlayer();
        INSTANCE.current = null;
        if (player != null) {
            player.release();
        }
    }

    public StandardGSYVideoPlayer getCurrentPlayer() {
        return current == null ? null : current.get();
    }

    public void setCurrentPlayer(StandardGSYVideoPlayer player) {
        StandardGSYVideoPlayer old = getCurrentPlayer();
        current = new WeakReference<>(player);
        if (old != null && old != player) {
            old.release();
        }
    }
}
