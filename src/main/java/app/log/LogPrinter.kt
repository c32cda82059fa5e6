package app.log

import android.os.Handler
import log.Printer

/** Hands each formatted log line to the handler's thread, which writes it. */
class LogPrinter(private val handler: Handler) : Printer {
    override fun print(line: String) {
        handler.sendMessage(handler.obtainMessage(0, line))
    }
}
