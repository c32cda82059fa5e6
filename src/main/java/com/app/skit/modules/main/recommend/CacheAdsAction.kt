/*
 * Runs as a coroutine body; its scope is unused.
 */
package com.app.skit.modules.main.recommend

import app.skit.utils.AdsCache
import kotlinx.coroutines.CoroutineScope

/** Fills the own video-ad pool (AdsCache) from the server. */
class CacheAdsAction(private val viewModel: RecommendFragmentViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null response adds an empty list, and with no AdsCache instance the videos are
        // dropped.
        viewModel.dataRepository.getAllSelfVideoAdPool { model ->
            AdsCache.peekInstance()?.addAds(model?.videos ?: emptyList())
        }
    }
}
