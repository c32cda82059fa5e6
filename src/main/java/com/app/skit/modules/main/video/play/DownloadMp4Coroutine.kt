/*
 * Asks the model's repository to download an MP4 from url to path, handing it onSuccess.
 */
package com.app.skit.modules.main.video.play

import java.io.File

suspend fun downloadMp4Coroutine(
    model: VideoPlayActivityViewModel2,
    url: String,
    path: String,
    onSuccess: (File) -> Unit
) {
    VideoPlayActivityViewModel2.repositoryOf(model)
        .downloadMp4(url, path, onSuccess)
}
