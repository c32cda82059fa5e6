/*
 * Downloads one TS segment. When the segment finishes, it runs the optional callback and then
 * hands the whole segment list back to the view model's downloadTs.
 */
package com.app.skit.modules.main.video.play

import com.app.skit.data.models.M3U8TsModel

/**
 * downloadTs 协程任务（带完成回调与列表二次触发）。
 */
internal class DownloadTsCoroutine(
    private val viewModel: VideoPlayActivityViewModel,
    private val basePath: String,
    private val parentFileName: String,
    private val model: M3U8TsModel,
    private val onComplete: (() -> Unit)?,
    private val tsList: List<M3U8TsModel>,
) {
    suspend operator fun invoke() {
        viewModel.repository.downloadM3u8Ts(
            basePath,
            parentFileName,
            model
        ) {
            // The callback runs before downloadTs is called again with the same basePath,
            // parentFileName and tsList.
            onComplete?.invoke()
            viewModel.downloadTs(
                basePath = basePath,
                parentFileName = parentFileName,
                tsList = tsList
            )
        }
    }
}
