/*
 * Same navigation as SketchDetailAction: it opens video details for the episode's sketchId with
 * the activity's module type and recommend flag.
 */
package com.app.skit.modules.main.video.play

import com.app.skit.data.models.VideoAnthologyModel

import app.skit.utils.Navigator

class SketchDetailOpener(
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
