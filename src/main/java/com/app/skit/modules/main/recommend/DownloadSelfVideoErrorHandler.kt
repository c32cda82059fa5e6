/*
 * Error handler for the self-video download whose empty body discards every throwable.
 */
package com.app.skit.modules.main.recommend

object DownloadSelfVideoErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }
}
