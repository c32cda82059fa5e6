/*
 * Adapts an optional Job callback to a plain function type; invoking it forwards the job or does
 * nothing when the callback is null.
 */
package com.app.skit.modules.main.recommend

import kotlinx.coroutines.Job

internal class NullableResponseCallback(
    private val callback: ((Job) -> Unit)?
) : (Job) -> Unit {
    override fun invoke(job: Job) {
        onResult(job)
    }

    private fun onResult(result: Job) {
        callback?.invoke(result)
    }
}
