/*
 * Passes a segment download to apiService.downloadTs, handing onComplete through unchanged.
 */
package com.app.skit.modules.main.video.play

internal suspend fun downloadTsCoroutine(
    model: VideoPlayActivityViewModel2,
    basePath: String,
    fileName: String,
    parentFileName: String,
    onComplete: () -> Unit
) {
    // The path joins basePath and fileName, so "a/b" and "c.ts" give "a/b/c.ts".
    model.apiService.downloadTs(
        basePath = "$basePath/$fileName",
        fileDir = parentFileName,
        fileName = fileName,
        onComplete = onComplete
    )
}
