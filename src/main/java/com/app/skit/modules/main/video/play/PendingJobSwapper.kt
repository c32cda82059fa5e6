/*
 * Cancels the activity's current banner-ad job, if any, clears it, then stores the given job,
 * possibly null, as its replacement.
 */
package com.app.skit.modules.main.video.play

import kotlinx.coroutines.Job
import kotlin.jvm.functions.Function1

internal class PendingJobSwapper(
    private val activity: VideoPlayActivity2
) : Function1<Job?, Unit> {
    override fun invoke(p: Job?) {
        activity.peekBannerAdJob()?.cancel()
        activity.assignBannerAdJob(null)
        activity.assignBannerAdJob(p)
    }
}
