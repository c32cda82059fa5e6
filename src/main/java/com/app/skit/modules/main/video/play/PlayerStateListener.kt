package com.app.skit.modules.main.video.play

import android.util.Log
import com.app.skit.data.AppStorage
import com.app.skit.data.models.VideoAnthologyModel
import com.app.skit.widgets.TheaterVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import widgets.ads.VideoStateListener

/**
 * 视频状态监听器实现
 * 负责恢复播放进度以及设置播放器的倍速
 */
class PlayerStateListener(
    private val player: TheaterVideoPlayer, // 持有播放器实例的引用，用于控制播放状态
    private val model: VideoAnthologyModel, // 当前视频的剧集模型，包含唯一标识
) : VideoStateListener {

    /**
     * 视频开始播放时的回调
     *
     * 逻辑说明：
     * 1. 获取当前视频的唯一标识 key
     * 2. 尝试从本地存储（AppStorage）中读取之前保存的播放进度
     * 3. 如果读取到的历史进度大于 0，则自动跳转到该位置（断点续播）
     */
    override fun onVideoStart() {
        // This is the key AutoCompleteListener resets to 0 on completion. A stored value of 0 or
        // less leaves the position untouched.
        val key = "${model.sketchId}_${model.number}"
        val cacheProgress = AppStorage.getInstance().getVideoProgress(key)
        if (cacheProgress > 0) {
            player.seekToProgress(cacheProgress)
        }
    }

    /**
     * 以 2 倍速播放
     */
    override fun onVideoPause() {
        player.setSpeed(2F, false)
    }

    /**
     * 恢复 1 倍速播放
     */
    override fun onVideoStop() {
        player.setSpeed(1F, false)
    }

    /**
     * 视频恢复播放时的回调
     * 状态为 0 时调用 startPlayLogic()，随后恢复本地保存的播放进度
     */
    override fun onVideoResume() {
        // startPlayLogic() runs only in state 0, and before the seek, so the stored progress is applied after
        // it.
        if (player.getCurrentState() == GSYBaseVideoPlayer.CURRENT_STATE_NORMAL) {
            player.startPlayLogic()
        }
        val key = "${model.sketchId}_${model.number}"
        val cacheProgress = AppStorage.getInstance().getVideoProgress(key)
        Log.e("VideoPlayActivity", "onVideoResume video key =====> $key cacheProgress: $cacheProgress")
        if (cacheProgress > 0) {
            player.seekToProgress(cacheProgress)
        }
    }
}
