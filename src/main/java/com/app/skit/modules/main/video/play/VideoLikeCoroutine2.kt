/*
 * Sends a like action for the sketch's id through the model's repository, routing the Boolean
 * result to VideoLikeResultHandler.
 */
package com.app.skit.modules.main.video.play

import com.app.skit.data.models.SketchModel

suspend fun videoLikeCoroutine(
    model: VideoPlayActivityViewModel2,
    sketch: SketchModel,
    action: Int,
    onResult: ((Boolean) -> Unit)?
) {
    VideoPlayActivityViewModel2.repositoryOf(model)
        .likeVideo(sketch.id, action, VideoLikeResultHandler(model, onResult))
}
