/*
 * Start hook that forwards the started Job to an optional callback and does nothing when that
 * callback is null.
 */
package com.app.skit.modules.main.recommend

import kotlinx.coroutines.Job

class DownloadMp4SuccessHandler(private val onStart: ((Job) -> Unit)?) : (Job) -> Unit {
    override fun invoke(job: Job) {
        onStart?.invoke(job)
    }
}
