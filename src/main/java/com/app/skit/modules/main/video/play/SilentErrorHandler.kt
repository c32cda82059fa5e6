package com.app.skit.modules.main.video.play

object SilentErrorHandler {
    /**
     * Discards every throwable, so failures routed here leave no trace and trigger no retry.
     */
    operator fun invoke(throwable: Throwable) {
        // Silent error handler
    }
}
