/*
 * Logs every reward video ad callback through LogUtils.e with a Reward AD prefix. The class is
 * open, so subclasses can override the callbacks they act on and leave the rest logging.
 */
package app.ads.listeners2

import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import java.util.Locale
import log.LogUtils

open class RewardVideoAdListener : RewardVideoADListener {

    override fun onADClick() {
        LogUtils.e("Reward AD onADClick")
    }

    override fun onADClose() {
        LogUtils.e("Reward AD onADClose")
    }

    override fun onADExpose() {
        LogUtils.e("Reward AD onADExpose")
    }

    override fun onADLoad() {
        LogUtils.e("Reward AD onADLoad")
    }

    override fun onADShow() {
        LogUtils.e("Reward AD onADShow")
    }

    override fun onError(adError: AdError?) {
        // Passing Locale.getDefault() formats the error code with the device locale, and a null
        // adError prints null for both fields.
        val s = String.format(Locale.getDefault(),
            "onError, error code: %d, error msg: %s", adError?.errorCode,
            adError?.errorMsg)
        LogUtils.e("Reward AD onError: $s")
    }

    override fun onReward(map: Map<String, Any>?) {
        // The string template prints the whole reward map, or null when none arrives.
        LogUtils.e("Reward AD onReward: $map")
    }

    override fun onVideoCached() {
        LogUtils.e("Reward AD onVideoCached")
    }

    override fun onVideoComplete() {
        LogUtils.e("Reward AD onVideoComplete")
    }
}
