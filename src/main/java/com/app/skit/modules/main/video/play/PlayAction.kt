package com.app.skit.modules.main.video.play

import com.app.skit.data.models.VideoAnthologyModel
import com.app.skit.widgets.TheaterVideoPlayer
import router.Router

/**
 * 分享动作处理类
 * 负责在用户点击播放器界面的分享按钮时，执行校验与分享请求
 */
class PlayAction(
    private val player: TheaterVideoPlayer, // 播放器实例，用于交互和状态判定
    private val activity: VideoPlayActivity, // 当前页面上下文引用
    private val model: VideoAnthologyModel, // 当前视频剧集的数据模型
) : () -> Unit {

    /**
     * 执行分享逻辑
     * 逻辑流程：
     * 1. 检查清屏布局状态
     * 2. 根据剧的 weblink 决定请求登录或分享
     */
    override fun invoke() {
        // A null layout or isCleared() returning true ignores the tap with no feedback.
        player.cslLayout?.let { screenLayout ->
            // 仅当布局 isCleared() 为 false 时处理
            if (!screenLayout.isCleared()) {
                val userInfo = activity.viewModel.sketchLiveData.value
                // A null sketch value also drops the tap.
                if (userInfo != null) {
                    val shareLink = userInfo.weblink
                    // 若链接为空，请求 "index/login"
                    if (shareLink.isNullOrEmpty()) {
                        // A null or empty weblink requests login instead of sharing. The login
                        // result is ignored, so sharing is not retried afterwards.
                        Router.getInstance().request("index/login")
                            .execute(LoginResultCallback())
                    } else {
                        // 链接不为空时触发分享请求
                        activity.viewModel.shareAnthology(model)
                    }
                }
            }
        }
    }
}
