/*
 * Seek handler that scans the stream's TS segment list for the segment covering the target second.
 * It asks the view model to download that segment.
 */
package com.app.skit.modules.main.recommend

import com.app.skit.data.models.M3U8Model
import com.app.skit.widgets.SampleCoverVideo

/**
 * On seek, passes the TS segment that contains the requested position to the view model.
 */
class SeekListener(
    private val m3u8Model: M3U8Model,
    private val fragment: Recommend2Fragment,
) : SampleCoverVideo.OnPlayProgressListener {
    override fun onProgress(second: Int, position: Long, isSeek: Boolean) {
        // Regular progress ticks, where isSeek is false, are ignored.
        if (isSeek) {
            (m3u8Model.tsList ?: emptyList()).forEach {
                // Both bounds are inclusive, so second 10 matches both a segment spanning 0–10 and
                // one starting at 10.
                if (it.start <= second && second <= it.end) {
                    fragment.viewModel.downloadTsSegment(
                        m3u8Model.basePath,
                        m3u8Model.parentFileName ?: "",
                        it
                    )
                    // Only the first matching segment is downloaded.
                    return
                }
            }
        }
    }
}
