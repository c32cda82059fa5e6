/*
 * On any error, removes the file's jobFileMap entry and deletes the file; its jobMap entry stays.
 */
package com.app.skit.modules.main.video.play

import java.io.File

internal class RemoveFileOnError(
    private val model: VideoPlayActivityViewModel2,
    private val file: File
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        model.jobFileMap.remove(file.path)
        file.delete()
    }
}
