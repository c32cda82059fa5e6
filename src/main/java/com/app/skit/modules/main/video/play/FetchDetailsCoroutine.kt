/*
 * Requests theater details for one episode and routes the result through DetailsCallback, so no ad
 * entries are merged in.
 */
package com.app.skit.modules.main.video.play

import com.app.skit.data.models.SketchModel

class FetchDetailsCoroutine(
    private val viewModel: VideoPlayActivityViewModel2,
    private val episodeId: Long, private val callback: ((SketchModel) -> Unit)?
) {
    suspend fun execute() {
        viewModel.apiService.theaterDetails(episodeId,
            onSuccess = DetailsCallback(callback)) }
}
