/*
 * Loads the self-video ad pool, adds it to AdsCache when an instance exists, and starts a download
 * for each ad.
 */
package com.app.skit.modules.main.video.play

import app.skit.utils.AdsCache

suspend fun VideoPlayActivityViewModel.loadAdsPool() {
    getRepository().getAllSelfVideoAdPool {
        // A null response becomes an empty list, so nothing is cached.
        val data = it?.videos ?: emptyList()

        AdsCache.peekInstance()?.addAds(data)

        // 加入缓存
        data.forEach { item ->
            this.downloadSelfVideoFile(item)
        }
    }
}
