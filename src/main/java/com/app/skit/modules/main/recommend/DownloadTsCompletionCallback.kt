/*
 * Completion hook for one segment download: it runs the optional onFinished first, then passes the
 * rest of the list to downloadTsList, so downloads continue as a chain.
 */
package com.app.skit.modules.main.recommend

import com.app.skit.data.models.M3U8TsModel

class DownloadTsCompletionCallback(
    private val onFinished: (() -> Unit)?,
    private val model: RecommendFragmentViewModel,
    private val episodeId: String,
    private val resource: String,
    private val remaining: List<M3U8TsModel>
) : () -> Unit {
    override fun invoke() {
        onFinished?.invoke()
        model.downloadTsList(episodeId, resource, remaining)
    }
}
