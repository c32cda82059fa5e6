package com.app.skit.modules.main.video.details

import ads.AdTools
import android.content.Context
import com.app.skit.data.models.AdsItem
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.kwad.sdk.api.KsFeedAd
import com.qq.e.ads.nativ.NativeExpressADView

/**
 * The details page's ad calls under the names it uses, over what AdTools provides.
 */

/** A GDT native ad of the given width. */
fun AdTools.loadNativeExpressAdView(
    context: Context, data: AdsItem, width: Int,
    onAdStatus: () -> Unit, onAdError: (Int?, String?) -> Unit, onAdReceive: (NativeExpressADView) -> Unit,
) = loadNativeExpressAdView(context, data, width, onClose = onAdStatus, onError = onAdError, onLoad = { it?.let(onAdReceive) })

/** A CSJ banner: received (rendered), disliked, failed, loaded. */
fun AdTools.loadBannerExpressAd2(
    data: AdsItem, width: Float,
    onAdReceive: (TTNativeExpressAd, android.view.View?) -> Unit,
    onAdShow: (TTNativeExpressAd, Int?, String?, Boolean) -> Unit,
    onAdError: (Int?, String?) -> Unit,
    onRenderSuccess: (TTNativeExpressAd) -> Unit,
) = loadBannerExpressAd2(data, width, onRender = onAdReceive, onDislike = onAdShow, onError = onAdError, onLoad = onRenderSuccess)

/** A Kuaishou feed ad of the given width. */
fun AdTools.loadConfigFeedAd2(
    data: AdsItem, width: Int,
    onUnionError: () -> Unit, onReceive: (Int?, String?) -> Unit, onReceiveFeed: (KsFeedAd) -> Unit,
) = loadConfigFeedAd2(data, width, onClose = onUnionError, onError = onReceive, onLoad = onReceiveFeed)
