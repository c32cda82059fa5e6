// Stand-in for Kuaishou ads (not served here): a rewarded video; shown over the activity, it verifies the reward, ends and is dismissed.
package com.kwad.sdk.api

import android.app.Activity

class KsRewardVideoAd internal constructor() {

    interface RewardAdInteractionListener {
        fun onAdClicked()
        fun onVideoPlayStart()
        fun onVideoPlayEnd()
        fun onRewardVerify()
        fun onPageDismiss()
    }

    private var listener: RewardAdInteractionListener? = null
    private var innerListener: KsInnerAd.KsInnerAdInteractionListener? = null

    fun setRewardAdInteractionListener(listener: RewardAdInteractionListener?) {
        this.listener = listener
    }

    fun setInnerAdInteractionListener(listener: KsInnerAd.KsInnerAdInteractionListener?) {
        innerListener = listener
    }

    /** The video carries one inner ad, shown with it. A skipped video (long press) earns no reward. */
    fun showRewardVideoAd(activity: Activity, config: KsVideoPlayConfig?) = AdStage.play(activity.findViewById(android.R.id.content), {
        listener?.onVideoPlayStart()
        innerListener?.onAdShow(KsInnerAd())
    }, { listener?.onAdClicked() }) { skipped ->
        if (!skipped) {
            listener?.onRewardVerify()
            listener?.onVideoPlayEnd()
        }
        listener?.onPageDismiss()
    }
}

/** An ad shown inside a rewarded video. */
class KsInnerAd internal constructor() {
    interface KsInnerAdInteractionListener {
        fun onAdShow(ad: KsInnerAd?)
        fun onAdClicked(ad: KsInnerAd?)
    }
}
