/*
 * Error handler installed on the M3U8 info request; it discards every throwable.
 */
package com.app.skit.modules.main.video.play

/**
 * [M3u8RequestConfigurer] 的错误回调，不做任何处理。
 */
@Suppress("UNUSED_PARAMETER")
object M3u8ErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // 忽略异常。
    }
}
