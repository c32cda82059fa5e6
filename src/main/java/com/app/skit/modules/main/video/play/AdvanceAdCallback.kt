/*
 * Returns a callback with named, nullable code and message parameters that it never reads. It
 * skips to the next page when no ads remain and otherwise shows them.
 */
package com.app.skit.modules.main.video.play

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.app.skit.data.models.AdsItem

fun VideoPlayActivity2.AdvanceAdCallback(
    adsItems: List<AdsItem>,
    pageIndex: Int,
    frameLayout: FrameLayout,
    imgAdPlayer: AppCompatImageView,
    isAutoPlay: Boolean,
    adsItem: AdsItem
): (code: Int?, message: String?) -> Unit {
    return { code: Int?, message: String? ->
        if (adsItems.isEmpty()) {
            advanceToPage(pageIndex + 1)
        } else {
            // The captured arguments are passed through as given.
            showAdListFor(
                adsItems,
                pageIndex,
                frameLayout,
                imgAdPlayer,
                isAutoPlay,
                adsItem
            )
        }
    }
}
