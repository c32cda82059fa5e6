/*
 * Receives parsed M3U8 info, stamps it with the parent file name and starts downloading its TS
 * segments through the view model. Completion goes to an M3u8InfoCallback.
 */
package com.app.skit.modules.main.recommend

import android.util.Log
import com.app.skit.data.models.M3U8Model

class M3u8InfoHandler(
    private val parentFileName: String,
    private val viewModel: RecommendFragmentViewModel,
    private val callback: ((M3U8Model) -> Unit)?,
) : (M3U8Model) -> Unit {
    override fun invoke(it: M3U8Model) {
        Log.e("RecommendViewModel2", "downloadSelfVideoFile getM3U8Info success: $it")
        // Set before the download call, which reads it back, with null turning into an empty
        // string there; a null tsList becomes an empty mutable list.
        it.parentFileName = parentFileName
        viewModel.startTsDownload(
            it.basePath,
            it.parentFileName ?: "",
            (it.tsList ?: listOf()).toMutableList(),
            M3u8InfoCallback(callback, it)
        )
    }
}
