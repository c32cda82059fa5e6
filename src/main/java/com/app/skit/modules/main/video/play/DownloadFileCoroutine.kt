/*
 * Downloads url to path through the model's repository, passing progress straight through and
 * wrapping success and error handling in a DownloadCallback with url and model.
 */
package com.app.skit.modules.main.video.play

import java.io.File

suspend fun downloadFileCoroutine(
    model: VideoPlayActivityViewModel2,
    url: String,
    path: String,
    onProgress: (File) -> Unit,
    onSuccess: (File) -> Unit,
    onError: (File) -> Unit
) {
    val repository = VideoPlayActivityViewModel2.repositoryOf(model)
    repository.downloadFile(
        url,
        path,
        onProgress,
        DownloadCallback(onSuccess, url, model, onError)
    )
}
