package listener

import java.io.File

/** Hears an APK download of manager.DownloadManager; override the steps wanted. */
open class OnDownloadListenerAdapter {
    open fun start() {}
    open fun onProgress(max: Int, progress: Int) {}

    /** The APK is complete; by default this hands it to [onDone]. */
    open fun onComplete(apk: File) = onDone(apk)
    open fun onDone(apk: File) {}
    open fun onError(error: Throwable) {}
}

typealias ApkDownloadListener = OnDownloadListenerAdapter
