/*
 * Walks decrypted playlist text line by line and builds segment entries from #EXTINF durations and
 * URI lines. It reports the model through the callback at #EXT-X-ENDLIST. Nested playlist URIs are
 * fetched through repository.getM3U8Info before they are added. seconds carries the last duration
 * from its tag to the next URI line.
 */
package com.app.skit.data.repository

import android.util.Log
import com.app.skit.data.models.M3U8Model
import com.app.skit.data.models.M3U8TsModel
import java.io.BufferedReader
import java.io.File
import java.io.StringReader
import kotlin.jvm.internal.Ref

/**
 * 从M3U8文本内容逐行解析，构建M3U8Model并通过callback回调。
 * 包含对子m3u8嵌套的递归获取逻辑（调用 repository.getM3U8Info）。
 */
internal suspend fun parseM3U8Lines(
    repository: DataRepository,
    content: String,
    seconds: Ref.FloatRef,
    m3U8Model: M3U8Model,
    tsList: MutableList<M3U8TsModel>,
    m3u8File: File,
    callback: ((M3U8Model) -> Unit)?,
    originUrl: String,
    savePath: String,
    m3u8FileName: String,
    basePath: String,
    forceDownload: Boolean
) {
    val reader = BufferedReader(StringReader(content))
    var line: String?
    while (reader.readLine().also { line = it } != null) {
        Log.e("DataRepository", "getM3U8Info decryptFileString line value ======> $line")
        // Tag lines other than #EXTINF and #EXT-X-ENDLIST are skipped without effect.
        if (line!!.startsWith("#")) {
            if (line!!.startsWith("#EXTINF:")) {
                // Drops the 8-char tag and everything from the first comma on, so "#EXTINF:4.5," and
                // "#EXTINF:4.5,title" both give 4.5.
                seconds.element = line!!.substring(8).substringBefore(",").toFloat()
                continue
            }
            // This needs an exact match. The model gets the list gathered so far, and the callback
            // fires once for each end tag seen.
            if (line == "#EXT-X-ENDLIST") {
                m3U8Model.tsList = tsList
                m3U8Model.file = m3u8File
                Log.e("DataRepository", "getM3U8Info decryptFileString m3U8Model ======> $m3U8Model")
                callback?.invoke(m3U8Model)
            }
        } else {
            //m3u8子地址
            if (line!!.endsWith("m3u8")) {
                // The child path is basePath with the line appended, so basePath "a/" and line
                // "b.m3u8" fetch "a/b.m3u8". The same callback is passed down.
                repository.getM3U8Info(
                    originUrl, savePath, m3u8FileName, "$basePath$line", forceDownload, callback
                )
            }
            // A nested playlist line is also added as an entry, and a URI with no #EXTINF before
            // it takes the current value of seconds.
            tsList.add(M3U8TsModel(line!!, seconds.element))
            // This reset stops the next URI from reusing this duration.
            seconds.element = 0f
            Log.e("DataRepository", "getM3U8Info decryptFileString tsList ======> $tsList")
        }
    }
}
