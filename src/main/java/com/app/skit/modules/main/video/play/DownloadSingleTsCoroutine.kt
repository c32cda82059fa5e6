/*
 * Downloads one M3U8 TS segment through the view model's repository into the given base path and
 * parent folder, with no completion callback.
 */
package com.app.skit.modules.main.video.play

import com.app.skit.data.models.M3U8TsModel

/**
 * downloadSingleTs 协程任务。
 */
internal class DownloadSingleTsCoroutine(
    private val viewModel: VideoPlayActivityViewModel,
    private val basePath: String,
    private val parentFileName: String,
    private val model: M3U8TsModel,
) {
    suspend operator fun invoke() {
        viewModel.repository.downloadM3u8Ts(
            basePath,
            parentFileName,
            model
        )
    }
}
