/*
 * Logs the outcome of loading a full-screen video ad and keeps nothing; a subclass must override
 * onFullScreenVideoAdLoad to hold on to the ad.
 */
package app.ads.listeners

import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import util.LogUtils

open class CsjFullScreenLoadLogger : TTAdNative.FullScreenVideoAdListener {
    override fun onError(code: Int, msg: String?) {
        LogUtils.e("TTFullScreenVideoAdListener onError code: $code msg: $msg")
    }

    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
        LogUtils.e("TTFullScreenVideoAdListener onFullScreenVideoAdLoad")
    }

    override fun onFullScreenVideoCached() {
        LogUtils.e("TTFullScreenVideoAdListener onFullScreenVideoCached")
    }

    /**
     * Unlike the no-argument overload, this one reads the ad and logs its fullVideoAdType, or null
     * when ad is null.
     */
    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
        LogUtils.e("TTFullScreenVideoAdListener onFullScreenVideoCached fullVideoAdType: ${ad?.fullVideoAdType}")
    }
}
