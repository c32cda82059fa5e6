/*
 * Downloads one segment by joining the base URL and the name, then saving it under path.
 * DownloadTsFileCoroutine wraps this as a request block, and on failure DeleteFileOnError removes
 * the partial file.
 */
package com.app.skit.modules.index

import kotlinx.coroutines.CoroutineScope

suspend fun SplashActivityViewModel2.downloadTsCoroutine(
    url: String,
    name: String,
    path: String,
    onFinish: () -> Unit
) {
    // This shadows the parameter, so a base of a/b and a name of c give the URL a/b/c.
    val url = "$url/$name"
    dataRepository.downloadTs(url, path, name, onFinish)
}

/** One segment download as a request block. */
class DownloadTsFileCoroutine(
    private val model: SplashActivityViewModel2,
    private val url: String,
    private val name: String,
    private val path: String,
    private val onFinish: (() -> Unit)?
) : suspend (CoroutineScope) -> Unit {
    /**
     * A null onFinish turns into a lambda that does nothing, because downloadTsCoroutine needs a
     * non-null callback.
     */
    override suspend fun invoke(scope: CoroutineScope) = model.downloadTsCoroutine(url, name, path) { onFinish?.invoke() }
}

/** A failed segment leaves no partial file behind. */
typealias DownloadTsFileErrorCallback = DeleteFileOnError
