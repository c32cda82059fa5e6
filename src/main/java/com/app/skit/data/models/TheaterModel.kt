package com.app.skit.data.models

import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.kwad.sdk.api.KsFeedAd
import com.qq.e.ads.nativ.NativeExpressADView

/**
 * A row of the theater lists: content, or a banner (own ads in bannerList, or one SDK ad view).
 * The SDK ad views are never read from or written to JSON.
 */
open class TheaterModel(
    var bannerList: List<AdsItem>? = null,
    var adsData: AdsItem? = null,
    @Transient var gdtBannerView: NativeExpressADView? = null,
    @Transient var csjBannerView: TTNativeExpressAd? = null,
    @Transient var ksBannerView: KsFeedAd? = null
)

/** A banner row: own ads (banners, with the ad that opened it), or a GDT / Kuaishou ad view. */
class TheaterBanner(
    banners: List<AdsItem>? = null,
    adsItem: AdsItem? = null,
    banner: List<AdsItem>? = null,
    sysAd: AdsItem? = null,
    nativeExpressADView: NativeExpressADView? = null,
    feedAd: KsFeedAd? = null,
    ksFeedAd: KsFeedAd? = null
) : TheaterModel(banners ?: banner, adsItem ?: sysAd, nativeExpressADView, null, ksFeedAd ?: feedAd)

class TheaterCsjBanner(ad: TTNativeExpressAd?) : TheaterModel(csjBannerView = ad)

class TheaterGdtBanner(view: NativeExpressADView?) : TheaterModel(gdtBannerView = view)
