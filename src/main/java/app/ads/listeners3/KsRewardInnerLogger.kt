/*
 * Logs the show and click of an inner ad in a kwad rewarded video; the ad passed in is never read.
 */
package app.ads.listeners3

import com.kwad.sdk.api.KsInnerAd
import util.LogUtils

open class KsRewardInnerLogger : KsInnerAd.KsInnerAdInteractionListener {
    override fun onAdShow(ad: KsInnerAd?) {
        LogUtils.e("KsInnerAdInteractionListener onAdShow")
    }

    override fun onAdClicked(ad: KsInnerAd?) {
        LogUtils.e("KsInnerAdInteractionListener onAdClicked")
    }
}
