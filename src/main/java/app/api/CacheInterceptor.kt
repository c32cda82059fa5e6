/*
 * An OkHttp interceptor that checks whether the request URL contains one of several endpoint
 * paths. If it does, it reads the response body and writes it to a cache file named after the
 * request, hex-encrypted with the constructor's key. All other requests pass down the chain
 * unchanged.
 */
package app.api

import app.skit.utils.HexCipherUtils
import app.skit.utils.HttpUtils
import com.blankj.utilcode.util.Utils
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.File

/**
 * Writes the bodies of selected list/detail endpoints to an encrypted cache file.
 * Non-200 responses clear the cached file.
 */
class CacheInterceptor(private val cacheKey: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.toString()
        // These are substring checks on the full URL, so a query string or host containing one of
        // these paths also matches.
        if (url.contains("api/theater/hotAndNewestList")
            || url.contains("/api/theater/listChoose2")
            || url.contains("/api/theater/hotAndNewestList")
            || url.contains("/api/classification/list")
            || url.contains("/api/classification/index/type")
            || url.contains("/api/sketchInfo/detail")
            || url.contains("/api/recommend/list")
            || url.contains("/api/v2/rank/rankList")
            || url.contains("/api/theater/theaterTypeSketchList")
        ) {
            val threadName = HttpUtils.hashRequest(request)
            val cacheFile = File(HttpUtils.getHttpCacheDir(Utils.getApp()), threadName)
            val response = chain.proceed(request)
            // A response with no body is returned as is, and the cache file is not written.
            val body = response.body ?: return response
            // bytes() loads the whole body into memory before anything is written.
            val bodyBytes = body.bytes()
            // The text is decoded as UTF-8 only for the cipher; the caller gets the original bytes
            // back.
            val bodyString = bodyBytes.toString(Charsets.UTF_8)
            if (response.code == 200) {
                cacheFile.writeText(HexCipherUtils.encryptToHex(bodyString, cacheKey))
            } else {
                cacheFile.writeText("")
            }
            // The original body has been consumed, so hand back a fresh one
            return response.newBuilder()
                .body(bodyBytes.toResponseBody(body.contentType()))
                .build()
        }

        return chain.proceed(request)
    }

}
