/*
 * Returns a callback that passes a liked flag to the player and to the manager's star status.
 */
package com.app.skit.modules.main.video.play

import app.skit.utils.SkitVideoManager

fun VideoPlayActivity2.PageSelectedCallback(): (Boolean) -> Unit {
    return { isLiked: Boolean ->
        player()?.setLikedState(isLiked)
        SkitVideoManager.getInstance()?.updateStarStatus(isLiked)
    }
}
