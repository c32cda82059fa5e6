/*
 * Passes each job it receives to the optional callback and does nothing when the callback is null.
 */
package com.app.skit.modules.main.video.play

import kotlinx.coroutines.Job

internal class M3u8ResultForwarder(
    private val callback: ((Job) -> Unit)?
) : (Job) -> Unit {
    override fun invoke(p1: Job) {
        callback?.invoke(p1)
    }
}
