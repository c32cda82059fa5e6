/*
 * Completion callback for the list download: it passes a non-null file to the view model so that
 * each segment is fetched from the URL's parent path.
 */
package com.app.skit.modules.index

class DownloadFileCallback(
    private val url: String,
    private val model: SplashActivityViewModel2
) : (java.io.File?, String) -> Unit {
    override fun invoke(listFile: java.io.File?, savePath: String) {
        if (listFile != null) {
            // Base URL: everything before the last '/'
            val lastSlash = url.lastIndexOf("/")
            // For example, the URL a/b/list gives the base a/b.
            val substring = url.substring(0, lastSlash)
            model.downloadTsFiles(listFile, savePath, substring)
        }
    }
}
