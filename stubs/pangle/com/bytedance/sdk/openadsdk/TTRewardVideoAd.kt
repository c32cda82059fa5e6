// Stand-in for Pangle/CSJ (not served here): a rewarded video; shown over the activity, it completes, verifies the reward and closes.
package com.bytedance.sdk.openadsdk

import android.app.Activity
import android.os.Bundle

class TTRewardVideoAd internal constructor() {

    interface RewardAdInteractionListener {
        fun onAdShow()
        fun onAdVideoBarClick()
        fun onAdClose()
        fun onVideoComplete()
        fun onVideoError()
        fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int, errorMsg: String?)
        fun onSkippedVideo()
        fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?)
    }

    private var listener: RewardAdInteractionListener? = null

    /** 0: a plain video ad. */
    val rewardVideoAdType = 0

    fun setRewardAdInteractionListener(listener: RewardAdInteractionListener?) {
        this.listener = listener
    }

    /** A skipped video (the placeholder's long press) earns no reward. The reward is type 0, one "reward". */
    fun showRewardVideoAd(activity: Activity) = AdStage.play(
        activity.findViewById(android.R.id.content), { listener?.onAdShow() }, { listener?.onAdVideoBarClick() }
    ) { skipped ->
        listener?.run {
            if (skipped) {
                onSkippedVideo()
            } else {
                onVideoComplete()
                onRewardVerify(true, 1, "reward", 0, null)
                onRewardArrived(true, 0, Bundle().apply {
                    putString(REWARD_EXTRA_KEY_REWARD_NAME, "reward")
                    putInt(REWARD_EXTRA_KEY_REWARD_AMOUNT, 1)
                    putFloat(REWARD_EXTRA_KEY_REWARD_PROPOSE, 1f)
                })
            }
            onAdClose()
        }
    }

    companion object {
        const val REWARD_EXTRA_KEY_REWARD_NAME = "reward_name"
        const val REWARD_EXTRA_KEY_REWARD_AMOUNT = "reward_amount"
        const val REWARD_EXTRA_KEY_REWARD_PROPOSE = "reward_propose"
        const val REWARD_EXTRA_KEY_ERROR_CODE = "error_code"
        const val REWARD_EXTRA_KEY_ERROR_MSG = "error_msg"
    }
}
