/*
 * Wraps an optional Job callback as a function; when the callback is null, the job is ignored.
 */
package com.app.skit.modules.main.video.play

import kotlinx.coroutines.Job

/**
 * 将请求启动时的 Job 转发给回调。
 */
internal class ResultForwarder(
    private val callback: ((Job) -> Unit)?,
) : (Job) -> Unit {
    override fun invoke(job: Job) {
        callback?.invoke(job)
    }
}
