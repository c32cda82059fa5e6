/*
 * Row of a rank list: it carries a SketchModel with its position, a list of AdsItem banners, or
 * one loaded ad view from the GDT, CSJ or Kuaishou SDK, all optional and mutable.
 */
package com.app.skit.data.models

import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.kwad.sdk.api.KsFeedAd
import com.qq.e.ads.nativ.NativeExpressADView

class RankDataModel(
    var pos: Int = 0,
    var data: SketchModel? = null,

    var bannerList: List<AdsItem>? = null,
    var gdtBannerView: NativeExpressADView? = null,
    var csjBannerView: TTNativeExpressAd? = null,
    var ksBannerView: KsFeedAd? = null
) {
    /** An ad row of the rank list, from the loaded GDT, CSJ or Kuaishou ad. */
    constructor(loadGdtAd: NativeExpressADView? = null, loadCsjAd: TTNativeExpressAd? = null, loadKsAd: KsFeedAd? = null) :
        this(gdtBannerView = loadGdtAd, csjBannerView = loadCsjAd, ksBannerView = loadKsAd)

    /**
     * Codes for the row kinds, one per kind of content above; this class stores no type value of
     * its own.
     */
    companion object {
        const val TYPE_DATA = 1
        const val TYPE_BANNER = 2
        const val TYPE_GDT = 3
        const val TYPE_CSJ = 4
        const val TYPE_KS = 5
    }
}
