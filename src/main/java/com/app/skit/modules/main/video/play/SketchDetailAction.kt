/*
 * Opens the video details screen for the episode's sketch, passing the activity's module type and
 * recommend flag.
 */
package com.app.skit.modules.main.video.play

import com.app.skit.data.models.VideoAnthologyModel

import app.skit.utils.Navigator

class SketchDetailAction(
    private val activity: VideoPlayActivity2,
    private val model: VideoAnthologyModel,
) : () -> Unit {
    override fun invoke() {
        Navigator.toVideoDetails(
            activity,
            model.sketchId,
            activity.moduleType,
            activity.isRecommend
        )
    }
}
