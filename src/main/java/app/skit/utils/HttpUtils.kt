/*
 * Helpers for the HTTP layer: a time formatter pinned to GMT+8, the on-disk HTTP cache directory,
 * and cache keys made by passing a request's URL to HexCipherUtils.md5Hex.
 */
package app.skit.utils

import android.content.Context
import java.io.File
import java.io.IOException
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import okhttp3.Request
import okio.Buffer

object HttpUtils {
    internal fun formatTime(
        time: Long,
        format: String = "yyyy-MM-dd HH:mm",
        locale: Locale = Locale.CHINESE
    ): String {
        val simpleDateFormat = SimpleDateFormat(format, locale)
        // The zone is fixed, so the output does not follow the device's time zone.
        simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT+8")
        return simpleDateFormat.format(Date(time))
    }

    fun getHttpCacheDir(context: Context): File {
        // Falls back to the internal cache when there is no external cache; the result of mkdirs
        // is not checked.
        return File(context.externalCacheDir ?: context.cacheDir, "http").apply {
            if (!exists()) {
                mkdirs()
            }
        }
    }

    /**
     * Only the URL goes into the key, so requests that differ only in method or body get the same
     * key.
     */
    internal fun hashRequest(request: Request) = HexCipherUtils.md5Hex(getUrl(request))

    internal fun hashUrl(url: String) = HexCipherUtils.md5Hex(url)

    @Throws(IOException::class)
    private fun readRequestBody(request: Request): String {
        // Non-POST requests and POSTs without a body yield an empty string; the body is decoded
        // with the platform default charset.
        return if ("POST" == request.method) {
            val buffer = Buffer()
            request.body?.writeTo(buffer)
            buffer.readString(Charset.defaultCharset())
        } else {
            ""
        }
    }

    fun getUrl(request: Request): String {
        return request.url.toString()
    }
}
