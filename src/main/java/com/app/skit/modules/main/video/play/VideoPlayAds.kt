package com.app.skit.modules.main.video.play

import ads.AdTools
import android.content.Context
import android.view.View
import app.skit.utils.AdsCache
import com.app.skit.data.models.AdsItem
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.kwad.sdk.api.KsDrawAd
import com.qq.e.ads.nativ.NativeExpressADView
import listener.BannerClickListener
import widgets.ads.AdsVideoPlayerView
import java.io.File

/**
 * The play page's ad calls under the names it uses, over what AdTools, AdsCache and
 * AdsVideoPlayerView provide.
 */

/** The local ad pool, as LocalAdsManager. */
fun AdsCache.Companion.instance(): AdsCache? = INSTANCE

/** A CSJ banner; onShow gets the loaded ad. */
fun AdTools.loadBannerAd(
    data: AdsItem,
    onRenderSuccess: (View?) -> Unit,
    onDislike: (TTNativeExpressAd, Int?, String?, Boolean) -> Unit,
    onRenderFail: (String?) -> Unit,
    onShow: (TTNativeExpressAd) -> Unit,
) = loadBannerExpressAd2(data, onRender = { _, view -> onRenderSuccess(view) }, onDislike = onDislike,
    onError = { _, msg -> onRenderFail(msg) }, onLoad = onShow)

/** A GDT draw (native express) ad for an ad page. */
fun AdTools.loadGdtDrawAd(data: AdsItem, onClose: () -> Unit, onError: () -> Unit, onLoad: (NativeExpressADView) -> Unit) =
    loadNativeExpressAd(data, onClose, { _, _ -> onError() }) { ad -> if (ad != null) onLoad(ad) else onError() }

/** A CSJ draw ad for an ad page, leaving [height] pixels free. */
fun AdTools.loadCsjDrawAd(data: AdsItem, height: Int, onError: () -> Unit, onLoad: (TTNativeExpressAd) -> Unit) =
    loadExpressDrawFeedAd(data, height, { _, _ -> onError() }) { ad -> if (ad != null) onLoad(ad) else onError() }

/** A Kuaishou draw ad for an ad page. */
fun AdTools.loadKsDrawAd(data: AdsItem, onError: () -> Unit, onLoad: (KsDrawAd) -> Unit) =
    loadDrawAd2(data, { _, _ -> onError() }, onLoad)

/** The ad player of an ad page, its clicks reported to [onBannerAdClick]. */
fun AdsVideoPlayerView(context: Context, onBannerAdClick: BannerClickListener) =
    AdsVideoPlayerView(context, onBannerClick = onBannerAdClick)

/**
 * Plays a self-video ad; with [isLoudSpeaker] (a forced view) it counts [timeCount] seconds down,
 * then [isShow] moves on. A broken video moves on at once.
 */
fun AdsVideoPlayerView.setupVideo(
    video: File, position: Int, link: String?, cover: String?, title: String?, description: String?, timeCount: Int,
    isVertical: Boolean, onProgressUpdate: (Int) -> Unit, isShow: () -> Unit, isLoudSpeaker: Boolean, adsItem: AdsItem,
) = setupVideo(
    video, position, false, link, cover, title, description, timeCount,
    onProgress = { onProgressUpdate(it); if (it == timeCount) isShow() }, onError = { isShow() },
    countdownEnabled = isLoudSpeaker, adData = adsItem,
)
