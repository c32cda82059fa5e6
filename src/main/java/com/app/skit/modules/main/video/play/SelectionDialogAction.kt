/*
 * Opens the details dialog for the episode's number, wiring a sketch-like callback and an
 * episode-pick callback.
 */
package com.app.skit.modules.main.video.play

import com.app.skit.data.models.VideoAnthologyModel

import dialog.TheaterDetailsDialog

class SelectionDialogAction(
    private val activity: VideoPlayActivity2,
    private val model: VideoAnthologyModel,
) : () -> Unit {
    override fun invoke() {
        // Kept on the activity so that SettingToggleCallback can later update this same dialog's
        // like state.
        activity.adCallback = TheaterDetailsDialog.Builder(
            activity,
            model.number,
            activity.moduleType,
            SketchSelectCallback2(activity),
            EpisodeSelectCallback2(activity)
        )
        activity.adCallback?.show()
    }
}
