/*
 * Suspend action that requests the banner ad list and stores its user-play entries in the view
 * model's banner items. A null response leaves the items unchanged, and a missing list becomes
 * empty.
 */
package com.app.skit.modules.main.video.play

import kotlinx.coroutines.CoroutineScope

class AdsBannerFetch(
    private val viewModel: VideoPlayActivityViewModel2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.apiService.adsBannerList(13) {
            it?.let {
                viewModel.getBannerItems().setValue(it.advertiseInfo?.userPlay.orEmpty().toMutableList())
            }
        }
    }
}
