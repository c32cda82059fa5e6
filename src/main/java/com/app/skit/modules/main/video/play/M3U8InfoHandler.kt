/*
 * Tags loaded M3U8 info with fileName, then has the view model download its segments, passing a
 * callback that hands the same model to onReady.
 */
package com.app.skit.modules.main.video.play

import android.util.Log
import com.app.skit.data.models.M3U8Model

internal class M3U8InfoHandler(
    private val fileName: String,
    private val model: VideoPlayActivityViewModel2,
    private val onReady: ((M3U8Model) -> Unit)?
) : (M3U8Model) -> Unit {
    override fun invoke(m3u8: M3U8Model) {
        Log.e("RecommendViewModel2", "downloadSelfVideoFile getM3U8Info success: $m3u8")
        // Must run before the call below, which reads parentFileName back; a null tsList is sent
        // as an empty list.
        m3u8.parentFileName = fileName
        VideoPlayActivityViewModel2.downloadSegments(
            model,
            m3u8.basePath,
            m3u8.parentFileName ?: "",
            m3u8.tsList.orEmpty().toMutableList(),
            M3U8ReadyCallback(onReady, m3u8)
        )
    }
}
