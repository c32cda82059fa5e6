/*
 * Handles a fetched ad pool: adds its video ads to the cache if one exists, then has the view
 * model cache each ad video; a null model yields no ads.
 */
package com.app.skit.modules.main.video.play

import app.skit.utils.AdsCache
import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.AdsModel

class AdsPoolCallback(private val viewModel: VideoPlayActivityViewModel2) {
    operator fun invoke(data: AdsModel?) {
        val videoAds = data?.videos ?: emptyList<AdsItem>()
        AdsCache.peekInstance()?.addAds(videoAds)
        videoAds.forEach {
            viewModel.cacheAdVideo(it)
        }
    }
}
