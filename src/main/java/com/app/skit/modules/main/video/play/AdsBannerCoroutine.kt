/*
 * Loads type-13 ad banners and publishes them to the view model's banner LiveData.
 */
package com.app.skit.modules.main.video.play

/**
 * adsBannerList 协程任务。
 */
internal class AdsBannerCoroutine(
    private val viewModel: VideoPlayActivityViewModel,
) {
    suspend operator fun invoke() {
        viewModel.repository.adsBannerList(adTypes = 13) { adsModel ->
            if (adsModel != null) {
                // A null model leaves the value untouched, and a missing userPlay sets an empty
                // list.
                viewModel.videoBannersLiveData.value = (adsModel.advertiseInfo?.userPlay ?: emptyList()).toMutableList()
            }
        }
    }
}
