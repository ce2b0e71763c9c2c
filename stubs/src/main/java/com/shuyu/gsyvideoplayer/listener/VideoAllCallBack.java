// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served by any registry here: told when playing starts
// and when it reaches the end.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);
}
