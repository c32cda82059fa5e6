/*
 * Loads and shows ads from three SDKs: CSJ through TTAdSdk, GDT through the com.qq.e classes, and
 * KsAdSDK. Each SDK's callbacks become plain Kotlin lambdas supplied by the screens. Most load
 * methods read the position id from AdsItem.postId and return silently when it is empty. They then
 * build the SDK request and pass a nested listener class that carries the caller's lambdas; that
 * listener takes the first ad from the result, attaches interaction listeners, and either shows
 * the ad at once or hands it back. GDT ad objects live in fields of the shared instance so
 * listeners can reach them later, and short forwarding methods give screens network-named entry
 * points.
 */
package ads

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ads.listeners.CsjAd
import app.ads.listeners.CsjDislikeLogger
import app.ads.listeners.CsjExpressAdLogger
import app.ads.listeners.CsjExpressVideoLogger
import app.ads.listeners.CsjFullScreenLoadLogger
import app.ads.listeners.CsjFullScreenVideoLogger
import app.ads.listeners.CsjNativeExpressLoadLogger
import app.ads.listeners.CsjRewardVideoLoadLogger
import app.ads.listeners.CsjRewardVideoLogger
import app.ads.listeners.CsjSplashLoadLogger
import app.ads.listeners.CsjSplashShowLogger
import app.ads.listeners2.NativeExpressAdListener
import app.ads.listeners2.RewardVideoAdListener
import app.ads.listeners2.SplashAdListener
import app.ads.listeners2.UnifiedInterstitialAdListener
import app.ads.listeners2.UnifiedInterstitialMediaListener
import app.ads.listeners3.KsDrawLoadLogger
import app.ads.listeners3.KsFeedDislikeLogger
import app.ads.listeners3.KsFeedLoadLogger
import app.ads.listeners3.KsInterstitialInteractionLogger
import app.ads.listeners3.KsInterstitialLoadLogger
import app.ads.listeners3.KsRewardInnerLogger
import app.ads.listeners3.KsRewardLoadLogger
import app.ads.listeners3.KsRewardVerifyLogger
import app.ads.listeners3.KsSplashInteractionLogger
import app.ads.listeners3.KsSplashLoadLogger
import app.skit.utils.DeviceIdProvider
import com.app.skit.data.models.AdsItem
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsAdVideoPlayConfig
import com.kwad.sdk.api.KsDrawAd
import com.kwad.sdk.api.KsFeedAd
import com.kwad.sdk.api.KsInnerAd
import com.kwad.sdk.api.KsRewardVideoAd
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsSplashScreenAd
import com.kwad.sdk.api.KsVideoPlayConfig
import com.kwad.sdk.api.KsInterstitialAd
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.splash.SplashAD
import com.qq.e.comm.util.AdError
import com.xiaojinzi.component.impl.Router
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 广告控图管理工具类
 */
class AdTools {

    /**
     * Held so TencentSplashListener.onADLoaded can hand this ad back through adTools. Each
     * loadTencentSplashAd call replaces it, so a listener from an earlier call reports whatever ad
     * the newest call stored.
     */
    private var splashAd: SplashAD? = null

    /**
     * Replaced by every loadTencentRewardVideoAd call. The listener receives its own reference to
     * the ad before loading, so it does not depend on this field.
     */
    private var rewardVideoAd: RewardVideoAD? = null

    /**
     * The request from the last loadNativeExpressAd call, replaced each time that method runs.
     */
    private var nativeExpressAd: NativeExpressAD? = null

    /**
     * The anonymous listener in loadTencentInterstitialAd reads this field when the ad arrives,
     * not a value captured at call time, so it acts on whatever ad the field holds at that moment.
     */
    private var interstitialAd: UnifiedInterstitialAD? = null

    /**
     *  广告数据上传
     */
    fun uploadAdData(adsItem: AdsItem, type: Int) {
        GlobalScope.launch {
        }
    }

    /**
     * Provides one AdTools shared across the process, created lazily under a lock on the AdTools
     * class object.
     */
    companion object {
        /**
         * Volatile makes the write of a new instance visible to other threads before they skip the
         * lock on a non-null read.
         */
        @Volatile
        var instance: AdTools? = null
            /**
             * The getter creates the instance on first read with double-checked locking: an
             * unlocked read for speed, then a second read inside the lock so two threads that both
             * saw null do not each create one.
             */
            @JvmName("instanceOrCreate") get() = field ?: synchronized(AdTools::class.java) { field ?: AdTools().also { field = it } }
            private set

        /**
         * Java-callable alias that returns the same shared instance as getInstance.
         */
        @JvmStatic
        fun instance(): AdTools? = getInstance()

        /**
         * 单例模式
         */
        @JvmStatic
        fun getInstance(): AdTools? {
            // The unlocked check keeps later calls cheap. The locked re-check stops two threads
            // that both passed the first check from each assigning a new AdTools.
            if (instance == null) {
                synchronized(AdTools::class.java) {
                    if (instance == null) {
                        instance = AdTools()
                    }
                }
            }
            return instance
        }
    }


    /**
     * Requests one KsAdSDK draw ad. KsDrawLoadListener hands the first ad in the result to onLoad
     * without rendering it, or reports an error.
     */
    fun loadDrawAd2(
        data: AdsItem,
        onError: ((code: Int?, msg: String?) -> Unit)? = null,
        onLoad: ((ad: KsDrawAd) -> Unit)? = null
    ) {
        val posId = data.postId.orEmpty()

        // An empty or null postId ends the call with no callback at all, so the caller hears
        // neither onError nor onLoad in that case.
        if (posId.isEmpty()) return
        // The position id has to parse as a Long, because toLong throws NumberFormatException on
        // any other text.
        val scene: KsScene = KsScene.Builder(posId.toLong())
            .adNum(1)
            .build()

        KsAdSDK.getLoadManager().loadDrawAd(scene, KsDrawLoadListener(
            onError,
            onLoad
        ))
    }

    /**
     * Loads a GDT rewarded video and shows it as soon as it loads. onShow fires when it appears on
     * screen and onReward receives the reward data map from the SDK.
     */
    fun loadTencentRewardVideoAd(
        data: AdsItem,
        onShow: (() -> Unit)? = null,
        onError: ((code: Int?, msg: String?) -> Unit)? = null,
        onReward: ((Map<String, Any>?) -> Unit)? = null
    ) {
        val posId = data.postId.orEmpty()
        if (posId.isEmpty()) return

        // The listener keeps the ad it was created with, so onADLoad shows its own ad even if a
        // later call replaces the rewardVideoAd field.
        val listener = TencentRewardListener(
            onShow,
            this,
            onReward,
            onError
        )
        // The activity on top at call time hosts the ad; a later screen change does not move it.
        rewardVideoAd = RewardVideoAD(
            ActivityUtils.getTopActivity(),
            posId,
            listener,
            true
        )
        // This must be set before loadAD, because TencentRewardListener.onADLoad calls showAD on
        // this reference and would show nothing while it is still null.
        listener.ad = rewardVideoAd
        rewardVideoAd?.loadAD()
    }

    /**
     * Loads a CSJ rewarded video with TTAdLoadType.LOAD and shows it only once its video is
     * cached. TTRewardVideoLoadListener carries the loaded ad between its load and cache callbacks
     * in a shared Ref.
     */
    fun loadRewardVideoAdTT(
        data: AdsItem,
        onShow: (() -> Unit)? = null,
        onReward: ((ad: CsjAd?) -> Unit)? = null,
        onError: ((code: Int?, msg: String?) -> Unit)? = null,
    ) {

        val posId = data.postId.orEmpty()
        if (posId.isEmpty()) return

        // The request uses the application context. The show step later takes the top activity
        // instead.
        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(Utils.getApp().applicationContext)

        val adSlot = AdSlot.Builder()
            .setCodeId(posId)
            .setAdLoadType(TTAdLoadType.LOAD)
            .build()

        // Still null when the Ref below copies it, so the Ref starts empty; later assignments go
        // to the Ref, never back to this local.
        var mTTRewardVideoAd: TTRewardVideoAd? = null

        mTTAdNative.loadRewardVideoAd(adSlot, TTRewardVideoLoadListener(
            onError,
            ref = Ref.ObjectRef<TTRewardVideoAd?>().apply { element = mTTRewardVideoAd },
            onShow,
            onReward
        ))
    }

    /**
     * Loads a KsAdSDK rewarded video. KsRewardLoadListener shows the first ad right away, fires
     * onShow from the inner ad's show event and onVerify when the SDK verifies the reward.
     */
    fun loadRewardVideoAd2(
        data: AdsItem,
        onShow: (() -> Unit)? = null,
        onVerify: (() -> Unit)? = null,
        onError: ((code: Int?, msg: String?) -> Unit)? = null,
    ) {

        val posId = data.postId.orEmpty()

        if (posId.isEmpty()) return
        val scene: KsScene = KsScene.Builder(
            posId.toLong()
        ).build()

        KsAdSDK.getLoadManager()
            .loadRewardVideoAd(scene, KsRewardLoadListener(onError, onShow, onVerify))
    }

    /**
     * Loads a KsAdSDK splash and passes its full-size view to onView. In the load listener, a
     * missing ad or view gives onView(null) then onClose, and a load error gives onError then
     * onClose, so a waiting splash screen can always move on from those paths.
     */
    fun loadSplashScreenAd(
        data: AdsItem,
        onClick: (() -> Unit)? = null,
        onClose: (() -> Unit)? = null,
        onError: ((code: Int?, msg: String?) -> Unit)? = null,
        onView: ((view: View?) -> Unit)? = null,
    ) {

        val posId = data.postId.orEmpty()
        if (posId.isEmpty()) return
        val scene: KsScene = KsScene.Builder(posId.toLong()).build()

        KsAdSDK.getLoadManager()
            .loadSplashScreenAd(
                scene,
                KsSplashLoadListener(
                    onError,
                    onClose,
                    onView,
                    onClick
                )
            )
    }

    /**
     * Loads a CSJ splash sized to the whole screen. onLoad gets the ad at load success, while the
     * close and click callbacks are attached only after render succeeds.
     */
    fun loadSplashAd(
        data: AdsItem,
        onClick: (() -> Unit)? = null,
        onClose: (() -> Unit)? = null,
        onError: ((code: Int?, msg: String?) -> Unit)? = null,
        onLoad: ((ad: CSJSplashAd?) -> Unit)? = null,
    ) {
        val posId = data.postId.orEmpty()
        if (posId.isEmpty()) return

        val activity = ActivityUtils.getTopActivity()

        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity)

        // The express size is in dp: the width comes from getScreenWidthDp, and the height is the
        // pixel screen height passed through pxToDp below.
        val screenWidth = DeviceIdProvider.getScreenWidthDp(activity)

        // Image size is in pixels: full screen width by full screen height, as the SDK's
        // setImageAcceptedSize expects.
        val imgSize = DeviceIdProvider.getScreenWidth(activity) to DeviceIdProvider.getScreenHeight(
            activity
        )

        val height = DeviceIdProvider.pxToDp(
            activity,
            imgSize.second
        )


        val adSlot = AdSlot.Builder()
            .setCodeId(posId) //必填，广告位id
            //单位为像素
            .setImageAcceptedSize(imgSize.first, imgSize.second)
            //参数为view控件的dp高宽
            .setExpressViewAcceptedSize(screenWidth, height)
            .build()

        // Always null here. TTSplashLoadListener stores the real ad itself when loading succeeds.
        var ad: CSJSplashAd? = null
        // The last argument, 3000, is the load timeout that TTAdNative.loadSplashAd takes in
        // milliseconds.
        mTTAdNative.loadSplashAd(
            adSlot,
            TTSplashLoadListener(ad, onLoad, onError, onClose, onClick),
            3000
        )
    }

    /**
     * Runs loadSplashScreenAd with every callback left null.
     */
    fun loadSplashScreen(data: AdsItem) {
        loadSplashScreenAd(data)
    }

    /**
     * Fetches a GDT full-screen splash without showing it, because fetchFullScreenAdOnly only
     * loads. TencentSplashListener then reports the stored splashAd to onLoad. Unlike the other
     * loaders, postId is passed straight through with no empty check.
     */
    fun loadTencentSplashAd(
        data: AdsItem,
        onClick: (() -> Unit)? = null,
        onClose: (() -> Unit)? = null,
        onError: ((code: Int?, msg: String?) -> Unit)? = null,
        onLoad: ((ad: SplashAD?) -> Unit)? = null
    ) {
        // Assigned before the fetch so that onADLoaded, which reads adTools.splashAd, finds this
        // ad.
        splashAd = SplashAD(
            ActivityUtils.getTopActivity(),
            data.postId,
            TencentSplashListener(
                onLoad,
                this,
                onClick,
                onClose,
                onError
            )
        )
        splashAd?.fetchFullScreenAdOnly()
    }

    /**
     * Loads a GDT full-screen interstitial and shows it the moment it is received.
     */
    fun loadTencentInterstitialAd(
        data: AdsItem,
        onClose: (() -> Unit)? = null,
        onShow: (() -> Unit)? = null,
        onError: ((code: Int?, msg: String?) -> Unit)? = null,
    ) {
        interstitialAd = UnifiedInterstitialAD(
            ActivityUtils.getTopActivity(),
            "YOUR_GDT_INTERSTITIAL_POS_ID",
            object : UnifiedInterstitialAdListener() {
                override fun onADReceive() {
                    super.onADReceive()
                    // The media listener is attached on receipt, before the show request.
                    interstitialAd?.setMediaListener(UnifiedInterstitialMediaListener())
                    interstitialAd?.showFullScreenAD(ActivityUtils.getTopActivity())
                    // Invoked right after the show request, not from a display callback from the
                    // SDK.
                    onShow?.invoke()
                }

                override fun onNoAD(e: AdError?) {
                    super.onNoAD(e)
                    onError?.invoke(e?.errorCode, e?.errorMsg)
                }

                override fun onADClosed() {
                    super.onADClosed()
                    onClose?.invoke()
                }
            }
        )
        // Video creatives start muted.
        val option = VideoOption.Builder()
            .setAutoPlayMuted(true)
            .build()
        // Options are set before loadFullScreenAD starts the request.
        interstitialAd?.setVideoOption(option)
        interstitialAd?.loadFullScreenAD()
    }

    /**
     * Loads a KsAdSDK interstitial for a fixed position id. KsInterstitialLoadListener shows the
     * first ad at once in the top activity.
     */
    fun loadKsInterstitialAd(
        data: AdsItem,
        onClose: (() -> Unit)? = null,
        onShow: (() -> Unit)? = null,
        onError: ((code: Int?, msg: String?) -> Unit)? = null,
    ) {
        val posId = "YOUR_KS_INTERSTITIAL_POS_ID"
        if (posId.isEmpty()) return
        val scene: KsScene = KsScene.Builder(posId.toLong()).build()
        KsAdSDK.getLoadManager()
            .loadInterstitialAd(
                scene,
                KsInterstitialLoadListener(
                    onError,
                    onShow,
                    onClose
                )
            )
    }


    /**
     * Loads a CSJ full-screen video for a fixed code id and shows it once cached.
     * TTFullScreenLoadListener holds the ad in a Ref between its callbacks.
     */
    fun loadFullScreenVideoAd(
        data: AdsItem,
        onClose: (() -> Unit)? = null,
        onShow: (() -> Unit)? = null,
        onError: ((code: Int?, msg: String?) -> Unit)? = null,
    ) {
        val posId = "YOUR_CSJ_FULL_SCREEN_CODE_ID"
        if (posId.isEmpty()) return

        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(Utils.getApp().applicationContext)

        val adSlot = AdSlot.Builder()
            .setCodeId(posId)
            .setAdLoadType(TTAdLoadType.LOAD)
            .build()

        // Null when copied into the Ref below, so the listener starts with no pending ad.
        var mTTFullVideoAd: TTFullScreenVideoAd? = null

        mTTAdNative.loadFullScreenVideoAd(
            adSlot,
            TTFullScreenLoadListener(
                onError,
                Ref.ObjectRef<TTFullScreenVideoAd?>().apply { element = mTTFullVideoAd },
                onShow,
                onClose
            )
        )
    }

    /**
     * 加载信息流广告
     */
    fun loadConfigFeedAd2(
        data: AdsItem,
        i: Int,
        onClose: (() -> Unit)? = null,
        onError: ((code: Int?, msg: String?) -> Unit)? = null,
        onLoad: ((ad: KsFeedAd) -> Unit)? = null,
    ) {
        // Requests one KsAdSDK config feed ad. KsFeedLoadListener renders it and hands it to
        // onLoad only after rendering succeeds.
        val posId = data.postId.orEmpty()
        if (posId.isEmpty()) return

        // The width comes from the caller's i, and adNum(1) asks for a single ad.
        val scene1: KsScene = KsScene.Builder(posId.toLong()).width(i).adNum(1).build()

        KsAdSDK.getLoadManager().loadConfigFeedAd(
            scene1,
            KsFeedLoadListener(
                onError,
                onClose,
                onLoad
            )
        )
    }

    /**
     * 加载banner广告
     */
    fun loadBannerExpressAd2(
        data: AdsItem,
        width: Float = DeviceIdProvider.getScreenWidthDp(Utils.getApp()),
        height: Float = 85f,
        onRender: ((ad: TTNativeExpressAd, view: View?) -> Unit)? = null,
        onDislike: ((ad: TTNativeExpressAd, value: Int?, data: String?, enforce: Boolean) -> Unit)? = null,
        onError: ((code: Int?, msg: String?) -> Unit)? = null,
        onLoad: ((ad: TTNativeExpressAd) -> Unit)? = null,
    ) {

        // Loads one CSJ banner express ad sized width by height in dp, 85 dp high unless given.
        // onLoad gets the ad before any render; the caller has to start rendering for onRender to
        // fire.
        val posId = data.postId.orEmpty()
        if (posId.isEmpty()) return

        val manager = TTAdSdk.getAdManager()
        val adNative = manager.createAdNative(Utils.getApp().applicationContext)

        // Asks for one ad at the requested dp size.
        val adSlot = AdSlot.Builder()
            .setCodeId(posId)//广告位id
            .setAdCount(1)//请求广告数量
            .setExpressViewAcceptedSize(width, height) //期望模板广告view的size,单位dp
            .build()

        adNative.loadBannerExpressAd(
            adSlot, NativeBannerLoadListener(
                onError, onLoad, onRender, onDislike
            )
        )
    }

    /**
     * 加载draw广告
     */
    fun loadExpressDrawFeedAd(
        data: AdsItem,
        i: Int,
        onError: ((code: Int?, msg: String?) -> Unit)? = null,
        onLoad: ((ad: TTNativeExpressAd?) -> Unit)? = null,
    ) {
        // Loads one CSJ draw express ad as wide as the screen and as tall as the screen minus i
        // pixels, both sides in dp. If getScreenHeightDp gives 800 and pxToDp(i) gives 56, the
        // requested height is 744 dp.
        val posId = data.postId.orEmpty()
        if (posId.isEmpty()) return
        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(Utils.getApp().applicationContext)

        val adSlot = AdSlot.Builder()
            .setCodeId(posId) //广告位id
            .setAdCount(1) //请求广告数量
            .setExpressViewAcceptedSize(
                DeviceIdProvider.getScreenWidthDp(Utils.getApp()),
                DeviceIdProvider.getScreenHeightDp(ActivityUtils.getTopActivity()) - DeviceIdProvider.pxToDp(
                    Utils.getApp().applicationContext,
                    i
                )
            ) //期望模板广告view的size,单位dp
            .build()

        //请求广告
        mTTAdNative.loadExpressDrawFeedAd(
            adSlot,
            DrawNativeLoadListener(
                onError,
                onLoad
            )
        )
    }

    /**
     * 加载NativeExpress广告
     */
    fun loadNativeExpressAd(
        data: AdsItem,
        onClose: (() -> Unit)? = null,
        onError: ((code: Int?, msg: String?) -> Unit)? = null,
        onLoad: ((ad: NativeExpressADView?) -> Unit)? = null,
    ) {

        // Loads one GDT native express ad at full width and automatic height.
        // NativeExpressListener passes the first view to onLoad and, on render success, stretches
        // it to its parent's height. setAutoPlayMuted(false) leaves video sound on.
        val posId = data.postId.orEmpty()
        if (posId.isEmpty()) return

        //设置广告大小
        val adSize = ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT)

        // Stored in the field, replacing the previous request.
        nativeExpressAd =
            NativeExpressAD(
                ActivityUtils.getTopActivity(),
                adSize,
                posId,
                NativeExpressListener(
                    onClose,
                    onError,
                    onLoad
                )
            )

        nativeExpressAd?.apply {
            setVideoOption(
                VideoOption.Builder()
                    .setAutoPlayMuted(false)
                    .build()
            )

            // loadAD(1) asks for one ad.
            loadAD(1)
        }
    }

    /**
     * 加载NativeExpress广告
     */
    fun loadNativeExpressAdView(
        context: Context,
        data: AdsItem,
        width: Int = ADSize.FULL_WIDTH,
        height: Int = ADSize.AUTO_HEIGHT,
        onClose: (() -> Unit)? = null,
        onError: ((code: Int?, msg: String?) -> Unit)? = null,
        onLoad: ((ad: NativeExpressADView) -> Unit)? = null,
    ) {
        // Works like loadNativeExpressAd but takes the caller's context and size and stores
        // nothing in a field. It uses NativeExpressCloseListener, which reports every failure it
        // handles as code -1 with no message.
        val posId = data.postId.orEmpty()
        if (posId.isEmpty()) return
        val adView =
            NativeExpressAD(
                context,
                ADSize(width, height),
                posId,
                NativeExpressCloseListener(
                    onError,
                    onLoad,
                    onClose
                )
            )
        // The request object is local, and this class keeps no reference to it after the call
        // returns.
        adView.loadAD(1)
    }


    // The names the screens call, each leading to the loader of its network above.

    fun loadGdtSplash(
        data: AdsItem,
        onClick: (() -> Unit)? = null,
        onClose: (() -> Unit)? = null,
        onError: ((code: Int?, msg: String?) -> Unit)? = null,
        onLoad: ((ad: SplashAD?) -> Unit)? = null
    ) = loadTencentSplashAd(data, onClick, onClose, onError, onLoad)

    /**
     * Same argument order as loadSplashAd.
     */
    fun loadCsjSplash(
        data: AdsItem,
        onClick: (() -> Unit)? = null,
        onClose: (() -> Unit)? = null,
        onError: ((code: Int?, msg: String?) -> Unit)? = null,
        onLoad: ((ad: CSJSplashAd?) -> Unit)? = null,
    ) = loadSplashAd(data, onClick, onClose, onError, onLoad)

    /**
     * onView receives the full-size splash view, or null when the ad or view is missing.
     */
    fun loadKsSplash(
        data: AdsItem,
        onClick: (() -> Unit)? = null,
        onClose: (() -> Unit)? = null,
        onError: ((code: Int?, msg: String?) -> Unit)? = null,
        onView: ((view: View?) -> Unit)? = null,
    ) = loadSplashScreenAd(data, onClick, onClose, onError, onView)

    /**
     * The argument order matches loadTencentInterstitialAd, with onClose before onShow.
     */
    fun loadUnifiedInterstitialAd(
        data: AdsItem,
        onClose: (() -> Unit)? = null,
        onShow: (() -> Unit)? = null,
        onError: ((code: Int?, msg: String?) -> Unit)? = null,
    ) = loadTencentInterstitialAd(data, onClose, onShow, onError)

    /**
     * The GDT rewarded video in its host screen, which reads the configured reward ad itself, so
     * [data] may be empty.
     */
    fun showRewardVideo(data: AdsItem) {
        // Opens the route through the Router. The host screen behind that route does the loading.
        Router.with().hostAndPath("ads/tencent/reward").forward()
    }

    /** A full-page GDT ad; a failed load gives onError. */
    fun loadGdtDraw(
        data: AdsItem,
        onClose: (() -> Unit)? = null,
        onError: (() -> Unit)? = null,
        onLoad: ((ad: NativeExpressADView) -> Unit)? = null
    ) = loadNativeExpressAd(data, onClose, { _, _ -> onError?.invoke() }) { ad -> ad?.let { onLoad?.invoke(it) } }

    /** A full-page CSJ draw ad, leaving [i] pixels free. */
    fun loadCsjDraw(
        data: AdsItem,
        i: Int,
        onError: (() -> Unit)? = null,
        onLoad: ((ad: TTNativeExpressAd) -> Unit)? = null
    ) = loadExpressDrawFeedAd(data, i, { _, _ -> onError?.invoke() }) { ad -> ad?.let { onLoad?.invoke(it) } }

    /**
     * The error code and message are dropped, so onError takes no arguments.
     */
    fun loadKsDraw(
        data: AdsItem,
        onError: (() -> Unit)? = null,
        onLoad: ((ad: KsDrawAd) -> Unit)? = null
    ) = loadDrawAd2(data, { _, _ -> onError?.invoke() }, onLoad)

    /** A GDT express ad for a list row, [width] wide; the caller renders the view it gets. */
    fun showGdtExpressAd(
        context: Context,
        data: AdsItem,
        width: Int,
        onDismiss: (() -> Unit)? = null,
        onError: ((code: Int?, msg: String?) -> Unit)? = null,
        onLoad: ((ad: NativeExpressADView) -> Unit)? = null
    ) = loadNativeExpressAdView(context, data, width, onClose = onDismiss, onError = onError, onLoad = onLoad)

    /**
     * Another name for showGdtExpressAd, using the same positional order.
     */
    fun loadGdtExpressAd(
        context: Context,
        data: AdsItem,
        width: Int,
        onFinish: (() -> Unit)? = null,
        onFailure: ((code: Int?, msg: String?) -> Unit)? = null,
        onLoad: ((ad: NativeExpressADView) -> Unit)? = null
    ) = showGdtExpressAd(context, data, width, onFinish, onFailure, onLoad)

    /**
     * A CSJ express banner for a list row, [adWidth] dp wide, rendered once loaded: onAdLoad gets
     * the rendered ad and its view, onAdShow the loaded ad.
     */
    fun showCsjExpressAd(
        data: AdsItem,
        adWidth: Float,
        onAdLoad: ((ad: TTNativeExpressAd, view: View?) -> Unit)? = null,
        onDismiss: ((ad: TTNativeExpressAd, value: Int?, data: String?, enforce: Boolean) -> Unit)? = null,
        onError: ((code: Int?, msg: String?) -> Unit)? = null,
        onAdShow: ((ad: TTNativeExpressAd) -> Unit)? = null
    ) = loadBannerExpressAd2(data, adWidth, onRender = onAdLoad, onDislike = onDismiss, onError = onError) {
        // Runs before render starts, so onAdShow sees the loaded ad before onAdLoad receives the
        // rendered view.
        onAdShow?.invoke(it)
        // NativeBannerLoadListener does not call render itself, so this call is what leads to
        // BannerRenderListener and onAdLoad.
        it.render()
    }

    /**
     * Same as showCsjExpressAd. The height stays at the 85 dp default.
     */
    fun loadCsjExpressAd(
        data: AdsItem,
        adWidth: Float,
        onAdLoaded: ((ad: TTNativeExpressAd, view: View?) -> Unit)? = null,
        onDislike: ((ad: TTNativeExpressAd, value: Int?, data: String?, enforce: Boolean) -> Unit)? = null,
        onFailure: ((code: Int?, msg: String?) -> Unit)? = null,
        onAdShow: ((ad: TTNativeExpressAd) -> Unit)? = null
    ) = showCsjExpressAd(data, adWidth, onAdLoaded, onDislike, onFailure, onAdShow)

    /** A Kuaishou feed ad for a list row, [width] wide. */
    fun showKsFeedAd(
        data: AdsItem,
        width: Int,
        onDismiss: (() -> Unit)? = null,
        onError: ((code: Int?, msg: String?) -> Unit)? = null,
        onLoad: ((ad: KsFeedAd) -> Unit)? = null,
    ) = loadConfigFeedAd2(data, width, onDismiss, onError, onLoad)

    /**
     * Another name for showKsFeedAd, using the same positional order.
     */
    fun loadKsFeedAd(
        data: AdsItem,
        width: Int,
        onFinish: (() -> Unit)? = null,
        onFailure: ((code: Int?, msg: String?) -> Unit)? = null,
        onLoad: ((ad: KsFeedAd) -> Unit)? = null,
    ) = showKsFeedAd(data, width, onFinish, onFailure, onLoad)

    /**
     * 信息流广告监听器
     */
    class KsFeedLoadListener(
        val onError: ((code: Int?, msg: String?) -> Unit)?,
        val onClose: (() -> Unit)?,
        val onLoad: ((ad: KsFeedAd) -> Unit)?
    ) : KsFeedLoadLogger() {
        // Passes the SDK's code and message through unchanged.
        override fun onError(code: Int, msg: String?) {
            super.onError(code, msg)
            onError?.invoke(
                code,
                msg
            )
        }

        override fun onFeedAdLoad(list: MutableList<KsFeedAd>?) {
            super.onFeedAdLoad(list)
            // A null or empty list is reported as code -1 with no message, so callers handle SDK
            // errors and empty results on one path.
            if (list.isNullOrEmpty()) {
                onError?.invoke(-1, null)
                return
            }

            // Only the first ad is used. Its dislike listener and play config are set before
            // render, and FeedRenderListener passes this ad itself to onLoad, not the rendered
            // view.
            val ad = list.first().apply {
                // A dislike on the feed ad is surfaced as onClose.
                setAdInteractionListener(FeedDislikeListener(onClose))

                setVideoPlayConfig(
                    KsAdVideoPlayConfig.Builder()
                        .dataFlowAutoStart(true)
                        .videoAutoPlayType(2)
                        .build()
                )

                // 注册信息流广告渲染监听
                render(
                    FeedRenderListener(
                        onLoad,
                        this,
                        onError
                    )
                )
            }
        }
    }

    /**
     * Draw广告监听器
     */
    class KsDrawLoadListener(
        val onError: ((code: Int?, msg: String?) -> Unit)?,
        val onLoad: ((ad: KsDrawAd) -> Unit)?
    ) : KsDrawLoadLogger() {
        /**
         * Hands the first draw ad to onLoad without rendering it. A null or empty list becomes
         * error -1.
         */
        override fun onDrawAdLoad(list: MutableList<KsDrawAd>?) {
            super.onDrawAdLoad(list)
            if (list.isNullOrEmpty()) {
                onError?.invoke(-1, null)
                return
            }
            onLoad?.invoke(list.first())
        }

        override fun onError(code: Int, msg: String?) {
            super.onError(code, msg)
            onError?.invoke(code, msg)
        }
    }

    /**
     * 信息流广告渲染监听
     */
    class FeedRenderListener(
        val onLoad: ((ad: KsFeedAd) -> Unit)?,
        val fed: KsFeedAd,
        val onError: ((code: Int?, msg: String?) -> Unit)?
    ) : KsFeedAd.AdRenderListener {
        /**
         * The rendered view is not passed on; onLoad gets the ad held in fed.
         */
        override fun onAdRenderSuccess(view: View?) {
            onLoad?.invoke(fed)
        }

        /**
         * Render failures keep the SDK's code and message.
         */
        override fun onAdRenderFailed(code: Int, msg: String?) {
            // 渲染失败回调
            onError?.invoke(code, msg)
        }
    }

    /**
     * 信息流广告负反馈
     */
    class FeedDislikeListener(
        val onClose: (() -> Unit)?
    ) : KsFeedDislikeLogger() {

        /**
         * A dislike click is treated as a close.
         */
        override fun onDislikeClicked() {
            super.onDislikeClicked()
            onClose?.invoke()
        }
    }


    class KsInterstitialLoadListener(
        val onError: ((code: Int?, msg: String?) -> Unit)?,
        val onShow: (() -> Unit)?,
        val onClose: (() -> Unit)?
    ) : KsInterstitialLoadLogger() {

        override fun onError(code: Int, msg: String?) {
            super.onError(code, msg)
            onError?.invoke(code, msg)
        }

        /**
         * Only the first ad is shown. A null or empty list gives error -1 and nothing is shown.
         */
        override fun onInterstitialAdLoad(list: MutableList<KsInterstitialAd>?) {
            super.onInterstitialAdLoad(list)
            if (list.isNullOrEmpty()) {
                onError?.invoke(-1, null)
                return
            }

            val ad = list.first()

            // Video plays with sound enabled.
            val playConfig = KsVideoPlayConfig.Builder()
                .videoSoundEnable(true)
                .build()

            // 设置视频广告播放过程状态回调
            ad.setAdInteractionListener(
                KsInterstitialInteractionListener(
                    onShow,
                    onClose
                )
            )

            // 以activity方式播放
            ad.showInterstitialAd(ActivityUtils.getTopActivity(), playConfig)
        }
    }

    /**
     * Maps the SDK's show and close events to onShow and onClose. Every other event is left to the
     * logger base class.
     */
    class KsInterstitialInteractionListener(
        val onShow: (() -> Unit)?,
        val onClose: (() -> Unit)?
    ) : KsInterstitialInteractionLogger() {
        override fun onAdClosed() {
            super.onAdClosed()
            onClose?.invoke()
        }

        override fun onAdShow() {
            super.onAdShow()
            onShow?.invoke()
        }
    }

    /**
     * Shows the first rewarded ad as soon as it loads, with listeners already attached for the
     * show and verify events.
     */
    class KsRewardLoadListener(
        val onError: ((code: Int?, msg: String?) -> Unit)?,
        val onShow: (() -> Unit)?,
        val onReward: (() -> Unit)?
    ) : KsRewardLoadLogger() {

        override fun onError(code: Int, msg: String?) {
            super.onError(code, msg)
            onError?.invoke(code, msg)
        }

        /**
         * Unlike the other overrides in this class, this one does not call super, so the logger
         * base class never sees this callback.
         */
        override fun onRewardVideoAdLoad(list: MutableList<KsRewardVideoAd>?) {
            if (list.isNullOrEmpty()) {
                onError?.invoke(-1, null)
                return
            }

            // Both listeners are attached before showRewardVideoAd is called.
            val ad = list.first()

            // 视频内容播放过程状态回调
            ad.setInnerAdInteractionListener(
                KsRewardInnerListener(onShow)
            )

            // 激励视频回调
            ad.setRewardAdInteractionListener(
                KsRewardVerifyListener(onReward)
            )

            val playConfig = KsVideoPlayConfig.Builder().build()

            // 以activity方式播放
            ad.showRewardVideoAd(ActivityUtils.getTopActivity(), playConfig)
        }
    }

    /**
     * onReward runs only from onRewardVerify, when the SDK verifies the reward.
     */
    class KsRewardVerifyListener(val onReward: (() -> Unit)?) : KsRewardVerifyLogger() {

        override fun onRewardVerify() {
            super.onRewardVerify()
            onReward?.invoke()
        }
    }

    /**
     * onShow comes from the inner ad's show event. The KsInnerAd argument is not passed on.
     */
    class KsRewardInnerListener(val onShow: (() -> Unit)?) : KsRewardInnerLogger() {

        override fun onAdShow(ad: KsInnerAd?) {
            super.onAdShow(ad)
            onShow?.invoke()
        }
    }

    /**
     * 开屏广告监听器
     */
    class KsSplashLoadListener(
        val onError: ((code: Int?, msg: String?) -> Unit)?,
        val onClose: (() -> Unit)?,
        val onView: ((view: View?) -> Unit)?,
        val onClick: (() -> Unit)?
    ) : KsSplashLoadLogger() {

        /**
         * The error is followed by onClose, so a splash screen waiting to close can continue after
         * a failed load.
         */
        override fun onError(code: Int, msg: String?) {
            super.onError(code, msg)
            onError?.invoke(
                code,
                msg
            )
            onClose?.invoke()
        }

        override fun onSplashScreenAdLoad(ad: KsSplashScreenAd?) {
            super.onSplashScreenAdLoad(ad)
            // A null ad counts as nothing to show: onView(null), then onClose.
            if (ad == null) {
                onView?.invoke(null)
                onClose?.invoke()
                return
            }

            // The interaction listener is supplied at getView time. During display, a show error
            // goes only to onError, while show-end and skip both go to onClose.
            val view = ad.getView(
                ActivityUtils.getTopActivity(),
                KsSplashInteractionListener(
                    onError,
                    onClose,
                    onClick
                )
            )
            // A null view is handled the same way as a null ad.
            if (view == null) {
                onView?.invoke(null)
                onClose?.invoke()
                return
            }

            // Full-size params make the splash fill its container.
            view.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            onView?.invoke(view)
        }
    }

    class KsSplashInteractionListener(
        val onError: ((code: Int?, msg: String?) -> Unit)?,
        val onClose: (() -> Unit)?,
        val onClick: (() -> Unit)?
    ) : KsSplashInteractionLogger() {

        /**
         * A show error reports onError only, with no onClose call here.
         */
        override fun onAdShowError(code: Int, msg: String?) {
            super.onAdShowError(code, msg)
            onError?.invoke(code, msg)
        }

        override fun onAdClicked() {
            super.onAdClicked()
            onClick?.invoke()
        }

        /**
         * Show end and skip both invoke onClose, so onClose serves as the single normal exit.
         */
        override fun onAdShowEnd() {
            super.onAdShowEnd()
            onClose?.invoke()
        }

        override fun onSkippedAd() {
            super.onSkippedAd()
            onClose?.invoke()
        }
    }

    /**
     * Keeps the loaded CSJSplashAd in ad between the load and render callbacks, because
     * interaction listeners are attached only after render success.
     */
    class TTSplashLoadListener(
        var ad: CSJSplashAd?,
        val onLoad: ((ad: CSJSplashAd?) -> Unit)?,
        val onError: ((code: Int?, msg: String?) -> Unit)?,
        val onClose: (() -> Unit)?,
        val onClick: (() -> Unit)?
    ) : CsjSplashLoadLogger() {
        /**
         * Load and render failures both report the error, then call onClose.
         */
        override fun onSplashLoadFail(error: CSJAdError?) {
            super.onSplashLoadFail(error)
            onError?.invoke(
                error?.code,
                error?.msg
            )
            onClose?.invoke()
        }

        override fun onSplashLoadSuccess(splashAd: CSJSplashAd?) {
            super.onSplashLoadSuccess(splashAd)
            // Stored so onSplashRenderSuccess can attach the interaction listener to this ad.
            this.ad = splashAd
            onLoad?.invoke(splashAd)
        }

        override fun onSplashRenderFail(splashAd: CSJSplashAd?, error: CSJAdError?) {
            super.onSplashRenderFail(splashAd, error)
            onError?.invoke(
                error?.code,
                error?.msg
            )
            onClose?.invoke()
        }

        /**
         * The parameter is not used. The listener goes on the ad stored at load success, so
         * nothing is attached if that ad is null.
         */
        override fun onSplashRenderSuccess(view: CSJSplashAd?) {
            super.onSplashRenderSuccess(view)
            ad?.setSplashAdListener(
                SplashInteractionListener(
                    onClose,
                    onClick
                )
            )
        }
    }


    /**
     * Shares one Ref between the load and cache callbacks: load stores the ad and attaches its
     * listener, and cache shows it and clears the Ref.
     */
    class TTRewardVideoLoadListener(
        val onError: ((code: Int?, msg: String?) -> Unit)?,
        val ref: Ref.ObjectRef<TTRewardVideoAd?>,
        val onShow: (() -> Unit)?,
        val onReward: ((ad: CsjAd?) -> Unit)?
    ) : CsjRewardVideoLoadLogger() {
        override fun onError(code: Int, msg: String?) {
            super.onError(
                code,
                msg
            )
            onError?.invoke(code, msg)
        }

        override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
            super.onRewardVideoAdLoad(ad)

            // While an ad is pending, a second load is ignored, so only the first loaded ad is
            // kept until the cache callback clears it.
            if (ref.element != null) {
                return
            }
            ref.element = ad
            ref.element?.setRewardAdInteractionListener(
                RewardVideoInteractionListener(
                    onShow,
                    onReward
                )
            )
        }

        /**
         * The cached-ad parameter is not used; the pending ad in the Ref is shown and then
         * cleared. If no ad is pending, the show call is skipped.
         */
        override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
            super.onRewardVideoCached(ad)
            ref.run {
                element?.showRewardVideoAd(ActivityUtils.getTopActivity())
                element = null
            }
        }
    }

    class TTFullScreenLoadListener(
        val onError: ((code: Int?, msg: String?) -> Unit)?,
        val ref: Ref.ObjectRef<TTFullScreenVideoAd?>,
        val onShow: (() -> Unit)?,
        val onClose: (() -> Unit)?
    ) : CsjFullScreenLoadLogger() {
        override fun onError(code: Int, msg: String?) {
            super.onError(
                code,
                msg
            )

            onError?.invoke(
                code,
                msg
            )
        }

        /**
         * Keeps the first ad and ignores later loads while one is pending.
         */
        override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
            super.onFullScreenVideoAdLoad(ad)
            if (ref.element == null) {
                ref.element = ad
            }
        }

        /**
         * Fills the Ref if load did not, attaches listeners, shows the ad, then clears the Ref. If
         * load stored ad A and cache delivers B, A is shown.
         */
        override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
            super.onFullScreenVideoCached(ad)
            if (ref.element == null) {
                ref.element = ad
            }
            ref.element?.setFullScreenVideoAdInteractionListener(
                FullScreenInteractionListener(
                    onShow,
                    onClose
                )
            )
            ref.element?.showFullScreenVideoAd(ActivityUtils.getTopActivity())
            ref.element = null
        }
    }

    class TencentSplashListener(
        val onLoad: ((ad: SplashAD?) -> Unit)?,
        val adTools: AdTools,
        val onClick: (() -> Unit)?,
        val onClose: (() -> Unit)?,
        val onError: ((code: Int?, msg: String?) -> Unit)?
    ) : SplashAdListener() {
        /**
         * The SDK's long argument is ignored. onLoad gets adTools.splashAd, the ad stored by the
         * latest loadTencentSplashAd call.
         */
        override fun onADLoaded(l: Long) {
            super.onADLoaded(l)
            onLoad?.invoke(adTools.splashAd)
        }

        override fun onADClicked() {
            super.onADClicked()
            onClick?.invoke()
        }

        override fun onADDismissed() {
            super.onADDismissed()
            onClose?.invoke()
        }

        override fun onNoAD(e: AdError?) {
            super.onNoAD(e)
            // A null error is reported as code -1.
            onError?.invoke(e?.errorCode ?: -1, e?.errorMsg)
        }
    }

    class TencentRewardListener(
        val onShow: (() -> Unit)?,
        val adTools: AdTools,
        val onReward: ((Map<String, Any>?) -> Unit)?,
        val onError: ((code: Int?, msg: String?) -> Unit)?
    ) : RewardVideoAdListener() {
        /**
         * Set by loadTencentRewardVideoAd right after construction. While it is null, onADLoad
         * shows nothing.
         */
        var ad: RewardVideoAD? = null

        override fun onADShow() {
            super.onADShow()
            onShow?.invoke()
        }

        override fun onADLoad() {
            super.onADLoad()
            // The ad is shown as soon as it loads.
            ad?.showAD()
        }

        override fun onReward(p0: Map<String, Any>?) {
            super.onReward(p0)
            onReward?.invoke(p0)
        }

        override fun onError(p0: AdError?) {
            super.onError(p0)
            onError?.invoke(p0?.errorCode, p0?.errorMsg)
        }
    }

    class NativeExpressListener(
        val onClose: (() -> Unit)?,
        val onError: ((code: Int?, msg: String?) -> Unit)?,
        val onLoad: ((ad: NativeExpressADView?) -> Unit)?
    ) : NativeExpressAdListener() {
        override fun onNoAD(e: AdError?) {
            super.onNoAD(e)
            // A null error is reported as code 0 here, not -1 as elsewhere.
            onError?.invoke(e?.errorCode ?: 0, e?.errorMsg)
        }

        override fun onADClosed(p0: NativeExpressADView?) {
            super.onADClosed(p0)
            onClose?.invoke()
        }

        override fun onRenderSuccess(view: NativeExpressADView?) {
            super.onRenderSuccess(view)
            // A null view is reported as -1, and no layout is changed.
            if (view == null) {
                onError?.invoke(-1, null)
                return
            }
            // With a MATCH_PARENT height, after rendering the view takes its
            // parent's full height. The params are read from the view and written back so the view
            // picks up the change.
            val params = view.layoutParams
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            view.layoutParams = params

        }

        /**
         * onLoad gets the first view as loaded; this listener does not call render on it. A null
         * or empty list gives -1.
         */
        override fun onADLoaded(p0: List<NativeExpressADView>?) {
            super.onADLoaded(p0)
            if (p0.isNullOrEmpty()) {
                onError?.invoke(-1, null)
                return
            }

            onLoad?.invoke(p0.first())
        }
    }

    /**
     * Reports every failure it handles as -1 with no message and drops the SDK's error details.
     */
    class NativeExpressCloseListener(
        val onError: ((code: Int?, msg: String?) -> Unit)?,
        val onLoad: ((ad: NativeExpressADView) -> Unit)?,
        val onClose: (() -> Unit)?
    ) : NativeExpressAdListener() {
        override fun onNoAD(e: AdError?) {
            super.onNoAD(e)
            onError?.invoke(-1, null)
        }

        /**
         * Render failure uses the same -1 error as a failed load.
         */
        override fun onRenderFail(p0: NativeExpressADView?) {
            super.onRenderFail(p0)
            onError?.invoke(-1, null)
        }

        override fun onADClosed(p0: NativeExpressADView?) {
            super.onADClosed(p0)
            onClose?.invoke()
        }

        override fun onADLoaded(p0: List<NativeExpressADView>?) {
            super.onADLoaded(p0)
            if (p0.isNullOrEmpty()) {
                onError?.invoke(-1, null)
                return
            }

            onLoad?.invoke(p0.first())
        }
    }

    /**
     * 开屏广告交互回调
     */
    class SplashInteractionListener(val onClose: (() -> Unit)?, val onClick: (() -> Unit)?) : CsjSplashShowLogger() {
        /**
         * closeType is not passed on; every close reaches onClose.
         */
        override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
            //点击关闭或者跳过广告
            super.onSplashAdClose(ad, closeType)
            onClose?.invoke()
        }

        /**
         * The ad argument is dropped; only the click is reported.
         */
        override fun onSplashAdClick(ad: CSJSplashAd?) {
            super.onSplashAdClick(ad)
            onClick?.invoke()
        }
    }

    /**
     * Forwards the full-screen video's show and close events. Other events stay with the logger
     * base class.
     */
    class FullScreenInteractionListener(val onShow: (() -> Unit)?, val onClose: (() -> Unit)?) : CsjFullScreenVideoLogger() {
        override fun onAdShow() {
            super.onAdShow()
            onShow?.invoke()
        }

        override fun onAdClose() {
            super.onAdClose()
            onClose?.invoke()
        }
    }

    class RewardVideoInteractionListener(
        val onShow: (() -> Unit)?,
        val onReward: ((ad: CsjAd?) -> Unit)?
    ) : CsjRewardVideoLogger() {

        override fun onAdShow() {
            super.onAdShow()
            onShow?.invoke()
        }

        /**
         * onReward receives the CsjAd that the logger passes to acceptReward.
         */
        override fun acceptReward(ad: CsjAd) {
            super.acceptReward(ad)
            onReward?.invoke(ad)
        }
    }

    /**
     * banner广告加载监听
     */
    class NativeBannerLoadListener(
        val onError: ((code: Int?, msg: String?) -> Unit)?,
        val onLoad: ((ad: TTNativeExpressAd) -> Unit)?,
        val onRender: ((ad: TTNativeExpressAd, view: View?) -> Unit)?,
        val onDislike: ((ad: TTNativeExpressAd, value: Int?, data: String?, enforce: Boolean) -> Unit)?
    ) : CsjNativeExpressLoadLogger() {
        /**
         * SDK errors pass through with their code and message.
         */
        override fun onError(code: Int, msg: String?) {
            super.onError(code, msg)
            onError?.invoke(code, msg)
        }

        override fun onNativeExpressAdLoad(p0: MutableList<TTNativeExpressAd>?) {
            super.onNativeExpressAdLoad(p0)
            if (p0.isNullOrEmpty()) {
                onError?.invoke(-1, null)
                return
            }
            p0.first().apply {
                // The carousel interval is 1000 * 30 = 30000 milliseconds.
                setSlideIntervalTime(1000 * 30)
                // The render listener is set before onLoad, so a render the caller starts from
                // onLoad still reaches onRender.
                setExpressInteractionListener(BannerRenderListener(onRender, this))
                setDislikeCallback(ActivityUtils.getTopActivity(), BannerDislikeListener(onDislike, this))
                // Called last, after both listeners are in place.
                onLoad?.invoke(this)
            }
        }
    }

    /**
     * Reports render success with the ad held at construction and the rendered view. Width and
     * height are not passed on.
     */
    class BannerRenderListener(
        val onRender: ((ad: TTNativeExpressAd, view: View?) -> Unit)?,
        val ad: TTNativeExpressAd
    ) : CsjExpressAdLogger() {

        override fun onRenderSuccess(view: View?, width: Float, height: Float) {
            super.onRenderSuccess(view, width, height)
            onRender?.invoke(ad, view)
        }
    }

    /**
     * Forwards the selected dislike option as position, value and enforce, together with the ad
     * held at construction.
     */
    class BannerDislikeListener(
        val onDislike: ((ad: TTNativeExpressAd, value: Int?, data: String?, enforce: Boolean) -> Unit)?,
        val ad: TTNativeExpressAd
    ) : CsjDislikeLogger() {

        override fun onSelected(position: Int, value: String?, enforce: Boolean) {
            super.onSelected(position, value, enforce)
            onDislike?.invoke(ad, position, value, enforce)
        }
    }

    /**
     * Adds no overrides; all handling is in the logger base class.
     */
    class BannerVideoListener : CsjExpressVideoLogger()

    /**
     * draw
     */
    class DrawNativeLoadListener(
        val onError: ((code: Int?, msg: String?) -> Unit)?,
        val onLoad: ((ad: TTNativeExpressAd?) -> Unit)?
    ) : CsjNativeExpressLoadLogger() {

        override fun onError(code: Int, msg: String?) {
            super.onError(code, msg)
            onError?.invoke(code, msg)
        }

        /**
         * Unlike the banner path, this listener renders the first ad itself, and onLoad fires only
         * from ExpressRenderListener on render success.
         */
        override fun onNativeExpressAdLoad(p0: MutableList<TTNativeExpressAd>?) {
            super.onNativeExpressAdLoad(p0)
            if (p0.isNullOrEmpty()) {
                onError?.invoke(-1, null)
                return
            }
            p0.first().apply {
                // The video listener is set before render.
                setVideoAdListener(BannerVideoListener())
                setCanInterruptVideoPlay(true)
                setExpressInteractionListener(
                    ExpressRenderListener(
                        onLoad,
                        this,
                        onError
                    )
                )

                // Render starts after all listeners are attached, so its result reaches
                // ExpressRenderListener.
                render()
            }
        }
    }

    class ExpressRenderListener(
        val onLoad: ((ad: TTNativeExpressAd?) -> Unit)?,
        val ad: TTNativeExpressAd,
        val onError: ((code: Int?, msg: String?) -> Unit)?
    ) : CsjExpressAdLogger() {

        /**
         * Render failure passes the SDK's code and message to onError.
         */
        override fun onRenderFail(view: View?, msg: String?, code: Int) {
            super.onRenderFail(view, msg, code)
            onError?.invoke(code, msg)
        }

        /**
         * The view is not passed on; onLoad gets the ad held at construction.
         */
        override fun onRenderSuccess(view: View?, width: Float, height: Float) {
            super.onRenderSuccess(view, width, height)
            onLoad?.invoke(ad)
        }
    }
}
