package com.app.skit.modules.main.video.play

import kotlin.jvm.functions.Function1

/**
 * Chuyển sang page tiếp theo khi index nhận được trùng với position.
 */
internal class AdSkipHandler(
    private val position: Int, private val activity: VideoPlayActivity2
) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        // Only a signal for this ad's own position moves the pager forward.
        if (position == p1) {
            activity.advanceToPage(position + 1)
        }
    }
}
