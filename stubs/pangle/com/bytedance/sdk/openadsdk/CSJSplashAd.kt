// Stand-in for Pangle/CSJ (not served here): a splash ad; its placeholder shows in the given container and closes by itself.
package com.bytedance.sdk.openadsdk

import android.view.ViewGroup

class CSJSplashAd internal constructor() {

    interface SplashAdListener {
        fun onSplashAdShow(ad: CSJSplashAd?)
        fun onSplashAdClick(ad: CSJSplashAd?)
        fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int)
    }

    private var listener: SplashAdListener? = null

    fun setSplashAdListener(listener: SplashAdListener?) {
        this.listener = listener
    }

    /** Close type 1: skipped (the placeholder's long press); 2: the countdown ran out. */
    fun showSplashView(container: ViewGroup) = AdStage.play(
        container, { listener?.onSplashAdShow(this) }, { listener?.onSplashAdClick(this) }
    ) { skipped -> listener?.onSplashAdClose(this, if (skipped) 1 else 2) }
}
