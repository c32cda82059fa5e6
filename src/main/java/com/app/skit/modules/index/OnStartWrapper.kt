/*
 * Turns an optional start hook into a plain function that does nothing when the hook is null.
 */
package com.app.skit.modules.index

import kotlinx.coroutines.Job

class OnStartWrapper(
    private val onStart: ((Job) -> Unit)?
) : (Job) -> Unit {
    override fun invoke(job: Job) {
        onStart?.invoke(job)
    }
}
