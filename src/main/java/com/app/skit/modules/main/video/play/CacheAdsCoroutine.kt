/*
 * Requests the whole video ad pool and routes the result through AdsPoolCallback.
 */
package com.app.skit.modules.main.video.play

suspend fun CacheAdsCoroutine(viewModel: VideoPlayActivityViewModel2) {
    viewModel.apiService.getAllSelfVideoAdPool(AdsPoolCallback(viewModel))
}
