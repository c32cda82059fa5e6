// Stand-in for Kuaishou ads (not served here): an interstitial; shown over the activity, it closes by itself or by its close button.
package com.kwad.sdk.api

import android.app.Activity

class KsInterstitialAd internal constructor() {

    interface AdInteractionListener {
        fun onAdClicked()
        fun onAdShow()
        fun onAdClosed()
    }

    private var listener: AdInteractionListener? = null

    fun setAdInteractionListener(listener: AdInteractionListener?) {
        this.listener = listener
    }

    fun showInterstitialAd(activity: Activity, config: KsVideoPlayConfig?) = AdStage.play(
        activity.findViewById(android.R.id.content), { listener?.onAdShow() }, { listener?.onAdClicked() }
    ) { listener?.onAdClosed() }
}
