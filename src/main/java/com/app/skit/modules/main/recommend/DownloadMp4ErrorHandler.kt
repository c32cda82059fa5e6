/*
 * Error handler for the MP4 download whose empty body discards every throwable.
 */
package com.app.skit.modules.main.recommend

object DownloadMp4ErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }
}
