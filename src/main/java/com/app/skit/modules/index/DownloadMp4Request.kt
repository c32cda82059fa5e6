/*
 * Fills in a RequestDsl for an MP4 download. The optional start hook is passed on through
 * OnStartWrapper. downloadMp4Coroutine runs as the block, and any error is dropped by
 * NoOpMp4ErrorHandler.
 */
package com.app.skit.modules.index

import kotlinx.coroutines.Job
import app.network.RequestDsl

class DownloadMp4Request(
    private val onStart: ((Job) -> Unit)?,
    private val model: SplashActivityViewModel2,
    private val url: String,
    private val path: String,
    private val onComplete: (java.io.File) -> Unit
) : (RequestDsl) -> Unit {
    override fun invoke(request: RequestDsl) {
        request.onStart = OnStartWrapper(onStart)
        request.block = {
            model.downloadMp4Coroutine(url, path, onComplete)
        }
        request.onError = NoOpMp4ErrorHandler
    }
}
