/*
 * Logs a kwad rewarded-video load: the error code and message on failure, or the size of the
 * returned list, shown as null when the list is null.
 */
package app.ads.listeners3

import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsRewardVideoAd
import util.LogUtils

open class KsRewardLoadLogger : KsLoadManager.RewardVideoAdListener {
    override fun onError(code: Int, msg: String?) {
        LogUtils.e("KsRewardVideoAdListener onError code: $code msg: $msg")
    }

    override fun onRewardVideoAdLoad(list: MutableList<KsRewardVideoAd>?) {
        LogUtils.e("KsRewardVideoAdListener onRewardVideoAdLoad count: ${list?.size}")
    }
}
