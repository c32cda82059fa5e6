package com.app.skit.modules.main.recommend

import app.skit.utils.AdsCache
import com.app.skit.data.models.AdsItem
import kotlinx.coroutines.CoroutineScope

/** Fills the own video-ad pool (AdsCache) and hands the ads to [block]. */
class CacheAdsListAction(
    private val viewModel: RecommendFragmentViewModel,
    private val block: (List<AdsItem>) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dataRepository.getAllSelfVideoAdPool { model ->
            val ads = model?.videos ?: emptyList()
            AdsCache.peekInstance()?.addAds(ads)
            block(ads)
        }
    }
}
