/*
 * Runs as a suspending block that asks the repository for an ad's M3U8 info. The result goes to an
 * M3u8InfoHandler, which starts the segment downloads and passes the callback along for
 * completion.
 */
package com.app.skit.modules.main.recommend

import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.M3U8Model
import kotlinx.coroutines.CoroutineScope

class DownloadSelfVideoCoroutine(
    private val viewModel: RecommendFragmentViewModel,
    private val item: AdsItem,
    private val parentFileName: String,
    private val fileName: String,
    private val callback: ((M3U8Model) -> Unit)?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The handler captures parentFileName so the returned model can be tagged with it, and a
        // missing material or encrypted link is sent as an empty string.
        val handler = M3u8InfoHandler(parentFileName, viewModel, callback)
        // The boolean argument before the callback keeps its default value.
        viewModel.getDataRepository().getM3U8Info(
            item.material ?: "",
            item.encryptM3u8Link ?: "",
            parentFileName,
            fileName,
        ) { m3U8 -> handler(m3U8) }
    }
}
