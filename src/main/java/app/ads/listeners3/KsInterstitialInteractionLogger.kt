/*
 * Logs the click, show and close of a kwad interstitial, one LogUtils.e line each; subclasses
 * override whichever of these events they need to act on.
 */
package app.ads.listeners3

import com.kwad.sdk.api.KsInterstitialAd
import util.LogUtils

open class KsInterstitialInteractionLogger : KsInterstitialAd.AdInteractionListener {
    override fun onAdClicked() {
        LogUtils.e("KsInterstitialAdInteractionListener onAdClicked")
    }

    override fun onAdShow() {
        LogUtils.e("KsInterstitialAdInteractionListener onAdShow")
    }

    override fun onAdClosed() {
        LogUtils.e("KsInterstitialAdInteractionListener onAdClosed")
    }
}
