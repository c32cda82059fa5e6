/*
 * Fetches playlist info for a sketch through the repository and passes the job to an optional
 * onStart hook. On success it reports the first segment, if any. It then hands the whole segment
 * list to startTsDownload, and only from that method's completion lambda is the playlist model
 * passed to onM3u8. Request errors are discarded.
 */
package com.app.skit.modules.main.recommend

import android.util.Log
import com.app.skit.data.models.M3U8Model
import com.app.skit.data.models.M3U8TsModel
import com.app.skit.data.models.SketchModel
import kotlinx.coroutines.Job
import app.network.RequestDsl

internal class M3u8InfoRequest(
    private val onStart: ((Job) -> Unit)?,
    private val viewModel: RecommendFragmentViewModel,
    private val sketch: SketchModel,
    private val parentFileName: String,
    private val fileName: String,
    private val onTsList: ((M3U8TsModel) -> Unit)?,
    private val onM3u8: ((M3U8Model) -> Unit)?
) : (RequestDsl) -> Unit {
    override fun invoke(dsl: RequestDsl) {
        // The Job the DSL supplies is passed on, so the caller can hold or cancel the request.
        dsl.setOnStart {
            onStart?.invoke(it)
        }
        dsl.setBlock {
            val repository = viewModel.dataRepository
            // Null URL or link fields are sent as empty strings rather than skipping the request.
            val m3uUrl = sketch.videoUrl ?: ""
            val tsNum = sketch.encryptedLink ?: ""
            // Inside the callback, parentFileName is written onto the model first, because
            // startTsDownload reads it back from the model; a null segment list becomes empty.
            repository.getM3U8Info(
                videoUrl = m3uUrl,
                encryptedUrl = tsNum,
                parentFileName = parentFileName,
                fileName = fileName,
                callback = { m3u8 ->
                    Log.e("RecommendViewModel2", "downloadVideoFile getM3U8Info success: $m3u8")
                    m3u8.parentFileName = parentFileName
                    val tsList = m3u8.tsList ?: emptyList()
                    if (tsList.isNotEmpty()) {
                        // Only the first segment is reported, and only when the list is not empty.
                        onTsList?.invoke(tsList.first())
                    }
                    viewModel.startTsDownload(
                        basePath = m3u8.basePath,
                        parentFileName = m3u8.parentFileName ?: "",
                        tsList = tsList.toMutableList()
                    ) {
                        // When this runs depends on startTsDownload calling its trailing lambda.
                        onM3u8?.invoke(m3u8)
                    }
                }
            )
        }
        dsl.setOnError(M3u8InfoErrorHandler)
        dsl.setLoadType(1)
    }
}
