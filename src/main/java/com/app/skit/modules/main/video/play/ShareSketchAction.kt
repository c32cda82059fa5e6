package com.app.skit.modules.main.video.play

import com.app.skit.data.models.VideoAnthologyModel
import app.skit.utils.Navigator

/**
 * 剧（Sketch）详情跳转动作
 * 负责跳转至视频剧集的详情介绍页面
 */
class ShareSketchAction(
    private val activity: VideoPlayActivity,
    private val model: VideoAnthologyModel, // 视频模型，包含唯一的 sketchId
) : () -> Unit {

    /**
     * 执行跳转逻辑
     * 使用全局的页面导航器跳转到视频详情页
     */
    override fun invoke() {
        // This only opens the details page, with the same arguments as SketchInfoAction. No share
        // request is made.
        Navigator.toVideoDetails(
            activity,                        // 当前 Activity 实例
            model.sketchId,                  // 剧的唯一 ID
            activity.moduleType,             // 所属的模块类型
            activity.isRecommend             // 是否为推荐来源标记
        )
    }
}
