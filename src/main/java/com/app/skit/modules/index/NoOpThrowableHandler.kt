/*
 * Shared error handler that ignores any Throwable it is given.
 */
package com.app.skit.modules.index

object NoOpThrowableHandler : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        // No-op
    }
}
