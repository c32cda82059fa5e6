/*
 * Reads the stream one byte at a time into buf until -1, then returns everything buf holds.
 */
package com.app.skit.data.repository

import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream

internal suspend fun readMp4Bytes(bis: BufferedInputStream, buf: ByteArrayOutputStream): ByteArray {
    var result = bis.read()
    while (result != -1) {
        // Only the low eight bits are written, so a read value of 200 survives as 200.
        buf.write(result.toByte().toInt())
        result = bis.read()
    }
    return buf.toByteArray()
}
