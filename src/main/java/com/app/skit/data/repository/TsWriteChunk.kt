/*
 * Writes the first readLength bytes of buffer to the stream.
 */
package com.app.skit.data.repository

import java.io.FileOutputStream
import kotlin.jvm.internal.Ref

/**
 * 将读取到的ts数据块写入目标文件输出流
 */
internal fun FileOutputStream.writeTsChunk(buffer: ByteArray, readLength: Ref.IntRef) {
    // A -1 end-of-stream count must not reach here, because write rejects negative lengths.
    write(buffer, 0, readLength.element)
}
