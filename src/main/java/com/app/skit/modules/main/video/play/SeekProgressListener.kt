/*
 * While the seek bar is being dragged, asks the view model to download the segment of this
 * playlist that covers the dragged time.
 */
package com.app.skit.modules.main.video.play

import com.app.skit.data.models.M3U8Model
import com.app.skit.widgets.TheaterVideoPlayer

class SeekProgressListener(
    private val m3u8: M3U8Model,
    private val activity: VideoPlayActivity2,
) : TheaterVideoPlayer.OnProgressChangedListener {
    override fun onProgress(
        currentTime: Int,
        totalTime: Long,
        isDragging: Boolean,
    ) {
        if (!isDragging) return
        // Load the first TS segment that covers the dragged position
        (m3u8.tsList ?: emptyList()).forEach {
            // Both bounds are inclusive, so with segments 0–10 and 10–20 a time of 10 picks the
            // first; if no segment matches, nothing is downloaded.
            if (it.start <= currentTime && currentTime <= it.end) {
                activity.viewModel.downloadTsSegment(
                    m3u8.basePath,
                    m3u8.parentFileName ?: "",
                    it,
                )
                return
            }
        }
    }
}
