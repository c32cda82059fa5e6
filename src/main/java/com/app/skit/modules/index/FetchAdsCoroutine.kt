package com.app.skit.modules.index

import kotlinx.coroutines.CoroutineScope

suspend fun SplashActivityViewModel2.fetchAdsCoroutine() {
    // OnAdsLoaded holds this model, so a null result still navigates.
    dataRepository.splashAdsList(OnAdsLoaded(this))
}

/** The splash-ad request as a request block. */
class FetchAdsCoroutine(private val model: SplashActivityViewModel2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.fetchAdsCoroutine()
}

/** A failed splash-ad request moves on like an empty one. */
typealias FetchAdsErrorCallback = NavigateOnError
