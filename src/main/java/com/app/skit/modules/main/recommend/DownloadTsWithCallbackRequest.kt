/*
 * Configures a request that downloads only the first entry of the segment list through the view
 * model's repository. It then hands that same segment to an optional callback. Errors go to a
 * no-op handler, and load type is 1.
 */
package com.app.skit.modules.main.recommend

import com.app.skit.data.models.M3U8TsModel
import app.network.RequestDsl

internal class DownloadTsWithCallbackRequest(
    private val tsList: List<M3U8TsModel>,
    private val viewModel: RecommendFragmentViewModel,
    private val basePath: String,
    private val parentFileName: String,
    private val onResult: ((M3U8TsModel) -> Unit)?
) : (RequestDsl) -> Unit {
    override fun invoke(dsl: RequestDsl) {
        dsl.setBlock {
            val tsList = tsList
            // first() throws on an empty list, so callers must pass at least one segment; any
            // later entries are never downloaded.
            val firstTs = tsList.first()
            val repository = viewModel.dataRepository
            repository.downloadM3u8Ts(
                basePath = basePath,
                fileName = parentFileName,
                m3u8TsModel = firstTs,
                onResult = {
                    onResult?.invoke(firstTs)
                }
            )
        }
        dsl.setOnError(DownloadTsWithCallbackErrorHandler)
        dsl.setLoadType(1)
    }
}
