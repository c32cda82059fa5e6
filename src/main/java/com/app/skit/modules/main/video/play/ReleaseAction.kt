package com.app.skit.modules.main.video.play

/**
 * 释放动作处理类
 * 被触发时调用 Activity 的结束逻辑
 */
class ReleaseAction(
    private val activity: VideoPlayActivity, // 持有 Activity 引用以调用其内部方法
) : () -> Unit {
    /**
     * 执行结束操作
     */
    override fun invoke() {
        // 触发 Activity 的结束逻辑
        VideoPlayActivity.callFinishWithResult(activity)
    }
}
