/*
 * Result action for a segment download: it notifies onFinished, then restarts the download of the
 * whole list with the captured path and folder.
 */
package com.app.skit.modules.main.video.play

import com.app.skit.data.models.M3U8TsModel

internal class RetryDownloadAction(
    private val onFinished: (() -> Unit)?,
    private val model: VideoPlayActivityViewModel2,
    private val basePath: String,
    private val fileName: String,
    private val tsList: List<M3U8TsModel>
) : () -> Unit {
    override fun invoke() {
        // onFinished runs before the restart, so it fires on each invocation, not once per list.
        onFinished?.invoke()
        // Starts the list download again, without a completion callback.
        model.downloadM3u8Ts(
            basePath,
            fileName,
            tsList
        )
    }
}
