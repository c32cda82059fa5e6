/*
 * Downloads one segment through apiService with no result action, so no follow-up download or
 * callback is triggered.
 */
package com.app.skit.modules.main.video.play

import com.app.skit.data.models.M3U8TsModel

internal suspend fun downloadSingleTsCoroutine(
    model: VideoPlayActivityViewModel2,
    basePath: String,
    fileName: String,
    tsModel: M3U8TsModel
) {
    model.apiService.downloadM3u8Ts(
        basePath = basePath,
        fileName = fileName,
        m3u8TsModel = tsModel
    )
}
