package com.app.skit.modules.main.video.play

import com.app.skit.data.models.VideoAnthologyModel
import dialog.TheaterDetailsDialog

/**
 * 构建并显示剧（Sketch）详情对话框
 * 包含选集与剧收藏的回调
 */
class SketchDialogAction(
    private val activity: VideoPlayActivity,
    private val model: VideoAnthologyModel,
) : () -> Unit {

    /**
     * 执行对话框初始化与展示
     * 逻辑流程：
     * 1. 配置对话框构建器，关联剧回调与剧集选择回调
     * 2. 将生成的构建器存入 Activity
     * 3. 调用 .show() 渲染弹出窗口
     */
    override fun invoke() {
        // 初始化剧详情对话框构建器
        val builder = TheaterDetailsDialog.Builder(
            activity,                          // 宿主上下文
            model.number,                      // 当前剧集序号
            activity.moduleType,               // 当前播放的数据来源模块类型
            SketchSelectCallback(activity),    // 剧级回调：处理剧的收藏操作
            EpisodeSelectCallback(activity)    // 剧集级回调：处理选集跳转
        )

        // 将构建器保存至 Activity
        VideoPlayActivity.setAdDialogListenerOf(activity, builder)

        // 显示对话框
        VideoPlayActivity.getAdDialogListenerOf(activity)?.show()
    }
}
