/*
 * Fills a request DSL for an MP4 download by setting a start hook and a block that asks the
 * repository to download the url into fileName. It also sets an error handler that discards
 * failures.
 */
package com.app.skit.modules.main.recommend

import app.network.RequestDsl
import java.io.File
import kotlinx.coroutines.Job

class DownloadMp4RequestConfig(
    private val onStart: ((Job) -> Unit)?,
    private val viewModel: RecommendFragmentViewModel,
    private val url: String,
    private val fileName: String,
    private val onFile: ((File) -> Unit)?,
) : (RequestDsl) -> Unit {
    override fun invoke(dsl: RequestDsl) {
        dsl.apply {
            // The qualified label picks the constructor's onStart, not the DSL property of the
            // same name that is being assigned.
            onStart = DownloadMp4SuccessHandler(this@DownloadMp4RequestConfig.onStart)
            block = { viewModel.getDataRepository().downloadMp4(url, fileName, onFile) }
            onError = DownloadMp4ErrorHandler
        }
    }
}
