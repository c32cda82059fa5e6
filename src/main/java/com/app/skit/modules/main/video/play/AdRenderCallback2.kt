/*
 * Returns a callback that renders an ad only while its page index equals the current video
 * position.
 */
package com.app.skit.modules.main.video.play

import com.bytedance.sdk.openadsdk.TTNativeExpressAd

fun VideoPlayActivity2.AdRenderCallback(
    pageIndex: Int
): (TTNativeExpressAd) -> Unit {
    return { ad: TTNativeExpressAd ->
        if (pageIndex == currentVideoPosition) {
            ad.render()
        }
    }
}
