/*
 * Error handler that discards every throwable it receives, doing nothing.
 */
package com.app.skit.modules.main.video.play

internal object IgnoreErrorHandler : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {}

}
