/*
 * Fetches M3U8 info for an ad, then downloads its TS segments under parentFileName. The callback
 * receives the model only after that segment download completes.
 */
package com.app.skit.modules.main.video.play

import android.util.Log
import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.M3U8Model

suspend fun VideoPlayActivityViewModel.M3U8Info(
    item: AdsItem, parentFileName: String, fileName: String,
    callback: ((M3U8Model) -> Unit)? = null
) {

    // A null material or link is sent as an empty string.
    getRepository().getM3U8Info(
        item.material ?: "", item.encryptM3u8Link ?: "",
        parentFileName, fileName
    ) { m3u8 ->
        Log.e("RecommendViewModel2", "downloadSelfVideoFile getM3U8Info success: $m3u8")
        // Set on the model so that downloadTsList and the callback see the requested folder name.
        m3u8.parentFileName = parentFileName

        this@M3U8Info.downloadTsList(
            m3u8.basePath,
            m3u8.parentFileName ?: "",
            (m3u8.tsList ?: emptyList()).toMutableList(),
        ) {
            callback?.invoke(m3u8)
        }
    }
}
