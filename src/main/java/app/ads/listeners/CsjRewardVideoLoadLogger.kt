/*
 * Logs each stage of loading a rewarded video ad (error, load and caching) without keeping the ad;
 * subclasses override a stage to act on it.
 */
package app.ads.listeners

import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import util.LogUtils

open class CsjRewardVideoLoadLogger : TTAdNative.RewardVideoAdListener {
    override fun onError(code: Int, msg: String?) {
        LogUtils.e("TTRewardVideoAdListener onError code: $code msg: $msg")
    }

    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
        LogUtils.e("TTRewardVideoAdListener onRewardVideoAdLoad")
    }

    override fun onRewardVideoCached() {
        LogUtils.e("TTRewardVideoAdListener onRewardVideoCached")
    }

    /**
     * A null ad prints null for rewardVideoAdType.
     */
    override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
        LogUtils.e("TTRewardVideoAdListener onRewardVideoCached ${ad?.rewardVideoAdType}")
    }
}
