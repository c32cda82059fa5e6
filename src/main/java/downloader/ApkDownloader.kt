package downloader

import android.content.Context
import manager.DownloadManager

/** The welfare page's name for manager.DownloadManager. */
object ApkDownloader {
    @Suppress("FunctionName")
    fun Builder(context: Context) = DownloadManager.Builder(context)
}
