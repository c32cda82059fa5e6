/*
 * Tap handler like LikeAction, but it decides by the sketch in the view model's sketchLiveData:
 * without a weblink it opens the login route, otherwise it shares the episode.
 */
package com.app.skit.modules.main.video.play

import com.app.skit.data.models.VideoAnthologyModel
import com.app.skit.widgets.TheaterVideoPlayer

import router.Router

class SketchActionHandler(
    private val player: TheaterVideoPlayer,
    private val activity: VideoPlayActivity2,
    private val model: VideoAnthologyModel,
) : () -> Unit {
    override fun invoke() {
        // Only react when the clear-screen layout exists and reports false
        if (player.cslLayout?.isCleared() != false) return
        // If no sketch has been loaded yet, the tap does nothing.
        activity.viewModel.sketchLiveData.value?.let {
            if (it.weblink.isNullOrEmpty()) {
                Router.getInstance()
                    .build("index/login")
                    .navigate(SketchLoginCallback())
            } else {
                activity.viewModel.shareAnthology(model)
            }
        }
    }
}
