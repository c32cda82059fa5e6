/*
 * Opens a stream to the download file, replacing any existing content.
 */
package com.app.skit.data.repository

import java.io.File
import java.io.FileOutputStream

internal suspend fun openDownloadOutputStream(downloadFile: File): FileOutputStream = FileOutputStream(downloadFile)
