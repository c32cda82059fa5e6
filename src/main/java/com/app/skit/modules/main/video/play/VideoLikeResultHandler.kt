/*
 * Stores a like result in the model's likeLiveData, then forwards it to onResult if one was given.
 */
package com.app.skit.modules.main.video.play

internal class VideoLikeResultHandler(
    private val model: VideoPlayActivityViewModel2,
    private val onResult: ((Boolean) -> Unit)?
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        model.likeLiveData.value = result
        onResult?.invoke(result)
    }
}
