/*
 * Reads up to bufferSize bytes into buffer's start, returning the count or -1.
 */
package com.app.skit.data.repository

import java.io.BufferedInputStream

internal suspend fun readDownloadChunk(bufferedInputStream: BufferedInputStream, buffer: ByteArray, bufferSize: Int): Int = bufferedInputStream.read(buffer, 0, bufferSize)
