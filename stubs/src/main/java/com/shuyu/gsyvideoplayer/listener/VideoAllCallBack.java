// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served by any registry here: the player's callback
// type; the app only sets null.
package com.shuyu.gsyvideoplayer.listener;

/**
 * Empty in this stub; the library's interface declares callbacks such as onPrepared.
 */
public interface VideoAllCallBack {
}
