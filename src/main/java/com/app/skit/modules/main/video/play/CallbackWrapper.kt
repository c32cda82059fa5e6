package com.app.skit.modules.main.video.play

import kotlinx.coroutines.n2_2

class CallbackWrapper(private val callback: ((n2_2) -> Unit)?) {
    operator fun invoke(job: n2_2) {
        // A null callback makes this a no-op.
        callback?.invoke(job)
    }
}
