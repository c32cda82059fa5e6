/*
 * Downloads exactly one M3U8 segment without a completion callback, so nothing chains after it as
 * it does in downloadTsRoutine. SingleTsDownloadRoutine wraps it as a suspend request block.
 */
package com.app.skit.modules.main.recommend

import kotlinx.coroutines.CoroutineScope
import com.app.skit.data.models.M3U8TsModel

internal suspend fun singleTsDownloadRoutine(
    model: RecommendFragmentViewModel,
    episodeId: String,
    resource: String,
    item: M3U8TsModel
) {
    model.dataRepository.downloadM3u8Ts(episodeId, resource, item)
}

/** [singleTsDownloadRoutine] as a request block (RecommendFragmentViewModel.downloadTsVideo). */
internal class SingleTsDownloadRoutine(
    private val model: RecommendFragmentViewModel,
    private val basePath: String,
    private val parentFileName: String,
    private val item: M3U8TsModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * basePath and parentFileName are passed by position as episodeId and resource.
     */
    override suspend fun invoke(scope: CoroutineScope) = singleTsDownloadRoutine(model, basePath, parentFileName, item)
}
