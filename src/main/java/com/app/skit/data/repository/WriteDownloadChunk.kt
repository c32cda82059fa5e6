/*
 * Writes the first readLength.element bytes of buffer, the count from the preceding chunk read.
 */
package com.app.skit.data.repository

import java.io.FileOutputStream
import kotlin.jvm.internal.Ref

internal suspend fun writeDownloadChunk(outputStream: FileOutputStream, buffer: ByteArray, readLength: Ref.IntRef) {
    outputStream.write(buffer, 0, readLength.element)
}
