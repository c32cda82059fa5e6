/*
 * Starts one segment download through the view model's apiService and hands it a
 * RetryDownloadAction to run when the download reports its result.
 */
package com.app.skit.modules.main.video.play

import com.app.skit.data.models.M3U8TsModel

internal suspend fun downloadM3u8TsCoroutine(
    model: VideoPlayActivityViewModel2,
    basePath: String,
    fileName: String,
    tsModel: M3U8TsModel,
    onFinished: (() -> Unit)?,
    tsList: List<M3U8TsModel>
) {
    // On result, onFinished runs first, then the whole tsList download starts again.
    model.apiService.downloadM3u8Ts(
        basePath = basePath,
        fileName = fileName,
        m3u8TsModel = tsModel,
        onResult = RetryDownloadAction(onFinished, model, basePath, fileName, tsList)
    )
}
