/*
 * Returns a callback taking a non-null Int code and a nullable message, neither of which it reads.
 * It advances a page on an empty ad list or else shows the list.
 */
package com.app.skit.modules.main.video.play

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.app.skit.data.models.AdsItem

fun VideoPlayActivity2.AdvanceAdPrimitiveCallback(
    adsItems: List<AdsItem>,
    pageIndex: Int,
    frameLayout: FrameLayout,
    imgAdPlayer: AppCompatImageView,
    isAutoPlay: Boolean,
    adsItem: AdsItem
): (code: Int, message: String?) -> Unit {
    return { code: Int, message: String? ->
        if (adsItems.isEmpty()) {
            // For pageIndex 2 with no ads, page 3 is requested.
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
