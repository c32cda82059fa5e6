/*
 * Drops both job entries keyed by the file's path but leaves the file on disk, unlike
 * RemoveFileOnError.
 */
package com.app.skit.modules.main.video.play

import java.io.File

internal class RemoveFileFromMapsAction(
    private val model: VideoPlayActivityViewModel2,
    private val file: File
) : () -> Unit {
    override fun invoke() {
        model.jobMap.remove(file.path)
        model.jobFileMap.remove(file.path)
    }
}
