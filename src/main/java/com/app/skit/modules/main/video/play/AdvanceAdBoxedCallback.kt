/*
 * Returns a callback that ignores its nullable code and message and either moves to the next page
 * or shows the given ads again.
 */
package com.app.skit.modules.main.video.play

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.app.skit.data.models.AdsItem

fun VideoPlayActivity2.AdvanceAdBoxedCallback(
    adsItems: List<AdsItem>,
    pageIndex: Int,
    frameLayout: FrameLayout,
    imgAdPlayer: AppCompatImageView,
    isAutoPlay: Boolean,
    adsItem: AdsItem
): (Int?, String?) -> Unit {
    return { code: Int?, message: String? ->
        if (adsItems.isEmpty()) {
            advanceToPage(pageIndex + 1)
        } else {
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
