/*
 * Pushes the boolean result of a sketch like toggle to the player, the details dialog builder
 * stored on the activity, and the global video manager.
 */
package com.app.skit.modules.main.video.play

import app.skit.utils.SkitVideoManager

/**
 * 剧（Sketch）收藏状态回调处理类
 * 用于在剧级别的收藏操作完成后，同步更新各处的状态
 */
class SketchStateCallback(
    private val activity: VideoPlayActivity,
) : (Boolean) -> Unit {

    /**
     * 执行状态更新逻辑
     * @param isLiked 收藏状态
     */
    fun applyBooleanState(isLiked: Boolean) {
        // 1. 同步更新播放器内部控制 UI
        VideoPlayActivity.getTheaterPlayerOf(activity)?.setLikedState(isLiked)

        // 2. 同步更新剧详情对话框
        VideoPlayActivity.getAdDialogListenerOf(activity)?.updateLikeState(isLiked)

        // 3. 同步更新全局数据管理器中的状态
        SkitVideoManager.peekInstance()?.updateStarStatus(isLiked)
    }

    /**
     * 函数式接口调用入口
     * @param isLiked 传入的状态参数
     */
    override fun invoke(isLiked: Boolean) {
        // A null target skips only its own update; the other two still run.
        applyBooleanState(isLiked)
    }
}
