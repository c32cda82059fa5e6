package com.app.skit.modules.index

import kotlinx.coroutines.CoroutineScope

suspend fun SplashActivityViewModel2.fetchAdsListCoroutine() {
    // This function returns nothing, so the caller only triggers the call.
    dataRepository.adsList()
}

/** Prefetches the ad configuration (kept by the repository) as a request block. */
class PrefetchCoroutine(private val model: SplashActivityViewModel2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.fetchAdsListCoroutine()
}
