// Stand-in for GSYVideoPlayer (not served here): the player's callbacks, the ones the stand-in reports.
package com.shuyu.gsyvideoplayer.listener;

/**
 * Each callback has an empty default body here; GSY's are abstract, with GSYSampleCallBack giving
 * the empty bodies.
 */
public interface VideoAllCallBack {
    default void onStartPrepared(String url, Object... objects) {}
    default void onPrepared(String url, Object... objects) {}
    default void onClickStartIcon(String url, Object... objects) {}
    default void onClickStartThumb(String url, Object... objects) {}
    default void onClickStop(String url, Object... objects) {}
    default void onClickResume(String url, Object... objects) {}
    default void onClickSeekbar(String url, Object... objects) {}
    default void onAutoComplete(String url, Object... objects) {}
    default void onComplete(String url, Object... objects) {}
    default void onEnterFullscreen(String url, Object... objects) {}
    default void onQuitFullscreen(String url, Object... objects) {}
    default void onEnterSmallWidget(String url, Object... objects) {}
    default void onQuitSmallWidget(String url, Object... objects) {}
    default void onPlayError(String url, Object... objects) {}
}
