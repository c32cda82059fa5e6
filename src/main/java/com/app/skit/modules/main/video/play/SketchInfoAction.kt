/*
 * Opens the video details page on invoke, passing this episode's sketchId plus the activity's
 * module type and recommend flag to Navigator.
 */
package com.app.skit.modules.main.video.play

import com.app.skit.data.models.VideoAnthologyModel
import app.skit.utils.Navigator

/**
 * 进入剧简介逻辑
 * 负责跳转至视频剧集的详细介绍页面
 */
class SketchInfoAction(
    private val activity: VideoPlayActivity,
    private val model: VideoAnthologyModel,
) : () -> Unit {

    /**
     * 执行跳转逻辑
     * 使用 Navigator 进入视频详情页，携带剧 ID、来源模块类型及推荐标记
     */
    override fun invoke() {
        // Both activity values are read at each tap, not fixed when this action is built.
        Navigator
            .toVideoDetails(
                activity,
                model.sketchId,
                activity.moduleType,
                activity.isRecommend
            )
    }
}
