/*
 * Handles a successful playlist fetch. It logs the playlist, records the parent folder on the
 * model, then starts downloading all its segments into that folder.
 */
package com.app.skit.modules.main.video.play

import android.util.Log
import com.app.skit.data.models.M3U8Model

internal class M3u8InfoCallback(
    private val parentFileName: String,
    private val model: VideoPlayActivityViewModel2,
    private val callback: ((M3U8Model) -> Unit)?
) : (M3U8Model) -> Unit {
    override fun invoke(m3U8: M3U8Model) {
        Log.e("RecommendViewModel2", "downloadVideoFile getM3U8Info success: $m3U8")
        // This must be set before the call below, which reads the folder back and passes this
        // updated model on to the callback.
        m3U8.parentFileName = parentFileName
        // A null segment list becomes an empty mutable copy; the callback is wrapped so it
        // receives this same model.
        model.downloadM3u8Ts(
            m3U8.basePath,
            m3U8.parentFileName.orEmpty(),
            m3U8.tsList.orEmpty().toMutableList(),
            InvokeCallbackAction(callback, m3U8)
        )
    }
}
