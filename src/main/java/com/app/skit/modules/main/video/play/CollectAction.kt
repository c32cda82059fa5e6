package com.app.skit.modules.main.video.play

import com.app.skit.data.models.VideoAnthologyModel
import com.app.skit.widgets.TheaterVideoPlayer

/**
 * 收藏/取消收藏动作处理类
 * 负责响应用户点击收藏按钮的操作，并校验交互状态
 */
class CollectAction(
    private val player: TheaterVideoPlayer, // 播放器核心组件
    private val activity: VideoPlayActivity, // 承载该动作的 Activity
    private val model: VideoAnthologyModel, // 当前成员剧集模型
    private val index: Int, // 剧集在播放列表中的位置索引
) : () -> Unit {

    /**
     * 执行收藏操作
     * 逻辑流程：
     * 1. 判定清屏布局状态：isCleared() 为 true 时不执行收藏
     * 2. 调用 ViewModel 执行具体的收藏切换逻辑，并通过回调更新 UI
     */
    override fun invoke() {
        // This uses the same gate as PlayAction: a null layout or isCleared() returning true ignores the
        // tap. Each accepted tap builds a new CollectCallback bound to this model and index.
        player.cslLayout?.let { screenLayout ->
            if (!screenLayout.isCleared()) { // 仅在 isCleared() 为 false 时允许触发
                activity.viewModel.toggleAnthologyLikeAt(
                    model,      // 目标剧集模型
                    CollectCallback(model, activity, index) // 结果处理回调
                )
            }
        }
    }
}
