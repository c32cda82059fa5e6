/*
 * Error handler for segment downloads that discards every throwable it receives.
 */
package com.app.skit.modules.main.video.play

/**
 * downloadTs 的异常回调，不做任何处理。
 */
@Suppress("UNUSED_PARAMETER")
object DownloadTsErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // 忽略异常。
    }
}
