/*
 * Logs a kwad interstitial load: the error code and message on failure, or the size of the
 * returned list, shown as null when the list is null.
 */
package app.ads.listeners3

import com.kwad.sdk.api.KsInterstitialAd
import com.kwad.sdk.api.KsLoadManager
import util.LogUtils

open class KsInterstitialLoadLogger : KsLoadManager.InterstitialAdListener {
    override fun onError(code: Int, msg: String?) {
        LogUtils.e("KsInterstitialAdListener onError code: $code msg: $msg")
    }

    override fun onInterstitialAdLoad(list: MutableList<KsInterstitialAd>?) {
        LogUtils.e("KsInterstitialAdListener onInterstitialAdLoad count: ${list?.size}")
    }
}
