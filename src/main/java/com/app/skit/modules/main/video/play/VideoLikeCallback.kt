/*
 * Handles a like response. It mirrors the success flag into the like LiveData, shows a top toast
 * on success, then reports the position and result to the optional caller callback.
 */
package com.app.skit.modules.main.video.play

import android.graphics.Color
import android.view.Gravity

import com.blankj.utilcode.util.ToastUtils

/**
 * 视频点赞结果回调，更新本地状态并提示用户。
 */
class VideoLikeCallback(
    private val viewModel: VideoPlayActivityViewModel,
    private val onResult: ((Int, Boolean) -> Unit)?,
    private val position: Int
) : (Boolean) -> Unit {

    /**
     * 处理点赞结果，成功时弹出提示。
     */
    private fun onLikeResult(isSuccess: Boolean) {
        viewModel.getLikeLiveData().value = isSuccess
        if (isSuccess) ToastUtils.make()
            .setBgColor(Color.parseColor("#434343"))
            .setGravity(Gravity.TOP, 0, 100)
            .setTextSize(13)
            .setTextColor(Color.WHITE)
            .show("追剧成功")
        // This runs on failure too, so callers see both outcomes.
        onResult?.invoke(position, isSuccess)
    }

    override fun invoke(liked: Boolean) {
        onLikeResult(liked)
    }
}
