/*
 * Sets up a RequestDsl that fetches an episode's M3U8 info from its plain and encrypted URLs. It
 * then hands the segment list to the view model's downloadTs, and the callback gets the playlist
 * only after downloadTs completes.
 */
package com.app.skit.modules.main.video.play

import android.util.Log
import app.network.RequestDsl
import com.app.skit.data.models.M3U8Model
import com.app.skit.data.models.VideoAnthologyModel
import kotlinx.coroutines.Job

/**
 * downloadVideoFile 请求配置的闭包实现。
 */
internal class M3u8RequestConfigurer(
    private val onStart: ((Job) -> Unit)?,
    private val viewModel: VideoPlayActivityViewModel,
    private val anthology: VideoAnthologyModel,
    private val parentFileName: String,
    private val fileName: String,
    private val callback: ((M3U8Model) -> Unit)?,
) : (RequestDsl) -> Unit {
    override fun invoke(requestDsl: RequestDsl) {
        requestDsl.onStart = { job ->
            onStart?.invoke(job)
        }
        requestDsl.block = {
            viewModel.repository.getM3U8Info(
                videoUrl = anthology.url.orEmpty(),
                encryptedUrl = anthology.encryptedLink.orEmpty(),
                parentFileName = parentFileName,
                fileName = fileName
            ) { m3u8: M3U8Model ->
                Log.e("RecommendViewModel2", "downloadVideoFile getM3U8Info success: $m3u8")
                // This is set first so that downloadTs and the callback both see this parent
                // folder name.
                m3u8.parentFileName = parentFileName
                // A null tsList becomes an empty mutable list, and a null parentFileName becomes
                // an empty string.
                viewModel.downloadTs(m3u8.basePath, m3u8.parentFileName ?: "", (m3u8.tsList ?: emptyList()).toMutableList()) {
                    callback?.invoke(m3u8)
                }
            }
        }
        requestDsl.onError = M3u8ErrorHandler
        requestDsl.loadType = 1
    }
}
