package com.app.skit.modules.main.video.play

import com.app.skit.data.models.SketchModel

/**
 * 剧（Sketch）回调类
 * 由剧详情对话框触发，负责剧的收藏动作
 */
class SketchSelectCallback(
    private val activity: VideoPlayActivity,
) : (SketchModel) -> Unit {

    /**
     * 处理剧事件
     * 触发 ViewModel 层的收藏逻辑，并传入状态同步回调
     * @param sketchModel 被操作的剧实体
     */
    fun onSketchSelected(sketchModel: SketchModel) {
        // A new SketchStateCallback is made per toggle. It holds the activity, not the sketch, so
        // the result updates whichever player and dialog are current when it arrives.
        activity.viewModel.toggleSketchLike(
            sketchModel,
            SketchStateCallback(activity)
        )
    }

    /**
     * 函数式接口的调用入口
     * @param sketchModel 传入的剧对象
     */
    override fun invoke(sketchModel: SketchModel) {
        onSketchSelected(sketchModel)
    }
}
