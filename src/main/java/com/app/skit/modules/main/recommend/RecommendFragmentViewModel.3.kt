package com.app.skit.modules.main.recommend

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.skit.data.AppStorage
import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.AdsModel
import com.app.skit.data.models.DiscoverSkipConfig
import com.app.skit.data.models.InterstitialsConfig
import com.app.skit.data.models.M3U8Model
import com.app.skit.data.models.M3U8TsModel
import com.app.skit.data.models.OpData
import com.app.skit.data.models.SketchModel
import com.app.skit.data.models.UpgradeModel
import com.app.skit.data.models.UserModel
import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.pelnono.common.mvvm.MvvmRefreshViewModel
import dialog.DialogState
import dialog.ShareDialog
import http.hpHttpRequest
import kotlinx.coroutines.Job
import share.ShareHelper
import app.skit.utils.AdsCache
import app.skit.utils.SkitVideoManager
import java.io.File

/**
 * View model for the recommend feed. Building it immediately starts the login request and the
 * config request.
 */
class RecommendFragmentViewModel(
    private val localRepository: LocalDataRepository,
    private val dataRepository: DataRepository,
) : MvvmRefreshViewModel<SketchModel>() {

    private var opData: OpData? = null
    private var currentPosition = 0
    private var currentTotal = 0
    private val upgradeLiveData = UnPeekLiveData<UpgradeModel>()
    private val userLiveData = MutableLiveData<UserModel>()
    /**
     * Read from localRepository.ads once, on first access, and kept for the life of this view
     * model. Later values of that property are not picked up.
     */
    private val adsModelLazy = lazy { localRepository.ads }
    /**
     * Derived from the same single snapshot as adsModelLazy, so it is null whenever that snapshot
     * is null.
     */
    private val interstitialsConfigLazy = lazy { getAdsModel()?.interstitialsConfig }
    private val discoverSkipConfigLazy = lazy { getAdsModel()?.findSkipConfig }
    private val shareHelperLazy = lazy { ShareHelper() }
    private val firstLoad = MutableLiveData(true)
    private val playUrlLiveData = UnPeekLiveData<String>()
    private val adsLiveData = MutableLiveData<List<AdsItem>>()

    /**
     * Runs in declaration order with the property initializers, so only the fields declared above
     * this block are set when these calls start.
     */
    init {
        loadInitData()
        fetchConfig()
    }

    private val sketchLiveData = MutableLiveData<List<SketchModel>>()

    /**
     * Every request error triggers a reload unless a dialog is currently showing.
     */
    override fun onRequestError(throwable: Throwable) {
        super.onRequestError(throwable)
        if (!DialogState.isShowing()) {
            reloadAfterError()
        }
    }

    fun loadInitData() {
        // Makes the error path call refresh() at most once, even if onError fires more than once
        // for this request.
        var refreshed = false
        // Test play skips the login request entirely and loads the feed directly.
        if (AppStorage.instance.isTestPlay) {
            refresh()
            return
        }
        // 2 when no user is stored locally yet, otherwise 1
        val loginType = if (localRepository.userInfo == null) 2 else 1
        hpHttpRequest {
            request(LoginCoroutine(this@RecommendFragmentViewModel, loginType))
            onError {
                if (!refreshed) {
                    refreshed = true
                    refresh()
                }
            }
        }
    }

    fun cacheSketch(sketchModel: SketchModel, block: (() -> Unit)? = null) {
        // On a cache hit the cached URL is bound and block runs at once. The network request below
        // runs in both cases and receives the cached value, which may be null.
        var cacheVideoUrl = dataRepository.cacheTheaterDetails(sketchModel.id)
        if (cacheVideoUrl != null) {
            SkitVideoManager.peekInstance()?.bindSketch(cacheVideoUrl)
            block?.invoke()
        }
        hpHttpRequest(TheaterDetailsRequestBlock(cacheVideoUrl, this, sketchModel, block))
    }

    fun downloadVideo(
        itemData: SketchModel,
        block: ((Job) -> Unit)? = null,
        block2: ((M3U8TsModel) -> Unit)? = null,
        block3: ((M3U8Model) -> Unit)? = null
    ) {
        Log.e(
            "RecommendViewModel2",
            "downloadVideoFile url: ${itemData.url}" +
                    " \n videoUrl: ${itemData.videoUrl}" +
                    " \n encryptedUrl: ${itemData.encryptedLink}"
        )
        // The folder and file names come from id and episode, e.g. id 42 and currentNum 3 give
        // "42_3" and "42_3.m3u8". downloadVideoItem builds the same names, so both write to one
        // place per episode.
        val folderPath = itemData.id.toString() + "_" + itemData.currentNum
        val fileName = itemData.id.toString() + "_" + itemData.currentNum + ".m3u8"
        hpHttpRequest(M3u8InfoRequest(block, this, itemData, folderPath, fileName, block2, block3))
    }

    fun downloadTsList(
        folderPath: String,
        fileName: String,
        urlList: List<M3U8TsModel>
    ) {
        // With an empty list no request is made and nothing is called back.
        if (urlList.isEmpty()) return
        hpHttpRequest(DownloadTsRequest(urlList, this, folderPath, fileName))
    }

    fun downloadTsListWithCallback(
        folderPath: String,
        fileName: String,
        urlList: List<M3U8TsModel>, block: ((M3U8TsModel) -> Unit)? = null
    ) {
        if (urlList.isEmpty()) return
        hpHttpRequest(DownloadTsWithCallbackRequest(urlList, this, folderPath, fileName, block))
    }

    fun downloadVideoItem(
        itemData: SketchModel,
        block: ((Job) -> Unit)? = null,
        block2: ((M3U8Model) -> Unit)? = null
    ) {
        Log.e(
            "RecommendViewModel2",
            "downloadVideoFile url: ${itemData.url}" +
                    " \n videoUrl: ${itemData.videoUrl}" +
                    " \n encryptedUrl: ${itemData.encryptedLink}"
        )
        val folderPath = itemData.id.toString() + "_" + itemData.currentNum
        val fileName = itemData.id.toString() + "_" + itemData.currentNum + ".m3u8"
        hpHttpRequest(DownloadVideoRequestBlock(block, this, itemData, folderPath, fileName, block2))
    }

    fun downloadFile(
        originUrl: String,
        url: String,
        block: ((File) -> Unit)? = null,
        block2: ((Job) -> Unit)? = null
    ) {
        hpHttpRequest(
            DownloadMp4RequestConfig(block2, this, originUrl, url, block)
        )
    }

    fun share() {
        val currentActivity = ActivityUtils.getTopActivity()
        ShareDialog.Builder(currentActivity) { mediaType ->
            fetchPlayUrl(ShareDialogLauncher(mediaType, this))
        }.show()
    }

    fun shareSketch(data: SketchModel) {
        val activity = ActivityUtils.getTopActivity()
        ShareDialog.Builder(activity, SketchShareCallback(data, this)).show()
    }

    fun getUpgradeLiveData(): UnPeekLiveData<UpgradeModel> {
        return upgradeLiveData
    }

    fun getAds2(): LiveData<List<AdsItem>> {
        return adsLiveData
    }

    fun loadCover(sketchModels: List<SketchModel>) {
        // first() throws NoSuchElementException on an empty list, so callers must pass at least
        // one item.
        var coverUrl = sketchModels.first()
        Glide.with(ActivityUtils.getTopActivity())
            .load(coverUrl.cover)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .preload()
        // Only the first item is downloaded here. The callback receives the whole list.
        downloadVideoItem(coverUrl, block2 = PreloadNextVideoCallback(sketchModels, this))
    }

    fun getVideos(): List<AdsItem> {
        return getAdsModel()?.videos ?: emptyList()
    }

    override suspend fun loadData(block: ((List<SketchModel>?) -> Unit)?) {
        val dramaId = opData?.sketchId
        // Treated as non-VIP until a user has been loaded.
        val isVip = userLiveData.value?.vip ?: false
        if (dramaId != null) {
            // on the first page the ad list is loaded before the recommendations
            if (currentPage == 1 && AdsCache.peekInstance()?.isEmpty() == true) {
                fetchAdsList {
                    requestRecommend(
                        isVip,
                        it,
                        block,
                        opData?.sketchId
                    )
                }
            } else {
                val adsList = AdsCache.peekInstance()?.ads ?: emptyList()
                requestRecommend(
                    isVip,
                    adsList,
                    block,
                    opData?.sketchId
                )
            }
        } else {
            if (currentPage == 1 && AdsCache.peekInstance()?.isEmpty() == true) {
                fetchAdsList {
                    requestRecommend(isVip, it, block)
                }
            } else {
                val adsList = AdsCache.peekInstance()?.ads ?: emptyList()
                requestRecommend(isVip, adsList, block)
            }
        }

    }

    fun fetchHistory() {
        hpHttpRequest {
            request(CheckUpdateAction(this@RecommendFragmentViewModel))
        }
    }

    fun fetchSketchDetail(sketchModel: SketchModel) {
        hpHttpRequest {
            request(RequestTheaterDetailsAction(this@RecommendFragmentViewModel, sketchModel))
            loadingMode(1)
        }
    }

    fun reloadAfterError() {
        hpHttpRequest {
            request(ReloadDataCoroutine(this@RecommendFragmentViewModel))
        }
    }

    fun getInterstitialsConfig(): InterstitialsConfig? {
        return interstitialsConfigLazy.value
    }

    fun getPlayUrl(): UnPeekLiveData<String> {
        return playUrlLiveData
    }

    fun getFirstLoad(): MutableLiveData<Boolean> {
        return firstLoad
    }

    fun dismissFirstLoad() {
        firstLoad.value = false
    }

    fun likeSketch(currentSketch: SketchModel) {
        hpHttpRequest {
            request(
                ViewTimeUploadRoutine(
                    this@RecommendFragmentViewModel,
                    currentSketch
                )
            )
            onError { }
            loadingMode(1)
        }
    }

    fun toggleLike(data: SketchModel, block: ((Int) -> Unit)? = null) {
        // Sends the opposite of the current state: 1 to like, 0 to unlike.
        val likeState = if (!data.isLike) 1 else 0
        hpHttpRequest {
            request(LikeSketchCoroutine(this@RecommendFragmentViewModel, data, likeState, block))
            loadingMode(2)
        }
    }

    fun reportAdsClick(adsItem: AdsItem) {
        hpHttpRequest {
            request(
                UploadAdClickCoroutine(
                    this@RecommendFragmentViewModel,
                    adsItem
                )
            )
            onError(UploadAdClickErrorHandler(this@RecommendFragmentViewModel, adsItem))
        }
    }

    fun reportProgress(sketchInfo: Int, episode: Int) {
        hpHttpRequest {
            request(SaveShareDataAction(this@RecommendFragmentViewModel, sketchInfo, episode))
        }
    }

    fun downloadSelfVideo(
        adsData: AdsItem,
        block: ((M3U8Model?) -> Unit)? = null,
    ) {
        Log.e(
            "RecommendViewModel2",
            "downloadSelfVideoFile videoUrl: ${adsData.material} \n encryptedUrl: ${adsData.encryptM3u8Link}"
        )
        // For example, name "a1" gives the folder "self_video_a1" and the file "a1.m3u8". Ads with
        // the same name share these paths.
        val folderPath = "self_video_${adsData.name}"
        val fileName = "${adsData.name}.m3u8"
        hpHttpRequest {
            request(
                DownloadSelfVideoCoroutine(
                    this@RecommendFragmentViewModel,
                    adsData,
                    folderPath,
                    fileName,
                    block
                )
            )
            onError { }
            loadingMode(1)
        }
    }

    fun downloadAdsItem(
        idx: Int,
        block: ((Job) -> Unit)? = null, block2: ((Int, AdsItem) -> Unit)? = null
    ) {
        hpHttpRequest(
            AdsVideoRequestBlock(block, this, block2, idx)
        )
    }

    fun reportAdsExposure(adsItem: AdsItem) {
        hpHttpRequest {
            request(
                UploadAdShowCoroutine(
                    this@RecommendFragmentViewModel,
                    adsItem
                )
            )
            onError(UploadAdShowErrorHandler(this@RecommendFragmentViewModel, adsItem))
        }
    }

    private fun fetchPlayUrl(block: ((String) -> Unit)? = null) {
        val playUrl = playUrlLiveData.value
        // The invite link is requested only while none is stored. Otherwise block gets the stored
        // value without any request.
        if (playUrl.isNullOrEmpty()) hpHttpRequest {
            request(LoadInviteLinkCoroutine(this@RecommendFragmentViewModel, block))
            loadingMode(2)
        } else block?.invoke(playUrl)
    }

    fun fetchAdsList(block: ((List<AdsItem>) -> Unit)) {
        // Returns without calling block when the cache already has ads or no cache instance
        // exists. loadRecommend only calls this after checking isEmpty() == true, so its block is
        // always reached.
        if (AdsCache.peekInstance()?.isEmpty() != true) return
        hpHttpRequest {
            request(CacheAdsListAction(this@RecommendFragmentViewModel, block))
            onError {
                // Falling back to an empty list lets the recommend request still run when the ad
                // request fails. It is skipped if the cache was filled in the meantime.
                if (AdsCache.peekInstance()?.isEmpty() == true) {
                    block.invoke(emptyList())
                }
            }
            loadingMode(1)
        }
    }

    fun fetchListByType(type: String = "DISCOVER_PAGE_ENTRY") {
        val requestBlock = CreateBehaviourCoroutine(this, type)
        hpHttpRequest {
            request(requestBlock)
            onError { }
        }
    }

    fun getAdsModel(): AdsModel? {
        return adsModelLazy.value
    }

    fun getUserLiveData(): LiveData<UserModel> {
        return userLiveData
    }

    fun getDiscoverSkipConfig(): DiscoverSkipConfig? {
        return discoverSkipConfigLazy.value
    }

    fun getSketchLiveData(): MutableLiveData<List<SketchModel>> {
        return sketchLiveData
    }

    fun fetchUser(block: ((UserModel) -> Unit)? = null) {
        hpHttpRequest {
            request(RefreshUserInfoCoroutine(this@RecommendFragmentViewModel, block))
        }
    }

    fun fetchUserInfo() {
        // Same guard as fetchAdsList: nothing is requested unless a cache instance exists and is
        // empty.
        if (AdsCache.peekInstance()?.isEmpty() != true) return
        hpHttpRequest {
            request(CacheAdsAction(this@RecommendFragmentViewModel))
            onError(CacheAdsErrorHandler(this@RecommendFragmentViewModel))
            loadingMode(1)
        }
    }

    fun requestRecommend(
        isVip: Boolean = false,
        adsList: List<AdsItem>,
        block: ((List<SketchModel>) -> Unit)?,
        sketchInfo: Int? = null,
    ) {
        hpHttpRequest {
            request(ReqPageDataCoroutine(this@RecommendFragmentViewModel, sketchInfo, isVip, adsList, block))
        }
    }

    fun reportWatchVideo(sketchInfo: Long, episode: Int, currentProgress: Int) {
        // Progress is saved locally before the upload, so it is kept even if the upload fails. The
        // key for id 42 is "newest_42".
        AppStorage.instance.setVideoNewest("newest_$sketchInfo", currentProgress)
        hpHttpRequest {
            request(SaveWatchSkitAction(this@RecommendFragmentViewModel, sketchInfo, episode, currentProgress))
        }
    }

    fun getShareHelper(): ShareHelper {
        return shareHelperLazy.value
    }

    fun fetchConfig() {
        hpHttpRequest {
            request(WatchHistoryCoroutine(this@RecommendFragmentViewModel))
        }
    }

    fun downloadTsVideo(
        basePath: String,
        parentFileName: String,
        tsModel: M3U8TsModel
    ) {
        hpHttpRequest {
            request(SingleTsDownloadRoutine(this@RecommendFragmentViewModel, basePath, parentFileName, tsModel))
            onError { }
            loadingMode(1)
        }
    }

    fun downloadM3u8Ts(
        videoTsPath: String,
        fileName: String,
        m3U8TsModels: List<M3U8TsModel>,
        block: (() -> Unit)? = null
    ) {
        // An empty list returns without a request and without calling block. The first segment is
        // passed separately, next to the full list.
        if (m3U8TsModels.isEmpty()) return
        val firstTs = m3U8TsModels.first()
        hpHttpRequest {
            request(
                DownloadTsRoutine(
                    this@RecommendFragmentViewModel,
                    videoTsPath,
                    fileName,
                    firstTs,
                    block,
                    m3U8TsModels
                )
            )
            onError { }
            loadingMode(1)
        }
    }
}
