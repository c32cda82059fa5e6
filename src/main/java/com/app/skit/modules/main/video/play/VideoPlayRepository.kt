package com.app.skit.modules.main.video.play

import app.skit.utils.AdsCache
import app.skit.utils.HttpUtils
import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.M3U8Model
import com.app.skit.data.models.M3U8TsModel
import com.app.skit.data.models.base.BaseResponse
import com.app.skit.data.repository.DataRepository

/**
 * The requests the play screens make under their own names, over DataRepository's members.
 */

/** Ads of one allocation strategy (e.g. "theater_bottom_ad"). */
data class AdsPool(val allocationStrategy: String?, val ads: List<AdsItem>)

/** Fills the local ad pool (AdsCache) with the self-video ads. */
suspend fun DataRepository.requestAdReport(onPool: ((List<AdsItem>) -> Unit)?) = getAllSelfVideoAdPool {
    val videos = it?.videos.orEmpty()
    AdsCache.INSTANCE?.addAds(videos)
    onPool?.invoke(videos)
}

/** The self-video ads, a page of them, grouped by allocation strategy. */
suspend fun DataRepository.requestAdsPool(page: Int, size: Int): BaseResponse<List<AdsPool>> {
    var videos: List<AdsItem> = emptyList()
    getAllSelfVideoAdPool { videos = it?.videos.orEmpty() }
    val pools = videos.drop(page * size).take(size).groupBy { it.allocationStrategy }.map { AdsPool(it.key, it.value) }
    return BaseResponse(200, null, pools)
}

/** The playlist behind an encrypted link, fetched through [helper] into a folder named after the link. */
suspend fun DataRepository.requestM3U8Content(helper: DataRepository, encryptedLink: String?): M3U8Model? {
    val link = encryptedLink ?: return null
    val folder = HttpUtils.hashUrl(link)
    var model: M3U8Model? = null
    helper.getM3U8Info(link, link, folder, "$folder.m3u8") { model = it }
    return model
}

/** The ad video of an ad page (the self draw video). */
suspend fun DataRepository.adsVideoList(onItem: (AdsItem?) -> Unit) = adsVideoList { onItem(it?.theaterSelfDrawVideo) }

fun M3U8Model.getM3U8Model(): M3U8Model = this

/** The segments with their full URLs, so they download whatever base path they are given. */
val M3U8Model.m3U8TsModelList: MutableList<M3U8TsModel>
    get() = tsList.orEmpty().mapTo(mutableListOf()) { M3U8TsModel(it.baseUrl.orEmpty() + it.name, it.seconds) }
