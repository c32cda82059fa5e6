package com.app.skit.modules.main.video.play

import android.util.Log
import com.app.skit.data.AppStorage
import com.app.skit.data.models.VideoAnthologyModel
import db.VideoPlayCallback

/**
 * 自动播放完成监听器
 * 继承自 VideoPlayCallback，用于处理视频播放状态变更时的业务逻辑
 * 主要功能：播放完成后重置进度并自动滚动到下一集
 */
class AutoCompleteListener(
    private val activity: VideoPlayActivity, // 持有 Activity 引用以进行 UI 交互和数据获取
    private val model: VideoAnthologyModel, // 当前视频剧集的信息模型
    private val index: Int // 当前视频在列表中的索引位置
) : VideoPlayCallback() {

    /**
     * 视频播放暂停事件
     * @param url 链接
     */
    override fun onPlayPause(url: String?, vararg objects: Any?) {
        super.onPlayPause(url, *objects)
        // Pausing mutes. onPlaying unmutes again, and onPlayResume may also do so.
        com.shuyu.gsyvideoplayer.GSYVideoManager.instance().setNeedMute(true)
    }

    /**
     * 视频开始播放事件
     * @param url 链接
     */
    override fun onStartPlay(url: String?, vararg objects: Any?) {
        super.onStartPlay(url, *objects)
    }

    /**
     * 视频开始正式播放事件
     * @param url 链接
     */
    override fun onPlaying(url: String?, vararg objects: Any?) {
        super.onPlaying(url, *objects)
        com.shuyu.gsyvideoplayer.GSYVideoManager.instance().setNeedMute(false)
    }

    /**
     * 视频继续播放事件
     * @param url 链接
     */
    override fun onPlayResume(url: String?, vararg objects: Any?) {
        super.onPlayResume(url, *objects)
        // 检查播放器是否已初始化
        if (VideoPlayActivity.getTheaterPlayerOf(activity) != null) {
            // 播放器不在全屏时才取消静音
            if (!VideoPlayActivity.getTheaterPlayerOf(activity)!!.isIfCurrentIsFullscreen()) {
                // Mute is cleared only when a player exists and is not fullscreen. Otherwise the
                // mute set on pause is kept.
                com.shuyu.gsyvideoplayer.GSYVideoManager.instance().setNeedMute(false)
            }
        }
    }

    /**
     * 视频播放完成事件（核心业务：自动切换下一集）
     * 在视频播放完成后，重置当前视频的进度，并尝试将视图滚动到下一集。
     * @param url 播放地址
     */
    override fun onAutoComplete(url: String?, vararg objects: Any?) {
        super.onAutoComplete(url, *objects)
        Log.e("VideoPlayActivity", "onAutoComplete url: $url")

        // 重置当前视频的进度为 0
        val key = "${model.sketchId}_${model.number}"
        // The key is sketchId_number, e.g. sketch 12, episode 3 gives "12_3". PlayerStateListener
        // reads the same key and seeks only for values above 0, so a finished episode restarts
        // from the beginning.
        AppStorage.getInstance().setVideoProgress(key, 0L)

        // 计算下一集索引并执行滚动
        val nextIndex = index + 1
        // This is the same as nextIndex < data.size. On the last item nothing scrolls.
        if (nextIndex <= VideoPlayActivity.getListAdapterOf(activity).data.size - 1) {
            // 使用 post 异步执行滚动
            activity.binding.viewPager.post {
                // post runs the page change on the view's message queue after this callback
                // returns.
                scrollToItem(activity, nextIndex)
            }
        }
    }

    companion object {
        /**
         * 将 ViewPager 滚动到指定索引位置
         * @param activity 所属的 Activity
         * @param index 目标页面索引
         */
        fun scrollToItem(activity: VideoPlayActivity, index: Int) {
            // The single-argument setCurrentItem uses the default smooth scroll.
            // EpisodeSelectCallback passes false instead.
            activity.binding.viewPager.setCurrentItem(index)
        }
    }
}
