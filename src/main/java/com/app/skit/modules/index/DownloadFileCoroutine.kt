/*
 * Starts the list download, and DownloadFileCallback then takes the saved file on to the segment
 * fetching.
 */
package com.app.skit.modules.index

suspend fun SplashActivityViewModel2.downloadFileCoroutine(url: String, path: String) {
    dataRepository.downloadFile(url, path, null, DownloadFileCallback(url, this))
}
