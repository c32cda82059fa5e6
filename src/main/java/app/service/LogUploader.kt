package app.service

import android.os.Handler
import android.os.Looper
import app.di.baseUrl
import app.skit.utils.FileUtils
import com.google.gson.JsonParser
import java.io.File
import kotlin.concurrent.thread
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

/** Uploads the newest CSV file that the app's logger wrote to the server's log storage. */
class LogUploader private constructor() {
    private lateinit var folder: File
    private lateinit var client: OkHttpClient

    fun initClient() {
        folder = File(FileUtils.getDirPath("logger"))
        client = OkHttpClient()
    }

    /**
     * Uploads the newest log file and gives its stored URL to [onFile] on the main thread; calls
     * [onError] there when there is no log file or the upload fails.
     */
    fun uploadLog(onFile: (String) -> Unit, onError: () -> Unit) {
        val newest = folder.listFiles { file -> file.name.endsWith(".csv") }?.maxByOrNull { it.lastModified() }
            ?: return onError()
        val main = Handler(Looper.getMainLooper())
        thread(name = "SkitLogUpload") {
            val url = runCatching {
                val request = Request.Builder()
                    .url(baseUrl.toHttpUrl().resolve("/upload/log")!!)
                    .post(newest.asRequestBody("text/csv".toMediaType()))
                    .build()
                client.newCall(request).execute().use { response ->
                    JsonParser.parseString(response.body!!.string()).asJsonObject.get("data").asString
                }
            }.getOrNull()
            main.post { if (url != null) onFile(url) else onError() }
        }
    }

    companion object {
        private val instance = LogUploader()
        fun getInstance() = instance
    }
}
