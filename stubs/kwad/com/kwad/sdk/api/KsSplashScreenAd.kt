// Stand-in for Kuaishou ads (not served here): a splash ad whose view is the placeholder creative; it ends by itself or is skipped.
package com.kwad.sdk.api

import android.content.Context
import android.view.View
import android.widget.FrameLayout

class KsSplashScreenAd internal constructor() {

    interface SplashScreenAdInteractionListener {
        fun onAdClicked()
        fun onAdShowError(code: Int, msg: String?)
        fun onAdShowStart()
        fun onAdShowEnd()
        fun onSkippedAd()
    }

    /** The view the app lays out; the ad starts at once and ends after AdStage.SHOW_MS, or on a long press (skip). */
    fun getView(context: Context, listener: SplashScreenAdInteractionListener?): View? = FrameLayout(context).also {
        AdStage.play(it, { listener?.onAdShowStart() }, { listener?.onAdClicked() }) { skipped ->
            if (skipped) listener?.onSkippedAd() else listener?.onAdShowEnd()
        }
    }
}
