/*
 * Fills a page's ad container with the loaded express ad view, sized to match the container.
 */
package com.app.skit.modules.main.video.play

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.bytedance.sdk.openadsdk.TTNativeExpressAd

class AdViewInserter(
    private val currentIndex: Int,
    private val activity: VideoPlayActivity2,
    private val layout: FrameLayout,
) : (TTNativeExpressAd, View?) -> Unit {
    override fun invoke(ttAd: TTNativeExpressAd, view: View?) {
        // Drop an ad that arrives after the user left this page: the captured index must still
        // equal the activity's current one.
        if (currentIndex != activity.currentIndex) return
        layout.apply {
            removeAllViews()
            addView(
                ttAd.expressAdView,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
        }
    }
}
