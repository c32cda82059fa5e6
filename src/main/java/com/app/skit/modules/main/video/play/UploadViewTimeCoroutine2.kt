/*
 * Reports a view of the current video's sketchId, as a one-item list, with the watched seconds.
 */
package com.app.skit.modules.main.video.play

import com.app.skit.data.models.VideoAnthologyModel

suspend fun UploadViewTimeCoroutine(
    viewModel: VideoPlayActivityViewModel2,
    currentVideo: VideoAnthologyModel,
    second: Int
) {
    viewModel.apiService.pageView(
        listOf(currentVideo.sketchId),
        second
    )
}
