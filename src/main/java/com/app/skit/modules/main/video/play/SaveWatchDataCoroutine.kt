/*
 * Saves watch progress through the repository; the Long sketchId is narrowed to Int.
 */
package com.app.skit.modules.main.video.play

internal suspend fun SaveWatchDataCoroutine(viewModel: VideoPlayActivityViewModel, progress: Int, speedDuration: Int, sketchId: Long, currentAnthologyId: Int) {
    viewModel.repository.saveWatchSkitData(sketchId.toInt(), currentAnthologyId, progress, speedDuration)
}
