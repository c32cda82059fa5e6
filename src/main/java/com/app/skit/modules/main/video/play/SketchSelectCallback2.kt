/*
 * Asks the view model to toggle the chosen sketch's like, handing it a SettingToggleCallback for
 * the activity.
 */
package com.app.skit.modules.main.video.play

import com.app.skit.data.models.SketchModel

class SketchSelectCallback2(private val activity: VideoPlayActivity2) :
    (SketchModel) -> Unit {
    override fun invoke(p1: SketchModel) {
        activity.viewModel.toggleSketchLike(p1, SettingToggleCallback(activity))
    }
}
