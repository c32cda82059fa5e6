/*
 * Logs each splash ad callback through LogUtils.e, including the expiry timestamp on load and the
 * remaining milliseconds on each tick. The class is open so subclasses can override the callbacks
 * they choose.
 */
package app.ads.listeners2

import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError
import log.LogUtils

open class SplashAdListener : SplashADListener {
    override fun onADClicked() {
        LogUtils.e("Splash AD onADClicked")
    }

    override fun onADDismissed() {
        LogUtils.e("Splash AD onADDismissed")
    }

    override fun onADExposure() {
        LogUtils.e("Splash AD onADExposure")
    }

    override fun onADLoaded(expireTimestamp: Long) {
        LogUtils.e("Splash AD onADLoaded: $expireTimestamp")
    }

    override fun onADPresent() {
        LogUtils.e("Splash AD onADPresent")
    }

    override fun onADTick(millisUntilFinished: Long) {
        LogUtils.e("Splash AD onADTick: $millisUntilFinished")
    }

    override fun onNoAD(adError: AdError?) {
        // Without a Locale, String.format uses the default locale, and a null adError prints null
        // for both fields.
        val s = String.format(
            "LoadSplashADFail, eCode=%d, errorMsg=%s", adError?.errorCode, adError?.errorMsg)
        LogUtils.e("Splash AD onNoAD $s")
    }
}
