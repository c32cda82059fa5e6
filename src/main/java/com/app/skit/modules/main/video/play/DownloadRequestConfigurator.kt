/*
 * Configures a request to download an MP4 from url into path through the view model's repository.
 * The started Job goes to onSuccess, and onFile is passed on to the download.
 */
package com.app.skit.modules.main.video.play

import app.network.RequestDsl
import java.io.File
import kotlinx.coroutines.Job

class DownloadRequestConfigurator(
    private val onSuccess: ((Job) -> Unit)?,
    private val model: VideoPlayActivityViewModel,
    private val url: String,
    private val path: String,
    private val onFile: ((File) -> Unit)?
) : (RequestDsl) -> Unit {
    override fun invoke(dsl: RequestDsl) {
        dsl.setOnStart { job ->
            onSuccess?.invoke(job)
        }

        dsl.setBlock {
            model.getRepository().downloadMp4(url, path, onFile)
        }

        // An empty handler means a failed download triggers no callback.
        dsl.setOnError {
            // 忽略下载错误
        }
    }
}
