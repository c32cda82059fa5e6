/*
 * Handles an episode picked in the selection dialog: it reports the episode to the video manager,
 * then jumps the pager without animation to the adapter item whose id matches.
 */
package com.app.skit.modules.main.video.play

import com.app.skit.data.models.VideoAnthologyModel

import app.skit.utils.SkitVideoManager

class EpisodeSelectCallback2(private val activity: VideoPlayActivity2) :
    (VideoAnthologyModel) -> Unit {
    override fun invoke(p1: VideoAnthologyModel) {
        SkitVideoManager.getInstance()?.updateAnthology(p1)
        activity.theaterAdapter.data.forEachIndexed { index, model ->
            if (model.id == p1.id) {
                activity.binding.pager.setCurrentItem(index, false)
                activity.currentIndex = index
            }
        }
    }
}
