package i2

import java.io.File

/** The steps of an APK download, as app.update.ApkUpdater reports them. */
sealed class DownloadState {
    object Start : DownloadState()
    class Progress(val max: Int, val progress: Int) : DownloadState()
    class Done(val apk: File) : DownloadState()
    class Error(val error: Throwable) : DownloadState()
}
