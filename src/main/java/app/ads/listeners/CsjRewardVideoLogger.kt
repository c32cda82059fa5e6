/*
 * Logs the rewarded video interaction callbacks and turns a valid reward arrival into a call to
 * acceptReward. onRewardArrived wraps the extra bundle in CsjAd and logs its reward fields. It
 * returns early when the reward is invalid, and only reward type 0 reaches acceptReward. Because
 * acceptReward is empty here, a subclass must override it to act on the reward, while
 * onRewardVerify only logs.
 */
package app.ads.listeners

import android.os.Bundle
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import util.LogUtils

open class CsjRewardVideoLogger : TTRewardVideoAd.RewardAdInteractionListener {

    // Called when a normal reward is granted; does nothing by default
    open fun acceptReward(data: CsjAd) {
    }

    override fun onAdShow() {
        LogUtils.e("TTRewardAdInteractionListener onAdShow")
    }

    override fun onAdVideoBarClick() {
        LogUtils.e("TTRewardAdInteractionListener onAdVideoBarClick")
    }

    override fun onAdClose() {
        LogUtils.e("TTRewardAdInteractionListener onAdClose")
    }

    override fun onVideoComplete() {
        LogUtils.e("TTRewardAdInteractionListener onVideoComplete")
    }

    override fun onVideoError() {
        LogUtils.e("TTRewardAdInteractionListener onVideoError")
    }

    override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int, errorMsg: String?) {
        LogUtils.e("TTRewardAdInteractionListener onRewardVerify")
    }

    override fun onSkippedVideo() {
        LogUtils.e("TTRewardAdInteractionListener onSkippedVideo")
    }

    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
        LogUtils.e("TTRewardAdInteractionListener onRewardArrived")
        // Built before the validity check, so the error code and message are also available to the
        // failure log.
        val data = CsjAd(extraInfo)
        val message = """
                    Callback --> rewardVideoAd has onRewardArrived 
                    奖励是否有效：$isRewardValid
                    奖励类型：$rewardType
                    奖励名称：${data.rewardName}
                    奖励数量：${data.rewardAmount}
                    建议奖励百分比：${data.rewardPercent}
                    """.trimIndent()
        LogUtils.e(message)
        if (!isRewardValid) {
            LogUtils.e("发送奖励失败 code：${data.errorCode} msg: ${data.errorMessage}")
            return
        }
        // Any other reward type matches no branch, so, for example, rewardType 1 logs the summary
        // above but never calls acceptReward.
        when (rewardType) {
            // type 0 is the normal reward
            0 -> {
                LogUtils.e("普通奖励发放 name：${data.rewardName} amount: ${data.rewardAmount}")
                acceptReward(data)
            }
        }
    }
}
