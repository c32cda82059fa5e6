/*
 * Passes a downloaded file to callback, then to handleDownloadedFile with onDone wrapped to fire
 * at most once; a null file is ignored.
 */
package com.app.skit.modules.main.video.play

import java.io.File
import kotlin.jvm.internal.Ref

class DownloadCallback(
    private val callback: ((File) -> Unit)?,
    private val url: String,
    private val viewModel: VideoPlayActivityViewModel2,
    private val onDone: ((File) -> Unit)?
) {
    operator fun invoke(file: File?, savePath: String) {
        file?.let {
            this.callback?.invoke(it)
            // Cuts the url at its last slash, so "a/b/c.mp4" gives "a/b".
            val i = this.url.lastIndexOf("/")
            val episodeId = this.url.substring(0, i)
            val called = Ref.BooleanRef()
            viewModel.handleDownloadedFile(it, savePath, episodeId, OnceFileCallback(called, onDone, it))
        }
    }
}
