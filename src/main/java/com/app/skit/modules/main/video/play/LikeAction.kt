/*
 * Tap handler that either opens the login route or shares the episode through the view model,
 * depending on the episode's weblink.
 */
package com.app.skit.modules.main.video.play

import com.app.skit.data.models.VideoAnthologyModel
import com.app.skit.widgets.TheaterVideoPlayer

import router.Router

class LikeAction(
    private val player: TheaterVideoPlayer,
    private val model: VideoAnthologyModel,
    private val activity: VideoPlayActivity2,
) : () -> Unit {
    override fun invoke() {
        // Only react when the clear-screen layout exists and reports false
        if (player.cslLayout?.isCleared() != false) return
        // A null and an empty weblink both lead to login; the navigation callback does nothing on
        // success.
        if (model.weblink.isNullOrEmpty()) {
            Router.getInstance()
                .build("index/login")
                .navigate(LikeLoginCallback())
        } else {
            activity.viewModel.shareAnthology(model)
        }
    }
}
