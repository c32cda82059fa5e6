package com.app.skit.modules.main.video.play

import com.blankj.utilcode.util.z1_2

class RetryOnErrorCallback(val model: VideoPlayActivityViewModel) : (Throwable) -> Unit {
    /**
     * The throwable is ignored; every error schedules the same delayed reload.
     */
    override fun invoke(p1: Throwable) {
        // 3 秒后重试
        z1_2.t0({
            model.loadInitialData()
        }, 3000L)
    }
}
