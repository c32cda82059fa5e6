/*
 * Reads up to bufferSize bytes into the start of buffer.
 */
package com.app.skit.data.repository

import java.io.BufferedInputStream

/**
 * 从输入流中读取一块数据到buffer，返回读取的字节数
 */
internal fun BufferedInputStream.readTsChunk(buffer: ByteArray, bufferSize: Int): Int {
    // Returns -1 at end of stream.
    return read(buffer, 0, bufferSize)
}
