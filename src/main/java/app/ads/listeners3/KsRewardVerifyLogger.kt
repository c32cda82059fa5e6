/*
 * Logs each event of a kwad rewarded video (click, play start, play end, reward verification and
 * page dismissal) and does nothing more, so reacting to a verified reward needs a subclass that
 * overrides onRewardVerify.
 */
package app.ads.listeners3

import com.kwad.sdk.api.KsRewardVideoAd
import util.LogUtils

open class KsRewardVerifyLogger : KsRewardVideoAd.RewardAdInteractionListener {
    override fun onAdClicked() {
        LogUtils.e("KsRewardAdInteractionListener onAdClicked")
    }

    override fun onVideoPlayStart() {
        LogUtils.e("KsRewardAdInteractionListener onVideoPlayStart")
    }

    override fun onVideoPlayEnd() {
        LogUtils.e("KsRewardAdInteractionListener onVideoPlayEnd")
    }

    override fun onRewardVerify() {
        LogUtils.e("KsRewardAdInteractionListener onRewardVerify")
    }

    override fun onPageDismiss() {
        LogUtils.e("KsRewardAdInteractionListener onPageDismiss")
    }
}
