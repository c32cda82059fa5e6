/*
 * Sends a like request for the episode's sketchId with num, whose result LikeResultCallback
 * applies and echoes back as likeType.
 */
package com.app.skit.modules.main.video.play

import com.app.skit.data.models.VideoAnthologyModel

suspend fun VideoLikeCoroutine(
    viewModel: VideoPlayActivityViewModel2,
    anthologyModel: VideoAnthologyModel,
    num: Int,
    callback: ((Int, Boolean) -> Unit)?
) {
    viewModel.apiService.likeVideo(
        anthologyModel.sketchId,
        num,
        LikeResultCallback(viewModel, callback, num)
    )
}
