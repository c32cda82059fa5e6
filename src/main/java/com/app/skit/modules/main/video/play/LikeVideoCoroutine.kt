/*
 * Likes a sketch by its id, posting the Boolean result to likeLiveData before forwarding it to
 * callback.
 */
package com.app.skit.modules.main.video.play

import com.app.skit.data.models.SketchModel

suspend fun VideoPlayActivityViewModel.likeVideoCall(
    sketchModel: SketchModel,
    position: Int,
    callback: ((Boolean) -> Unit)? = null
) {
    getRepository().likeVideo(sketchModel.id, position) {
        likeLiveData.value = it

        callback?.invoke(it)
    }
}
