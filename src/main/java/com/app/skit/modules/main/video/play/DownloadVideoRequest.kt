/*
 * Sets up a request DSL that fetches M3U8 info for one anthology episode. It sends the episode's
 * url and encrypted link, each empty if null, along with the video id and sign. M3u8InfoCallback
 * receives the response and passes the built model to onResult.
 */
package com.app.skit.modules.main.video.play

import app.network.RequestDsl
import com.app.skit.data.models.M3U8Model
import com.app.skit.data.models.VideoAnthologyModel
import kotlinx.coroutines.Job

class DownloadVideoRequest(
    private val onStart: (Job) -> Unit,
    private val viewModel: VideoPlayActivityViewModel2,
    private val anthology: VideoAnthologyModel,
    private val videoId: String,
    private val sign: String,
    private val onResult: (M3U8Model) -> Unit
) : (RequestDsl) -> Unit {

    override fun invoke(dsl: RequestDsl) {
        dsl.setOnStart { job ->
            onStart(job)
        }
        dsl.setBlock {
            viewModel.apiService.getM3U8Info(anthology.url.orEmpty(), anthology.encryptedLink.orEmpty(), videoId, sign, callback = M3u8InfoCallback(videoId, viewModel, onResult))
        }
        // An error does nothing, so onResult is never called when the request fails.
        dsl.setOnError {
        }
        dsl.setLoadType(1)
    }
}
