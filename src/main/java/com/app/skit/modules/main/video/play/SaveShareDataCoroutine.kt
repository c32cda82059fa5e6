/*
 * Sends a share record for an anthology and sketch through the repository.
 */
package com.app.skit.modules.main.video.play

internal suspend fun SaveShareDataCoroutine(viewModel: VideoPlayActivityViewModel, currentAnthologyId: Int, currentSketchId: Int) {
    viewModel.repository.saveWxShare(currentAnthologyId, currentSketchId)
}
