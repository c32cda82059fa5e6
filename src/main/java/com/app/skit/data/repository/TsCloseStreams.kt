/*
 * Closes the three streams used when copying segment data, the buffered wrapper first and the raw
 * input last.
 */
package com.app.skit.data.repository

import java.io.BufferedInputStream
import java.io.FileOutputStream
import java.io.InputStream

/**
 * 关闭缓冲输入流、文件输出流和原始输入流
 */
internal fun closeTsStreams(
    bufferedInputStream: BufferedInputStream,
    outputStream: FileOutputStream,
    inputStream: InputStream
) {
    bufferedInputStream.close()
    outputStream.close()
    inputStream.close()
}
