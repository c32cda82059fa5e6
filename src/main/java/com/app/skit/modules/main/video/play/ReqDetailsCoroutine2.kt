/*
 * Requests theater details for one episode and routes the result through AnthologyMergeCallback,
 * which binds the model, places ad entries according to the view model's config and the exclude
 * flag, then calls callback.
 */
package com.app.skit.modules.main.video.play

import com.app.skit.data.models.SketchModel
import com.app.skit.data.models.UserModel

internal class ReqDetailsCoroutine constructor(
    private val viewModel: VideoPlayActivityViewModel2,
    private val episodeId: Long, excludeChannelOne: Boolean,
    private val user: UserModel?,
    private val callback: ((SketchModel) -> Unit)?
) {
    private val excludeChannelOne = excludeChannelOne

    suspend fun execute() {
        viewModel.apiService.theaterDetails(
            episodeId,
            onSuccess = AnthologyMergeCallback(viewModel, excludeChannelOne, user, callback)
        )
    }
}
