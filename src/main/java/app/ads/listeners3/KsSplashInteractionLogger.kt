/*
 * Logs a kwad splash screen's click, show start, show end, skip and show error, each as one
 * LogUtils.e line with no other effect; subclasses override the events that must change the flow.
 */
package app.ads.listeners3

import com.kwad.sdk.api.KsSplashScreenAd
import util.LogUtils

open class KsSplashInteractionLogger : KsSplashScreenAd.SplashScreenAdInteractionListener {
    override fun onAdClicked() {
        LogUtils.e("KsSplashScreenAdInteractionListener onAdClicked")
    }

    /**
     * This is the only event here that carries a code and message; both go into the log line.
     */
    override fun onAdShowError(code: Int, msg: String?) {
        LogUtils.e("KsSplashScreenAdInteractionListener onAdShowError code: $code msg: $msg")
    }

    override fun onAdShowStart() {
        LogUtils.e("KsSplashScreenAdInteractionListener onAdShowStart")
    }

    override fun onAdShowEnd() {
        LogUtils.e("KsSplashScreenAdInteractionListener onAdShowEnd")
    }

    override fun onSkippedAd() {
        LogUtils.e("KsSplashScreenAdInteractionListener onSkippedAd")
    }
}
