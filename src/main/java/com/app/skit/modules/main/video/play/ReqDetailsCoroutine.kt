/*
 * Fetches sketch details through the repository, passing each received model, possibly null, to
 * cacheResp.
 */
package com.app.skit.modules.main.video.play

import com.app.skit.data.models.SketchModel

internal suspend fun ReqDetailsCoroutine(viewModel: VideoPlayActivityViewModel, sketchId: Long, cacheResp: (item: SketchModel?) -> Unit) {
    viewModel.repository.theaterDetails(sketchId) { item -> cacheResp(item) }
}
