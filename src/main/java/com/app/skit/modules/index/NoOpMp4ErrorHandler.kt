/*
 * Error handler for MP4 downloads that drops every failure without doing anything.
 */
package com.app.skit.modules.index

object NoOpMp4ErrorHandler : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        // No-op
    }
}
