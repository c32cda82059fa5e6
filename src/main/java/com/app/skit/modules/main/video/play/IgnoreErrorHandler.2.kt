package com.app.skit.modules.main.video.play

/**
 * Discards every throwable; failures leave no log or state change.
 */
internal object IgnoreErrorHandler : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) = Unit
}
