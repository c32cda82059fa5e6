// Stand-in for GDT (Tencent ads, not served here): a splash ad; fetched at once, its placeholder shows in the given container and closes by itself.
package com.qq.e.ads.splash

import android.content.Context
import android.view.ViewGroup
import com.qq.e.comm.util.AdError
import com.qq.e.comm.util.AdStage

interface SplashADListener {
    fun onADClicked()
    fun onADDismissed()
    fun onADExposure()
    fun onADLoaded(expireTimestamp: Long)
    fun onADPresent()
    fun onADTick(millisUntilFinished: Long)
    fun onNoAD(adError: AdError?)
}

class SplashAD(context: Context, posId: String?, private val listener: SplashADListener?) {

    /** The ad stays valid for half an hour. */
    fun fetchFullScreenAdOnly() = AdStage.post { listener?.onADLoaded(System.currentTimeMillis() + 1_800_000) }

    /** Dismissed when the countdown runs out or the placeholder's skip (long press) is used. */
    fun showFullScreenAd(container: ViewGroup) = AdStage.play(container, {
        listener?.onADPresent()
        listener?.onADExposure()
        listener?.onADTick(AdStage.SHOW_MS)
    }, { listener?.onADClicked() }) { listener?.onADDismissed() }
}
