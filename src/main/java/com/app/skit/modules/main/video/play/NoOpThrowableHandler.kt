/*
 * Generic error callback that accepts a throwable and does nothing with it.
 */
package com.app.skit.modules.main.video.play

/**
 * 异常回调处理器，不做任何处理。
 */
@Suppress("UNUSED_PARAMETER")
object NoOpThrowableHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // 忽略异常。
    }
}
