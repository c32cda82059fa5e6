/*
 * Wraps a nullable Job callback; invoking it does nothing when the callback is null.
 */
package com.app.skit.modules.main.video.play

import kotlinx.coroutines.Job

class CallbackWrapper(private val callback: ((Job) -> Unit)?) : (Job) -> Unit {
    override fun invoke(job: Job) {
        callback?.invoke(job)
    }
}
