package com.app.skit.modules.index

suspend fun SplashActivityViewModel2.fetchAdsListCoroutine() {
    // This function returns nothing, so the caller only triggers the call.
    dataRepository.adsList()
}
