/*
 * Records a started job and its file under the file's path; a second job for the same path
 * replaces the first.
 */
package com.app.skit.modules.main.video.play

import java.io.File
import kotlinx.coroutines.Job

internal class ResultStoreCallback(
    private val model: VideoPlayActivityViewModel2,
    private val file: File
) : (Job) -> Unit {
    override fun invoke(p1: Job) {
        model.jobMap[file.path] = p1
        model.jobFileMap[file.path] = file
    }
}
