package com.app.skit.modules.main.video.play

// Download errors are ignored.
internal object DownloadFileErrorHandler : (Throwable) -> Unit {
    /**
     * Stateless, so this one instance serves every file download request.
     */
    override fun invoke(throwable: Throwable) = Unit
}
