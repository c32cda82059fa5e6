package com.app.skit.modules.main.video.play

// Download errors are ignored.
internal object DownloadMp4ErrorHandler : (Throwable) -> Unit {
    /**
     * Stateless, so every mp4 request reuses this single instance.
     */
    override fun invoke(throwable: Throwable) = Unit
}
