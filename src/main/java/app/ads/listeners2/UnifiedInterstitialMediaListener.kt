/*
 * Logs the start, end and errors of a GDT interstitial's video, one LogUtils.e line each, and has
 * no other effect.
 */
package app.ads.listeners2

import com.qq.e.comm.util.AdError
import log.LogUtils
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener as GdtMediaListener

/** Log-only media callbacks of a GDT interstitial; subclasses override the events they act on. */
open class UnifiedInterstitialMediaListener : GdtMediaListener {
    override fun onVideoStart() {
        LogUtils.e("UnifiedInterstitial AD onVideoStart")
    }

    override fun onVideoComplete() {
        LogUtils.e("UnifiedInterstitial AD onVideoComplete")
    }

    override fun onVideoError(adError: AdError?) {
        // A null error still logs, with its code and message shown as null.
        LogUtils.e("UnifiedInterstitial AD onVideoError code: ${adError?.errorCode} msg: ${adError?.errorMsg}")
    }
}

/**
 * Only another name for the same class, so subclassing either one gives the same logging
 * callbacks.
 */
typealias UnifiedMediaListenerBase = UnifiedInterstitialMediaListener
