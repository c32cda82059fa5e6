package com.app.skit.modules.main.recommend

/**
 * Stateless singleton, so every DownloadTsRequest shares this one instance.
 */
internal object DownloadTsErrorHandler : (Throwable) -> Unit {
    // Download errors are ignored.
    override fun invoke(error: Throwable) {
    }
}
