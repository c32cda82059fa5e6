/*
 * Fetches one page of the recommend feed for the view model's current page, stores it in the view
 * model and hands the caller a list. On a first page with an interstitial config and ads
 * available, that list has an ad slot inserted after every interval-th sketch.
 * ReqPageDataCoroutine wraps this as a coroutine block and derives loadMore from whether the page
 * is 1. Fallback ads are then fetched on page 1 while the ads dialog has not yet been shown.
 */
package com.app.skit.modules.main.recommend

import kotlinx.coroutines.CoroutineScope
import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.SketchModel
import dialog.RecommendAdsDialog

internal suspend fun reqPageData(
    viewModel: RecommendFragmentViewModel,
    integer: Int?,
    loadMore: Boolean,
    adsList: List<AdsItem>,
    onResult: ((List<SketchModel>) -> Unit)?
) {
    viewModel.request.recommendList(viewModel.page, integer) { list ->
        val safeList = list ?: emptyList<SketchModel>()
        viewModel.updateRecommendList(safeList)
        // adsList only gates this branch, and the slots themselves are built from
        // viewModel.adsModel. Loading more, a missing config or an empty adsList passes the page
        // through unchanged.
        if (viewModel.interstitialsConfig != null && !loadMore && adsList.isNotEmpty()) {
            val interval = viewModel.interstitialsConfig!!.indexInterval
            val result = mutableListOf<SketchModel>()
            var sketchCount = 0
            var adCount = 0
            val adsModel = viewModel.adsModel
            val adsItemList = adsModel?.drawVideos ?: emptyList()
            val filteredAds = mutableListOf<AdsItem>().apply {
                addAll(adsItemList)
                // For VIP users, ads with channelSource 1 are dropped. filteredAds is only tested
                // for emptiness, so if nothing remains, no slot is inserted.
                if (viewModel.userLiveData.value?.vip == true) {
                    removeIf { it.channelSource == 1 }
                }
            }
            for (source in safeList) {
                sketchCount++
                val sketch = source
                // index counts the sketches before this one, not the ads, so the third sketch gets
                // 2.
                sketch.index = adCount
                result.add(sketch)
                // With an interval of 3, slots follow the 3rd, 6th and 9th sketches.
                if (filteredAds.isNotEmpty() && sketchCount % interval == 0) {
                    val theaterDrawVideoList =
                        (viewModel.adsModel?.theaterDrawVideo ?: emptyList()).toMutableList()
                    val ad = SketchModel(
                        theaterDrawVideoList = theaterDrawVideoList,
                        theaterSelfDrawVideo = viewModel.adsModel?.theaterSelfDrawVideo,
                        isAd = theaterDrawVideoList.isNotEmpty(),
                        position = 0,
                        itemType = 1,
                        // The pages read an ad slot by these two: an ad list, and a type other than 0.
                        adList = theaterDrawVideoList,
                        type = SketchModel.TYPE_ADS_VIDEO
                    )
                    result.add(ad)
                }
                adCount++
            }
            onResult?.invoke(result)
        } else {
            onResult?.invoke(safeList)
        }
        if (!RecommendAdsDialog.adShown && viewModel.page == 1) {
            viewModel.fetchFallbackAds()
        }
    }
}

/** One page of the feed as a request block (RecommendFragmentViewModel.requestRecommend). */
internal class ReqPageDataCoroutine(
    private val viewModel: RecommendFragmentViewModel,
    private val sketchId: Int?,
    private val isVip: Boolean,
    private val adsList: List<AdsItem>,
    private val onResult: ((List<SketchModel>) -> Unit)?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = reqPageData(viewModel, sketchId, viewModel.page != 1, adsList, onResult)
}
