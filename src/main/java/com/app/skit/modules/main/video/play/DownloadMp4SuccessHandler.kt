/*
 * Forwards the request's Job to an optional start callback; a null callback does nothing.
 */
package com.app.skit.modules.main.video.play

import kotlinx.coroutines.Job

internal class DownloadMp4SuccessHandler(
    private val onStart: ((Job) -> Unit)?
) : (Job) -> Unit {
    override fun invoke(job: Job) {
        onStart?.invoke(job)
    }
}
