/*
 * Opens the output stream for a merged segment file.
 */
package com.app.skit.data.repository

import java.io.File
import java.io.FileOutputStream

/**
 * 创建ts文件的输出流
 */
internal fun openTsOutputStream(outMergeFile: File): FileOutputStream {
    // Truncates any existing file; it does not append.
    return FileOutputStream(outMergeFile)
}
