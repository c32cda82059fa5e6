package app.log

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Appends log lines to CSV files in [folder] on its own looper. A file that reaches [maxFileSize]
 * bytes is closed and the next line starts a new one.
 */
class CsvLogHandler(looper: Looper, private val folder: String, private val maxFileSize: Int) : Handler(looper) {
    private var file: File? = null

    override fun handleMessage(msg: Message) {
        val current = file?.takeIf { it.length() < maxFileSize } ?: newFile().also { file = it }
        current.appendText("${msg.obj}\n")
    }

    private fun newFile(): File {
        File(folder).mkdirs()
        val name = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date())
        return File(folder, "log_$name.csv")
    }
}
