/*
 * Configures a request so that its block runs a DownloadTsListRoutine over the given segments,
 * with load type 1 and a no-op error handler.
 */
package com.app.skit.modules.main.recommend

import com.app.skit.data.models.M3U8TsModel
import app.network.RequestDsl

internal class DownloadTsRequest(
    private val tsList: List<M3U8TsModel>,
    private val viewModel: RecommendFragmentViewModel,
    private val basePath: String,
    private val parentFileName: String
) : (RequestDsl) -> Unit {
    override fun invoke(dsl: RequestDsl) {
        dsl.setBlock(
            DownloadTsListRoutine(
                tsList = tsList,
                viewModel = viewModel,
                basePath = basePath,
                parentFileName = parentFileName
            )
        )
        // Errors from the request go to a handler that discards them, so the caller gets no
        // failure signal.
        dsl.setOnError(DownloadTsErrorHandler)
        dsl.setLoadType(1)
    }
}
