/*
 * Fetches details for the view model's episodeId and applies them via VideoDetailsCallback2.
 */
package com.app.skit.modules.main.video.play

suspend fun VideoDetailsCoroutine(viewModel: VideoPlayActivityViewModel2) {
    viewModel.apiService.videoDetails(viewModel.episodeId, VideoDetailsCallback2(viewModel))
}
