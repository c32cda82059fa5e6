/*
 * Logs each unified interstitial ad callback through LogUtils.e with a UnifiedInterstitial AD
 * prefix. The class is open, so subclasses override just the callbacks they act on and can also
 * override the onInterstitialAdReady hook.
 */
package app.ads.listeners2

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.comm.util.AdError
import java.util.Locale
import log.LogUtils

open class UnifiedInterstitialAdListener : UnifiedInterstitialADListener {
    override fun onADClicked() {
        LogUtils.e("UnifiedInterstitial AD onADClicked")
    }

    override fun onADClosed() {
        LogUtils.e("UnifiedInterstitial AD onADClosed")
    }

    override fun onADExposure() {
        LogUtils.e("UnifiedInterstitial AD onADExposure")
    }

    override fun onADLeftApplication() {
        LogUtils.e("UnifiedInterstitial AD onADLeftApplication")
    }

    override fun onADOpened() {
        LogUtils.e("UnifiedInterstitial AD onADOpened")
    }

    /**
     * Receipt only produces a log line here; any reaction to the received ad belongs in a subclass
     * override.
     */
    override fun onADReceive() {
        LogUtils.e("UnifiedInterstitial AD onADReceive")
    }

    // Hook for subclasses; does nothing by default.
    open fun onInterstitialAdReady(ad: UnifiedInterstitialAD?) {
    }

    override fun onNoAD(adError: AdError?) {
        // Locale.getDefault() sets the locale used to format the error code. If adError is null,
        // both fields print as null, so the message still appears.
        val s = String.format(Locale.getDefault(),
            "onNoAD, error code: %d, error msg: %s", adError?.errorCode,
            adError?.errorMsg)
        LogUtils.e("UnifiedInterstitial AD $s")
    }

    override fun onRenderFail() {
        LogUtils.e("UnifiedInterstitial AD onRenderFail")
    }

    override fun onRenderSuccess() {
        LogUtils.e("UnifiedInterstitial AD onRenderSuccess")
    }

    override fun onVideoCached() {
        LogUtils.e("UnifiedInterstitial AD onVideoCached")
    }
}
