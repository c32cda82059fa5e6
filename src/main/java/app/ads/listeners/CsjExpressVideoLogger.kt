/*
 * Logs the express video playback lifecycle at error level: load, start, pause, resume, retry,
 * error and completion. As an open class, it is a base in which subclasses override only the
 * events they need.
 */
package app.ads.listeners

import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import util.LogUtils

open class CsjExpressVideoLogger : TTNativeExpressAd.ExpressVideoAdListener {
    override fun onVideoLoad() {
        LogUtils.e("CsjExpressVideoAdListener onVideoLoad")
    }

    override fun onVideoError(errorCode: Int, extraCode: Int) {
        LogUtils.e("CsjExpressVideoAdListener onVideoError errorCode: $errorCode extraCode: $extraCode")
    }

    override fun onVideoAdStartPlay() {
        LogUtils.e("CsjExpressVideoAdListener onVideoAdStartPlay")
    }

    override fun onVideoAdPaused() {
        LogUtils.e("CsjExpressVideoAdListener onVideoAdPaused")
    }

    override fun onVideoAdContinuePlay() {
        LogUtils.e("CsjExpressVideoAdListener onVideoAdContinuePlay")
    }

    /**
     * Left empty, so progress updates produce no log lines, unlike every other callback in this
     * class.
     */
    override fun onProgressUpdate(current: Long, duration: Long) {
    }

    override fun onClickRetry() {
        LogUtils.e("CsjExpressVideoAdListener onClickRetry")
    }

    override fun onVideoAdComplete() {
        LogUtils.e("CsjExpressVideoAdListener onVideoAdComplete")
    }


}
