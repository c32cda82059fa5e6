/*
 * Downloads one segment and attaches a DownloadTsCompletionCallback. When that segment finishes,
 * onFinished runs and the remaining segments go on to downloadTsList. DownloadTsRoutine wraps this
 * as a suspend request block.
 */
package com.app.skit.modules.main.recommend

import kotlinx.coroutines.CoroutineScope
import com.app.skit.data.models.M3U8TsModel

internal suspend fun downloadTsRoutine(
    model: RecommendFragmentViewModel,
    episodeId: String,
    resource: String,
    item: M3U8TsModel,
    onFinished: (() -> Unit)?,
    remaining: List<M3U8TsModel>
) {
    // The callback is given the same episodeId and resource, so the remaining segments are saved
    // to the same place as this one.
    model.dataRepository.downloadM3u8Ts(
        episodeId,
        resource,
        item,
        DownloadTsCompletionCallback(
            onFinished,
            model,
            episodeId,
            resource,
            remaining
        )
    )
}

/** [downloadTsRoutine] as a request block (RecommendFragmentViewModel.downloadM3u8Ts). */
internal class DownloadTsRoutine(
    private val model: RecommendFragmentViewModel,
    private val basePath: String,
    private val parentFileName: String,
    private val item: M3U8TsModel,
    private val onFinished: (() -> Unit)?,
    private val remaining: List<M3U8TsModel>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * basePath and parentFileName are passed by position as episodeId and resource.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        downloadTsRoutine(model, basePath, parentFileName, item, onFinished, remaining)
}
