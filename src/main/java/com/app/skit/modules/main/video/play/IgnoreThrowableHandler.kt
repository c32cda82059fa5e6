/*
 * No-op error handler: any throwable passed in is discarded, with no logging or rethrow.
 */
package com.app.skit.modules.main.video.play

internal object IgnoreThrowableHandler : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) = Unit
}
