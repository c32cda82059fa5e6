/*
 * Saves the picked speed in speedLiveData, which the next speed dialog reads, then applies it to
 * the player if one exists.
 */
package com.app.skit.modules.main.video.play

import com.app.skit.data.models.VideoSpeedModel

class SpeedSelectCallback2(private val activity: VideoPlayActivity2) :
    (VideoSpeedModel) -> Unit {
    override fun invoke(p1: VideoSpeedModel) {
        activity.viewModel.speedLiveData.value = p1
        activity.theaterPlayer?.setSpeed(p1.value, false)
    }
}
