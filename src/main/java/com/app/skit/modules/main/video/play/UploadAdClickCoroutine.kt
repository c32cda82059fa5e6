/*
 * Uploads the ad item through advertiseSb, passing 0 where the show variant passes 1.
 */
package com.app.skit.modules.main.video.play

import com.app.skit.data.models.AdsItem

internal suspend fun UploadAdClickCoroutine(viewModel: VideoPlayActivityViewModel, adsItem: AdsItem) {
    viewModel.repository.advertiseSb(adsItem, 0)
}
