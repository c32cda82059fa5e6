/*
 * Action that closes the player activity by calling its finishWithResultFor.
 */
package com.app.skit.modules.main.video.play

class ResumeAction(private val activity: VideoPlayActivity2) : () -> Unit {
    override fun invoke() {
        activity.finishWithResultFor()
    }
}
