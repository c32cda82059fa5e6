package com.app.skit.modules.main.recommend

/**
 * Stateless singleton shared by every DownloadTsWithCallbackRequest.
 */
internal object DownloadTsWithCallbackErrorHandler : (Throwable) -> Unit {
    // Download errors are ignored.
    override fun invoke(error: Throwable) {
    }
}
