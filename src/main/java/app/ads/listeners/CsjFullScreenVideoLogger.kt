/*
 * Logs the playback interactions of a shown full-screen video ad at error level: show, bar click,
 * close, completion and skip. It changes no state.
 */
package app.ads.listeners

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import util.LogUtils

open class CsjFullScreenVideoLogger : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    override fun onAdShow() {
        LogUtils.e("TTFullScreenVideoAdInteractionListener onAdShow")
    }

    override fun onAdVideoBarClick() {
        LogUtils.e("TTFullScreenVideoAdInteractionListener onAdVideoBarClick")
    }

    override fun onAdClose() {
        LogUtils.e("TTFullScreenVideoAdInteractionListener onAdClose")
    }

    override fun onVideoComplete() {
        LogUtils.e("TTFullScreenVideoAdInteractionListener onVideoComplete")
    }

    /**
     * Logged apart from onVideoComplete, so a skipped video and a finished one can be told apart
     * in the log.
     */
    override fun onSkippedVideo() {
        LogUtils.e("TTFullScreenVideoAdInteractionListener onSkippedVideo")
    }
}
