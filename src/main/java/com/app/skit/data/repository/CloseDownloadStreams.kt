/*
 * Closes a download's buffered input, file output and raw input streams, in that order.
 */
package com.app.skit.data.repository

import java.io.BufferedInputStream
import java.io.FileOutputStream
import java.io.InputStream

internal suspend fun closeDownloadStreams(bufferedInputStream: BufferedInputStream, outputStream: FileOutputStream, inputStream: InputStream) {
    bufferedInputStream.close()
    outputStream.close()
    inputStream.close()
}
