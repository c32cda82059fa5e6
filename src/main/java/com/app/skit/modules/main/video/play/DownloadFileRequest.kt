/*
 * Builds a RequestDsl setup that reports the started Job through a CallbackWrapper, runs
 * downloadFileCoroutine as the request body, and silently drops any thrown error.
 */
package com.app.skit.modules.main.video.play

import app.network.RequestDsl
import java.io.File
import kotlinx.coroutines.Job

fun downloadFileRequest(
    onStart: (Job) -> Unit,
    model: VideoPlayActivityViewModel2,
    url: String,
    path: String,
    onProgress: (File) -> Unit,
    onSuccess: (File) -> Unit,
    onError: (File) -> Unit
): RequestDsl.() -> Unit = {
    setOnStart(CallbackWrapper(onStart))
    setBlock {
        downloadFileCoroutine(model, url, path, onProgress, onSuccess, onError)
    }
    setOnError(DownloadFileErrorHandler)
}
