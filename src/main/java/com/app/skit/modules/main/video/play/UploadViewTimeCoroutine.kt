/*
 * Records page views for the anthology's sketch by sending a one-item id list with the given view
 * count.
 */
package com.app.skit.modules.main.video.play

import com.app.skit.data.models.VideoAnthologyModel

internal suspend fun UploadViewTimeCoroutine(viewModel: VideoPlayActivityViewModel, anthology: VideoAnthologyModel, viewTimes: Int) {
    viewModel.repository.pageView(
        listOf(anthology.sketchId), viewTimes
    )
}
