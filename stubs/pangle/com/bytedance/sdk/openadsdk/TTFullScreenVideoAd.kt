// Stand-in for Pangle/CSJ (not served here): a full-screen video; shown over the activity, it completes (or is skipped) and closes.
package com.bytedance.sdk.openadsdk

import android.app.Activity

class TTFullScreenVideoAd internal constructor() {

    interface FullScreenVideoAdInteractionListener {
        fun onAdShow()
        fun onAdVideoBarClick()
        fun onAdClose()
        fun onVideoComplete()
        fun onSkippedVideo()
    }

    private var listener: FullScreenVideoAdInteractionListener? = null

    /** 0: a plain video ad. */
    val fullVideoAdType = 0

    fun setFullScreenVideoAdInteractionListener(listener: FullScreenVideoAdInteractionListener?) {
        this.listener = listener
    }

    fun showFullScreenVideoAd(activity: Activity) = AdStage.play(
        activity.findViewById(android.R.id.content), { listener?.onAdShow() }, { listener?.onAdVideoBarClick() }
    ) { skipped ->
        listener?.run {
            if (skipped) onSkippedVideo() else onVideoComplete()
            onAdClose()
        }
    }
}
