/*
 * Error handler that drops every throwable it receives, so a failure causes no action at all.
 */
package com.app.skit.modules.main.video.play

internal object IgnoreErrorHandlerForTs : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) = Unit
}
