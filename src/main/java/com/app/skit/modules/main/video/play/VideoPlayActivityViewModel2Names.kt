package com.app.skit.modules.main.video.play

import app.network.ApiException
import app.skit.utils.SkitVideoManager
import app.ui.ShareTool
import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.AdsModel
import com.app.skit.data.models.InterstitialsConfig
import com.app.skit.data.models.M3U8Model
import com.app.skit.data.models.M3U8TsModel
import com.app.skit.data.models.SketchModel
import com.app.skit.data.models.VideoAnthologyModel
import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.umeng.socialize.bean.SHARE_MEDIA
import java.io.File

/**
 * The names VideoPlayActivityViewModel2 and its helpers use, over the repository, the models and
 * the view model's own members.
 */

typealias ShareStartAction = ShowShareDialogAction
typealias ShareCancelAction = ShareErrorHandler

val VideoPlayActivityViewModel2.apiService: DataRepository get() = VideoPlayActivityViewModel2.repositoryOf(this)
val VideoPlayActivityViewModel2.userModel: LocalDataRepository get() = VideoPlayActivityViewModel2.localRepositoryOf(this)
val VideoPlayActivityViewModel2.episodeId: Long get() = VideoPlayActivityViewModel2.episodeIdOf(this)
val VideoPlayActivityViewModel2.adsModel: AdsModel? get() = getAdsModel()
val VideoPlayActivityViewModel2.interstitialsConfig: InterstitialsConfig? get() = getAdsModel()?.interstitialsConfig
/** Where loaded details are published: the sketch. */
val VideoPlayActivityViewModel2.floatingAdContents: UnPeekLiveData<SketchModel> get() = sketchLiveData
fun VideoPlayActivityViewModel2.getBannerItems() = bannerItems

fun SkitVideoManager.getSketch(): SketchModel? = sketch

val SketchModel.seriesId: Long get() = id
fun SketchModel.setLike(value: Boolean) { isLike = value }
fun SketchModel.getLike(): Boolean = isLike
fun SketchModel.setLikeCount(value: Int) { likeCount = value }
fun SketchModel.getLikeCount(): Int = likeCount
fun VideoAnthologyModel.setLike(value: Boolean) { isLike = value }
fun VideoAnthologyModel.getLike(): Boolean = isLike

/** Shares the episode's page to [media]. */
fun VideoAnthologyModel.shareEpisode(media: SHARE_MEDIA) =
    ShareTool.getInstanceLazy().shareWebPageWithThumb(name, thumb, remark, shareUrl, media)

// ---- requests ----
suspend fun DataRepository.requestSketchVideos(dramaId: Long): SketchModel {
    val response = requestDramaDetail(dramaId)
    return response.data ?: throw ApiException(response.code, response.msg.orEmpty())
}

/** Reports the newest episode watched of a drama. */
suspend fun DataRepository.requestReportNewest(theaterId: Long, episodeNumber: Int, newestNumber: Int, newestTotal: Int) =
    saveWatchSkitData(theaterId.toInt(), 0, newestNumber, 0)

suspend fun DataRepository.requestReportProgress(episodeNumber: Int, progress: Int) = pageView(listOf(episodeNumber.toLong()), progress)

/** An ad click (the retry of a failed click report). */
suspend fun DataRepository.requestAdsItem(adsItem: AdsItem) = advertiseSb(adsItem, 0)

/** An ad exposure (the retry of a failed exposure report). */
suspend fun DataRepository.requestSelfAdsItem(adsItem: AdsItem) = advertiseSb(adsItem, 1)

/** The text to share: the user's invite link. */
suspend fun DataRepository.getRequestResultMsg(): String = requestInviteLink().data.orEmpty()

suspend fun DataRepository.requestUserInfo() = userInfo { }

/** One segment [name] of the playlist folder [baseUrl], into [folder]. */
suspend fun DataRepository.requestTsFiles(baseUrl: String, name: String, folder: String) = downloadTs("$baseUrl/$name", folder, name)

suspend fun DataRepository.downloadTsFile(basePath: String, parentFileName: String, tsModel: M3U8TsModel) =
    downloadM3u8Ts(basePath, parentFileName, tsModel)

/** The playlist of an episode, into [folder]/[name]. */
suspend fun DataRepository.downloadM3u8File(itemData: VideoAnthologyModel, folder: String, name: String): M3U8Model =
    playlist(itemData.url.orEmpty(), itemData.encryptedLink.orEmpty(), folder, name)

/** The playlist of a self-video ad, into [folder]/[name]. */
suspend fun DataRepository.downloadSelfVideo(adsData: AdsItem, folder: String, name: String): M3U8Model =
    playlist(adsData.material.orEmpty(), adsData.encryptM3u8Link.orEmpty(), folder, name)

private suspend fun DataRepository.playlist(url: String, encryptedUrl: String, folder: String, name: String): M3U8Model {
    var model: M3U8Model? = null
    getM3U8Info(url, encryptedUrl, folder, name) { model = it }
    return model ?: throw ApiException(-1, "视频加载失败")
}

/** The ad video of ad page [position]. */
suspend fun DataRepository.requestAdsVideo(position: Int): AdsItem {
    var item: AdsItem? = null
    adsVideoList { item = it?.theaterSelfDrawVideo }
    return item ?: throw ApiException(-1, "暂无广告")
}

/** The play page's banner ads. */
suspend fun DataRepository.requestAdsVideos(episodeId: Long): List<AdsItem> {
    var list: List<AdsItem> = emptyList()
    adsBannerList(13) { list = it?.advertiseInfo?.userPlay.orEmpty() }
    return list
}

suspend fun DataRepository.downloadFile(originUrl: String, file: File) = downloadFile(originUrl, file.path)

/** Collects (1) or drops (0) a drama. */
suspend fun DataRepository.requestUserLike(seriesId: Long, like: Int, resourceType: String = "drama") = likeVideo(seriesId, like)

/** The time watched of an episode's drama. */
suspend fun DataRepository.requestAnthologyDownload(id: Long, episodeMax: Int) = pageView(listOf(id), episodeMax)

// ---- the helpers' callback classes, where the repository takes a function ----
suspend fun DataRepository.getAllSelfVideoAdPool(callback: AdsPoolCallback) = getAllSelfVideoAdPool { callback(it) }
suspend fun DataRepository.videoDetails(id: Long, callback: VideoDetailsCallback2) = videoDetails(id) { callback(it) }
suspend fun DataRepository.likeVideo(id: Long, type: Int, callback: LikeResultCallback) = likeVideo(id, type) { callback(it) }
suspend fun DataRepository.downloadFile(url: String, path: String, onFile: ((File) -> Unit)?, onDone: DownloadCallback) =
    downloadFile(url, path, onFile) { file, folder -> onDone(file, folder) }
