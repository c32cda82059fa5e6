package app.ads.listeners

import android.os.Bundle
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

/**
 * The reward of a CSJ rewarded video, read from the extra info of onRewardArrived. A missing
 * bundle gives empty values.
 */
class CsjAd(extraInfo: Bundle?) {
    val rewardName: String? = extraInfo?.getString(TTRewardVideoAd.REWARD_EXTRA_KEY_REWARD_NAME)
    val rewardAmount: Int = extraInfo?.getInt(TTRewardVideoAd.REWARD_EXTRA_KEY_REWARD_AMOUNT) ?: 0
    val rewardPercent: Float = extraInfo?.getFloat(TTRewardVideoAd.REWARD_EXTRA_KEY_REWARD_PROPOSE) ?: 0f
    val errorCode: Int = extraInfo?.getInt(TTRewardVideoAd.REWARD_EXTRA_KEY_ERROR_CODE) ?: 0
    val errorMessage: String? = extraInfo?.getString(TTRewardVideoAd.REWARD_EXTRA_KEY_ERROR_MSG)
}
