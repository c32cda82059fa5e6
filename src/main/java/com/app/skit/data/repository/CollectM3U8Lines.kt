/*
 * Reads encrypted playlist text from the reader line by line, decrypts each line, stores the
 * result in m3u8File and passes it to repository.parseM3U8. The callback is first wrapped by
 * tsTimingCallback. The reader is closed when reading ends or fails.
 */
package com.app.skit.data.repository

import android.util.Log
import app.skit.utils.M3U8Decryptor
import com.app.skit.data.models.M3U8Model
import java.io.BufferedReader
import java.io.File

/**
 * 逐行读取m3u8文本，解密后写入本地m3u8文件，并调用 parseM3U8 解析。
 */
internal suspend fun collectM3U8Lines(
    repository: DataRepository,
    reader: BufferedReader,
    m3u8File: File,
    originUrl: String,
    savePath: String,
    m3u8FileName: String,
    basePath: String,
    forceDownload: Boolean,
    callback: ((M3U8Model) -> Unit)?
) {
    var line: String?
    try {
    // readLine returns null at end of stream, which ends the loop, and it assigns each line to
    // line before the body runs.
    while (reader.readLine().also { line = it } != null) {
        Log.e("DataRepository", "getM3U8Info ======> $line")
        val decryptFileString = M3U8Decryptor.decrypt(line!!)
        Log.e("DataRepository", "getM3U8Info decryptFileString ======> $decryptFileString")
        // Each line is treated as one whole encrypted payload, and writeText replaces the file's
        // whole content with its decrypted text.
        m3u8File.writeText(decryptFileString)
        Log.e("DataRepository", "m3u8文件下载成功，保存至文件：${m3u8File.path} \n 文件内容：${m3u8File.readText()}")

        // The wrapper gives every model that parseM3U8 reports its segment times and base URL
        // before the caller receives it.
        repository.parseM3U8(
            originUrl, savePath, m3u8FileName, basePath, decryptFileString, m3u8File, forceDownload, tsTimingCallback(callback)
        )
    }
    } finally {
        // Runs even if decryption or parsing throws, so the reader is always closed.
        reader.close()
    }
}
