/*
 * Sends one share record for the given id and sketchId to the API service.
 */
package com.app.skit.modules.main.video.play

class SaveShareCoroutine(
    private val viewModel: VideoPlayActivityViewModel2,
    private val id: Int, private val sketchId: Int) {
    suspend fun execute() {
        viewModel.apiService.saveWxShare(id, sketchId)
    }
}
