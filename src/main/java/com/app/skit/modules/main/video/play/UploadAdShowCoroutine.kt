/*
 * Uploads the ad item through advertiseSb, passing 1 where the click variant passes 0.
 */
package com.app.skit.modules.main.video.play

import com.app.skit.data.models.AdsItem

internal suspend fun UploadAdShowCoroutine(viewModel: VideoPlayActivityViewModel, adsItem: AdsItem) {
    viewModel.repository.advertiseSb(adsItem, 1)
}
