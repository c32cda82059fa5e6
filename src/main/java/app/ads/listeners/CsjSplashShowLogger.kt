/*
 * Logs when a splash ad is shown, clicked or closed, and serves as an open base for subclasses.
 */
package app.ads.listeners

import com.bytedance.sdk.openadsdk.CSJSplashAd
import util.LogUtils

open class CsjSplashShowLogger : CSJSplashAd.SplashAdListener {
    override fun onSplashAdShow(ad: CSJSplashAd?) {
        LogUtils.e("CSJSplashAdListener onSplashAdShow")
    }

    override fun onSplashAdClick(ad: CSJSplashAd?) {
        LogUtils.e("CSJSplashAdListener onSplashAdClick")
    }

    /**
     * closeType is not logged, so different kinds of close look the same in the log.
     */
    override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
        LogUtils.e("CSJSplashAdListener onSplashAdClose")
    }
}
