// Stand-in for GDT (Tencent ads, not served here): an interstitial; received at once, shown over the activity, it plays and closes.
package com.qq.e.ads.interstitial2

import android.app.Activity
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.comm.listeners.ADRewardListener
import com.qq.e.comm.util.AdError
import com.qq.e.comm.util.AdStage

interface UnifiedInterstitialADListener {
    fun onADClicked()
    fun onADClosed()
    fun onADExposure()
    fun onADLeftApplication()
    fun onADOpened()
    fun onADReceive()
    fun onNoAD(adError: AdError?)
    fun onRenderFail()
    fun onRenderSuccess()
    fun onVideoCached()
}

/** The video events of a shown interstitial. */
interface UnifiedInterstitialMediaListener {
    fun onVideoStart()
    fun onVideoComplete()
    fun onVideoError(adError: AdError?)
}

class UnifiedInterstitialAD(activity: Activity, posId: String?, private val listener: UnifiedInterstitialADListener?) {
    private var mediaListener: UnifiedInterstitialMediaListener? = null
    private var rewardListener: ADRewardListener? = null

    fun setMediaListener(listener: UnifiedInterstitialMediaListener?) {
        mediaListener = listener
    }

    /** Kept for the reward a rewarded interstitial gives; the stand-in's are plain ones. */
    fun setRewardListener(listener: ADRewardListener?) {
        rewardListener = listener
    }

    fun setVideoOption(option: VideoOption?) {}

    fun loadAD() = AdStage.post {
        listener?.onADReceive()
        listener?.onVideoCached()
        listener?.onRenderSuccess()
    }

    fun loadFullScreenAD() = loadAD()

    /** Closes after AdStage.SHOW_MS or at once through the placeholder's close (long press). */
    fun show(activity: Activity) = AdStage.play(activity.findViewById(android.R.id.content), {
        listener?.onADOpened()
        listener?.onADExposure()
        mediaListener?.onVideoStart()
    }, { listener?.onADClicked() }) { skipped ->
        if (!skipped) mediaListener?.onVideoComplete()
        listener?.onADClosed()
    }

    fun showFullScreenAD(activity: Activity) = show(activity)

    /** The stand-in holds nothing to release. */
    fun destroy() {}
}
