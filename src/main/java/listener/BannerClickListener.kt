package listener

import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.SketchModel

/**
 * Clicks and exposures of the banners, ads and dramas in a list. Each screen overrides a different
 * subset, so every member has a body: the names the adapters call lead on to the ones the screens
 * override (a click to onAdClick, a shown banner to onAdShow / onAdExpose / onAdExposure, a drama
 * to onItemClick).
 */
interface BannerClickListener {
    fun onAdClick(data: AdsItem) {}

    fun onAdShow(data: AdsItem) = onAdExpose(data)

    fun onAdExpose(data: AdsItem) = onAdExposure(data)

    fun onAdExposure(data: AdsItem) {}

    fun onItemClick(data: SketchModel) {}

    fun onItemShow(model: SketchModel) {}

    fun onSketchClick(data: SketchModel) = onItemClick(data)

    fun onTheaterClick(data: SketchModel) = onSketchClick(data)

    fun onClick(data: AdsItem) = onAdClick(data)

    fun onAdsClick(data: AdsItem) = onAdClick(data)

    fun onBannerClick(data: AdsItem) = onAdClick(data)

    fun onShow(data: AdsItem) = onAdShow(data)

    fun onBannerSelected(data: AdsItem) = onAdShow(data)

    fun onBannerExposed(data: AdsItem) = onAdShow(data)
}

typealias AdsBannerListener = BannerClickListener

typealias TheaterItemListener = BannerClickListener
