/*
 * Suspending wrapper that hands the MP4 download and its onComplete straight to the repository.
 */
package com.app.skit.modules.index

suspend fun SplashActivityViewModel2.downloadMp4Coroutine(
    url: String,
    path: String,
    onComplete: (java.io.File) -> Unit
) {
    dataRepository.downloadMp4(url, path, onComplete)
}
