/*
 * Applies a new liked state to three places in turn: the player, the open details dialog if any,
 * and the video manager.
 */
package com.app.skit.modules.main.video.play

import app.skit.utils.SkitVideoManager

class SettingToggleCallback(private val activity: VideoPlayActivity2) :
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        activity.theaterPlayer?.setLikedState(p1)
        activity.adCallback?.updateLikeState(p1)
        SkitVideoManager.getInstance()?.updateStarStatus(p1)
    }
}
