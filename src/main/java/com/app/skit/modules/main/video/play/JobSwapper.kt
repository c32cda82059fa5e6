/*
 * Cancels the activity's current video-ad job, if any, then stores the given job, which may be
 * null, in its place.
 */
package com.app.skit.modules.main.video.play

import kotlinx.coroutines.Job
import kotlin.jvm.functions.Function1

internal class JobSwapper(
    private val activity: VideoPlayActivity2
) : Function1<Job?, Unit> {
    override fun invoke(p: Job?) {
        activity.peekVideoAdJob()?.cancel()
        activity.assignVideoAdJob(null)
        activity.assignVideoAdJob(p)
    }
}
