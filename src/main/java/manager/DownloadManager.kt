/*
 * build() makes a manager from the Builder's settings. start() cancels any running job and
 * collects downloadApk's flow on a main-thread scope, while the transfer itself runs on the IO
 * dispatcher. Each state goes first to the listener and then to notify, which shows a toast and
 * updates one notification. stop() cancels the job and removes that notification.
 */
package manager

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.update.ApkUpdater
import com.blankj.utilcode.util.ToastUtils
import i2.DownloadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import listener.OnDownloadListenerAdapter
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads an APK (the update dialog's and the welfare page's) into the app's files, reporting
 * start, progress and the finished file to its listener on the main thread, with a progress
 * notification when notification text is given.
 */
class DownloadManager private constructor(private val builder: Builder) : ApkUpdater() {
    /**
     * Holding the application context means a manager kept past its screen does not hold on to an
     * Activity.
     */
    private val context = builder.context.applicationContext
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * A manager runs one download at a time, because start() cancels this job before launching the
     * next.
     */
    private var job: Job? = null

    class Builder(internal val context: Context) {
        internal var apkUrl = ""
        internal var apkName = "update.apk"
        internal var showToast = false
        internal var notificationContent: String? = null
        internal var smallIcon = 0
        internal var listener: OnDownloadListenerAdapter? = null

        fun apkUrl(url: String?) = apply { apkUrl = url.orEmpty() }
        fun apkName(name: String) = apply { apkName = name }
        fun showToast(show: Boolean) = apply { showToast = show }
        fun notificationContent(content: String) = apply { notificationContent = content }
        fun smallIcon(icon: Int) = apply { smallIcon = icon }
        fun onDownloadListener(listener: OnDownloadListenerAdapter) = apply { this.listener = listener }
        fun listener(listener: OnDownloadListenerAdapter) = onDownloadListener(listener)
        fun build() = DownloadManager(this)
    }

    fun download() = start()
    fun cancel() = stop()

    /**
     * The flow emits Start, then Progress as bytes arrive, then Done. Any exception, including a
     * non-200 status, ends the flow with Error in place of Done.
     */
    override fun downloadApk(apkUrl: String, apkName: String): Flow<DownloadState> = flow {
        emit(DownloadState.Start)
        // The file goes under the external app files if present, else the internal files, and a
        // file of the same name is overwritten.
        val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, "apk").apply { mkdirs() }
        val apk = File(dir, apkName)
        val connection = URL(apkUrl).openConnection() as HttpURLConnection
        try {
            // error() throws here; the catch below turns it into an Error state, and finally still
            // disconnects.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) error("HTTP ${connection.responseCode}")
            // The length is -1 when unknown, and the notification bar is then indeterminate.
            val max = connection.contentLength
            var progress = 0
            // step starts at -1 so that the first chunk always reports.
            var step = -1
            connection.inputStream.use { input ->
                apk.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        progress += read
                        // One report a percent (a megabyte when the size is unknown).
                        val now = if (max > 0) (progress * 100L / max).toInt() else progress shr 20
                        // For example, with max 10,000,000, a first read of 8,192 bytes gives 0,
                        // which differs from -1, so it reports. The next report comes once 100,000
                        // bytes are in, giving 1. With an unknown size, 3,145,728 bytes gives 3.
                        if (now != step) emit(DownloadState.Progress(max, progress)).also { step = now }
                    }
                }
            }
        } finally {
            connection.disconnect()
        }
        emit(DownloadState.Done(apk))
    }.catch { emit(DownloadState.Error(it)) }.flowOn(Dispatchers.IO)

    override fun start() {
        job?.cancel()
        job = scope.launch {
            // flowOn moves only the upstream to IO, so this collector and the listener calls run
            // on Main.
            downloadApk(builder.apkUrl, builder.apkName).collect { state ->
                val listener = builder.listener
                when (state) {
                    is DownloadState.Start -> listener?.start()
                    is DownloadState.Progress -> listener?.onProgress(state.max, state.progress)
                    is DownloadState.Done -> listener?.onComplete(state.apk)
                    is DownloadState.Error -> listener?.onError(state.error)
                }
                notify(state)
            }
        }
    }

    /**
     * stop() also removes the notification, even a finished or failed one.
     */
    override fun stop() {
        job?.cancel()
        job = null
        NotificationManagerCompat.from(context).cancel(NOTIFICATION_ID)
    }

    private fun notify(state: DownloadState) {
        // The toast needs only showToast, while the notification also needs content text and
        // enabled notifications.
        if (builder.showToast && state is DownloadState.Done) ToastUtils.showShort("下载完成")
        val content = builder.notificationContent ?: return
        val manager = NotificationManagerCompat.from(context)
        if (!manager.areNotificationsEnabled()) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL, "下载", NotificationManager.IMPORTANCE_LOW))
        }
        // Using the same id with alert-once means each progress update replaces the notification
        // without sounding again.
        val notification = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(builder.smallIcon)
            .setContentTitle(builder.apkName)
            .setContentText(content)
            .setOnlyAlertOnce(true)
        // An unknown size gives an indeterminate bar with max 0. Done and Error swap in their
        // result text and remove the bar, and Start shows an indeterminate bar.
        when (state) {
            is DownloadState.Progress -> notification.setProgress(state.max.coerceAtLeast(0), state.progress, state.max <= 0)
            is DownloadState.Done -> notification.setContentText("下载完成").setProgress(0, 0, false)
            is DownloadState.Error -> notification.setContentText("下载失败").setProgress(0, 0, false)
            else -> notification.setProgress(0, 0, true)
        }
        @Suppress("MissingPermission")
        manager.notify(NOTIFICATION_ID, notification.build())
    }

    private companion object {
        const val CHANNEL = "apk_download"
        const val NOTIFICATION_ID = 0x61706b
    }
}
