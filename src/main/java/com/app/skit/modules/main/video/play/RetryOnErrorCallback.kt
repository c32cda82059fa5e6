/*
 * Handles an error by calling loadInitialData on the UI thread after a 3000 ms delay, each time it
 * is invoked.
 */
package com.app.skit.modules.main.video.play

import com.blankj.utilcode.util.ThreadUtils

class RetryOnErrorCallback(val model: VideoPlayActivityViewModel) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        // 3 秒后重试
        ThreadUtils.runOnUiThreadDelayed({
            model.loadInitialData()
        }, 3000L)
    }
}
