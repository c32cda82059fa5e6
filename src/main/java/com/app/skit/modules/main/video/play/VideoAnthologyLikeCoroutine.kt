/*
 * Sends a like action for the anthology's sketchId through the model's repository, routing the
 * Boolean result to VideoAnthologyLikeResultHandler.
 */
package com.app.skit.modules.main.video.play

import com.app.skit.data.models.VideoAnthologyModel

suspend fun videoAnthologyLikeCoroutine(
    model: VideoPlayActivityViewModel2,
    anthology: VideoAnthologyModel,
    action: Int,
    onResult: ((Boolean) -> Unit)?
) {
    VideoPlayActivityViewModel2.repositoryOf(model)
        .likeVideo(anthology.sketchId, action, VideoAnthologyLikeResultHandler(model, onResult))
}
