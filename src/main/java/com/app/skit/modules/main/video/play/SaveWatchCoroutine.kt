/*
 * Sends watch duration and progress for one episode to the API service.
 */
package com.app.skit.modules.main.video.play

internal class SaveWatchCoroutine(
    private val viewModel: VideoPlayActivityViewModel2,
    private val episodeId: Long, private val sketchId: Int,
    private val duration: Int,
    private val progress: Int
) {
    suspend fun execute() {
        // episodeId is narrowed to Int, so ids beyond the Int range lose their high bits.
        viewModel.apiService.saveWatchSkitData(
            episodeId.toInt(), sketchId,
            duration, progress)
    }
}
