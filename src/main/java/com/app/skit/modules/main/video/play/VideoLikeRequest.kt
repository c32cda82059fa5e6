/*
 * Sends a like for the anthology's sketchId and position, routing the result through
 * VideoLikeCallback to onResult.
 */
package com.app.skit.modules.main.video.play

import com.app.skit.data.models.VideoAnthologyModel

/**
 * 视频点赞请求。
 */
suspend fun sendVideoLike(
    viewModel: VideoPlayActivityViewModel,
    anthology: VideoAnthologyModel,
    position: Int,
    onResult: ((Int, Boolean) -> Unit)?
) {
    viewModel.repository.likeVideo(anthology.sketchId, position, VideoLikeCallback(viewModel, onResult, position))
}
