/*
 * Writes a Boolean as 1 or 0 into the sketch's collected field, skipping a null manager or sketch.
 */
package com.app.skit.modules.main.video.play

import app.skit.utils.SkitVideoManager

val COLLECTED_STATE_UPDATER: (Boolean) -> Unit = { isCollected ->
    SkitVideoManager.getInstance()?.sketch?.collected = if (isCollected) 1 else 0
}
