/*
 * Downloads a list of M3U8 segments one after another from a request block. Each downloadM3u8Ts
 * call is suspended on before the next starts, and an empty list does nothing.
 */
package com.app.skit.modules.main.recommend

import kotlinx.coroutines.CoroutineScope
import com.app.skit.data.models.M3U8TsModel

internal suspend fun downloadTsListRoutine(
    remaining: List<M3U8TsModel>,
    model: RecommendFragmentViewModel,
    episodeId: String,
    resource: String
) {
    for (item in remaining) {
        model.dataRepository.downloadM3u8Ts(episodeId, resource, item)
    }
}

/** [downloadTsListRoutine] as a request block (DownloadTsRequest). */
internal class DownloadTsListRoutine(
    private val tsList: List<M3U8TsModel>,
    private val viewModel: RecommendFragmentViewModel,
    private val basePath: String,
    private val parentFileName: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * basePath fills the episodeId slot and parentFileName fills the resource slot, by position.
     */
    override suspend fun invoke(scope: CoroutineScope) = downloadTsListRoutine(tsList, viewModel, basePath, parentFileName)
}
