package log

import android.util.Log
import java.text.SimpleDateFormat
import java.util.Date

/** Where a log line goes after it is formatted (app.log.LogPrinter writes it to the CSV files). */
fun interface Printer {
    fun print(line: String)
}

/** How log lines look: the default tag, the start date and its format, and the printer. */
class LogConfig private constructor(val tag: String, val date: Date, val dateFormat: SimpleDateFormat, val printer: Printer?) {
    class Builder {
        private var tag = "LogUtils"
        private var date = Date()
        private var dateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm:ss.SSS")
        private var printer: Printer? = null
        fun tag(tag: String) = apply { this.tag = tag }
        fun date(date: Date) = apply { this.date = date }
        fun dateFormat(format: SimpleDateFormat) = apply { dateFormat = format }
        fun printer(printer: Printer) = apply { this.printer = printer }
        fun build() = LogConfig(tag, date, dateFormat, printer)
    }

    companion object {
        fun newBuilder() = Builder()
    }
}

/** Formats an error log call as one CSV line (time, tag, message), sends it to logcat and to the printer. */
class LogDelegate(private val config: LogConfig) {
    fun e(tag: String?, message: Any?) {
        val logTag = tag ?: config.tag
        Log.e(logTag, message.toString())
        val time = synchronized(config.dateFormat) { config.dateFormat.format(Date()) }
        config.printer?.print("$time,$logTag,\"${message.toString().replace("\"", "\"\"")}\"")
    }
}

/** The app's logger: logcat only until init gives it a delegate, then also the CSV log files. */
object LogUtils {
    private var delegate: LogDelegate? = null

    fun init(delegate: LogDelegate) {
        this.delegate = delegate
    }

    fun e(message: Any?) = e(null, message)
    fun e(tag: String?, message: Any?) {
        delegate?.e(tag, message) ?: Log.e(tag ?: "LogUtils", message.toString())
    }
    fun error(message: Any?) = e(message)
}
