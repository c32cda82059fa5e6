/*
 * Builds a RequestDsl setup for an MP4 download: an optional start callback receives the Job,
 * downloadMp4Coroutine runs as the body, and errors are ignored.
 */
package com.app.skit.modules.main.video.play

import app.network.RequestDsl
import java.io.File
import kotlinx.coroutines.Job

fun downloadMp4Request(
    onStart: ((Job) -> Unit)?,
    model: VideoPlayActivityViewModel2,
    url: String,
    path: String,
    onSuccess: (File) -> Unit
): RequestDsl.() -> Unit = {
    setOnStart(DownloadMp4SuccessHandler(onStart))
    setBlock {
        downloadMp4Coroutine(model, url, path, onSuccess)
    }
    setOnError(DownloadMp4ErrorHandler)
}
