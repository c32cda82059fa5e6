/*
 * Asks the repository for playlist info for an ad item and passes the answer to M3u8InfoCallback.
 * That callback records the parent folder on the playlist and starts its segment downloads.
 */
package com.app.skit.modules.main.video.play

import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.M3U8Model
import com.app.skit.data.repository.DataRepository

internal suspend fun fetchM3u8InfoCoroutine(
    model: VideoPlayActivityViewModel2,
    item: AdsItem,
    parentFileName: String,
    fileName: String,
    callback: ((M3U8Model) -> Unit)?
) {
    // A missing material or encrypted link reaches the repository as an empty string, not null.
    val repository: DataRepository = model.apiService
    // The flag after the file name keeps its default value.
    repository.getM3U8Info(
        videoUrl = item.material.orEmpty(),
        encryptedUrl = item.encryptM3u8Link.orEmpty(),
        parentFileName = parentFileName,
        fileName = fileName,
        callback = M3u8InfoCallback(parentFileName, model, callback)
    )
}
