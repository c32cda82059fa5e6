// Stand-in for Pangle/CSJ (not served here): every load answers on the main looper with a stand-in ad, no network.
package com.bytedance.sdk.openadsdk

import android.content.Context

/**
 * Unlike the real SDK, whose loads can fail through onError, onSplashLoadFail or
 * onSplashRenderFail, no load here ever fails or reads the slot's code id, and express loads
 * return slot.adCount ads at the slot's express size.
 */
class TTAdNative internal constructor(private val context: Context) {

    interface RewardVideoAdListener {
        fun onError(code: Int, msg: String?)
        fun onRewardVideoAdLoad(ad: TTRewardVideoAd?)
        fun onRewardVideoCached()
        fun onRewardVideoCached(ad: TTRewardVideoAd?)
    }

    interface FullScreenVideoAdListener {
        fun onError(code: Int, msg: String?)
        fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?)
        fun onFullScreenVideoCached()
        fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?)
    }

    interface CSJSplashAdListener {
        fun onSplashLoadSuccess(ad: CSJSplashAd?)
        fun onSplashLoadFail(error: CSJAdError?)
        fun onSplashRenderSuccess(ad: CSJSplashAd?)
        fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?)
    }

    interface NativeExpressAdListener {
        fun onError(code: Int, msg: String?)
        fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?)
    }

    fun loadRewardVideoAd(slot: AdSlot, listener: RewardVideoAdListener) = AdStage.post {
        val ad = TTRewardVideoAd()
        listener.onRewardVideoAdLoad(ad)
        listener.onRewardVideoCached()
        listener.onRewardVideoCached(ad)
    }

    fun loadFullScreenVideoAd(slot: AdSlot, listener: FullScreenVideoAdListener) = AdStage.post {
        val ad = TTFullScreenVideoAd()
        listener.onFullScreenVideoAdLoad(ad)
        listener.onFullScreenVideoCached()
        listener.onFullScreenVideoCached(ad)
    }

    /** Loaded and rendered at once, well inside [timeout] ms. */
    fun loadSplashAd(slot: AdSlot, listener: CSJSplashAdListener, timeout: Int) = AdStage.post {
        val ad = CSJSplashAd()
        listener.onSplashLoadSuccess(ad)
        listener.onSplashRenderSuccess(ad)
    }

    fun loadBannerExpressAd(slot: AdSlot, listener: NativeExpressAdListener) = loadExpress(slot, listener)

    fun loadExpressDrawFeedAd(slot: AdSlot, listener: NativeExpressAdListener) = loadExpress(slot, listener)

    private fun loadExpress(slot: AdSlot, listener: NativeExpressAdListener) = AdStage.post {
        listener.onNativeExpressAdLoad(MutableList(slot.adCount) { TTNativeExpressAd(context, slot.expressWidth, slot.expressHeight) })
    }
}
