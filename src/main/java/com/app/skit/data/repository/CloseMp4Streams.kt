/*
 * Closes the mp4 input stream first, then its byte buffer.
 */
package com.app.skit.data.repository

import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream

internal suspend fun closeMp4Streams(bis: BufferedInputStream, buf: ByteArrayOutputStream) {
    bis.close()
    buf.close()
}
