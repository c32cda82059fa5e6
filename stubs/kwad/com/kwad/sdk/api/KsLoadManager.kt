// Stand-in for Kuaishou ads (not served here): every load answers on the main looper with stand-in ads, no network.
package com.kwad.sdk.api

/**
 * Unlike the real SDK, whose loads can fail with onError, no load here ever calls onError or reads
 * scene.posId; each list holds scene.adNum new ads.
 */
object KsLoadManager {

    interface DrawAdListener {
        fun onError(code: Int, msg: String?)
        fun onDrawAdLoad(list: MutableList<KsDrawAd>?)
    }

    interface FeedAdListener {
        fun onError(code: Int, msg: String?)
        fun onFeedAdLoad(list: MutableList<KsFeedAd>?)
    }

    interface InterstitialAdListener {
        fun onError(code: Int, msg: String?)
        fun onInterstitialAdLoad(list: MutableList<KsInterstitialAd>?)
    }

    interface RewardVideoAdListener {
        fun onError(code: Int, msg: String?)
        fun onRewardVideoAdLoad(list: MutableList<KsRewardVideoAd>?)
    }

    interface SplashScreenAdListener {
        fun onError(code: Int, msg: String?)
        fun onSplashScreenAdLoad(ad: KsSplashScreenAd?)
    }

    fun loadDrawAd(scene: KsScene, listener: DrawAdListener) = AdStage.post {
        listener.onDrawAdLoad(MutableList(scene.adNum) { KsDrawAd() })
    }

    fun loadConfigFeedAd(scene: KsScene, listener: FeedAdListener) = AdStage.post {
        listener.onFeedAdLoad(MutableList(scene.adNum) { KsFeedAd() })
    }

    fun loadInterstitialAd(scene: KsScene, listener: InterstitialAdListener) = AdStage.post {
        listener.onInterstitialAdLoad(MutableList(scene.adNum) { KsInterstitialAd() })
    }

    fun loadRewardVideoAd(scene: KsScene, listener: RewardVideoAdListener) = AdStage.post {
        listener.onRewardVideoAdLoad(MutableList(scene.adNum) { KsRewardVideoAd() })
    }

    fun loadSplashScreenAd(scene: KsScene, listener: SplashScreenAdListener) = AdStage.post {
        listener.onSplashScreenAdLoad(KsSplashScreenAd())
    }
}
