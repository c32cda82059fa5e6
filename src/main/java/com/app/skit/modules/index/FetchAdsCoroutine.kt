package com.app.skit.modules.index

suspend fun SplashActivityViewModel2.fetchAdsCoroutine() {
    // OnAdsLoaded holds this model, so a null result still navigates.
    dataRepository.splashAdsList(OnAdsLoaded(this))
}
