/*
 * Requests details for the view model's sketchId, handing the result to VideoDetailsCallback.
 */
package com.app.skit.modules.main.video.play

/**
 * 视频详情请求，拉取短剧详情并更新页面数据。
 */
suspend fun fetchVideoDetails(viewModel: VideoPlayActivityViewModel) {
    viewModel.repository.videoDetails(viewModel.sketchId, VideoDetailsCallback(viewModel))
}
