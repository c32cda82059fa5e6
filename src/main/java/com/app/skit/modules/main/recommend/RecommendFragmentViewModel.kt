/*
 * Drives a short-video recommendation feed. It logs in, pages recommended sketches mixed with ad
 * items, downloads episode playlists and their segments, and reports views, likes, shares and ad
 * events. Almost every action wraps a request object in hpHttpRequest or launchRequest, so results
 * reach the screen through callbacks and LiveData fields rather than return values. The ad list is
 * shared through AdsCache: the first page waits for it while it is empty, and later pages read
 * whatever it holds. Downloads run as a chain from the m3u8 playlist to its segment list, and the
 * caller's playlist callback is handed to the segment step. A block of alias members near the end
 * forwards other names to the same methods.
 */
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
import androidx.lifecycle.MediatorLiveData
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ThreadUtils
import com.umeng.socialize.bean.SHARE_MEDIA
import app.network.RequestDsl
import app.network.launchRequest
import app.cache.CacheManager
import app.ui.ShareTool

/**
 * Paging comes from MvvmRefreshViewModel, and the loadData override below supplies each page.
 * localRepository is read only for the stored user and the ad model. dataRepository serves the
 * network calls and is public so the request objects can reach it.
 */
class RecommendFragmentViewModel(
    private val localRepository: LocalDataRepository,
    @get:JvmName("dataRepositoryValue") val dataRepository: DataRepository,
) : MvvmRefreshViewModel<SketchModel>() {

    /**
     * The JvmName annotations give the property getters their own JVM names. Otherwise default
     * getters such as getOpData or getUpgradeLiveData would clash with the explicit functions of
     * the same name declared in this class.
     */
    @get:JvmName("opDataValue") var opData: OpData? = null
    private var currentPosition = 0
    /**
     * Running count of sketches received across pages: updateRecommendList resets it on page 1 and
     * adds to it on later pages.
     */
    private var currentTotal = 0
    @get:JvmName("upgradeLiveDataValue") val upgradeLiveData = UnPeekLiveData<UpgradeModel>()
    @get:JvmName("userLiveDataValue") val userLiveData = MutableLiveData<UserModel>()
    /**
     * The ad model is read once, on first access, and kept for the life of the view model, so a
     * later change to localRepository.ads is not seen. The two config values below derive from it
     * the same way and are null while the ad model is null.
     */
    private val adsModelLazy = lazy { localRepository.ads }
    private val interstitialsConfigLazy = lazy { getAdsModel()?.interstitialsConfig }
    private val discoverSkipConfigLazy = lazy { getAdsModel()?.findSkipConfig }
    private val shareHelperLazy = lazy { ShareHelper() }
    /**
     * Starts true and is set false only by dismissFirstLoad.
     */
    private val firstLoad = MutableLiveData(true)
    /**
     * Caches the invite link used for sharing: getInviteLink writes it and fetchPlayUrl reuses it
     * while it is non-empty.
     */
    private val playUrlLiveData = UnPeekLiveData<String>()
    /**
     * Recommend banners from getAdsBanner, exposed as getAds2 and ads2.
     */
    private val adsLiveData = MutableLiveData<List<AdsItem>>()

    /**
     * Kotlin runs this block in declaration order, so the fields above are ready, while
     * sketchLiveData and every property declared below it are assigned only after both requests
     * have been started.
     */
    init {
        loadInitData()
        fetchConfig()
    }

    @get:JvmName("sketchLiveDataValue") val sketchLiveData = MutableLiveData<List<SketchModel>>()

    override fun onRequestError(throwable: Throwable) {
        super.onRequestError(throwable)
        // Runs after the parent's handling. Each failed request triggers reloadAfterError unless a
        // dialog is on screen.
        if (!DialogState.isShowing()) {
            reloadAfterError()
        }
    }

    /**
     * In test-play mode the login is skipped and the feed is refreshed directly; otherwise the
     * login request runs first.
     */
    fun loadInitData() {
        var refreshed = false
        if (AppStorage.instance.isTestPlay) {
            refresh()
            return
        }
        // 2 when no user is stored locally yet, otherwise 1
        val loginType = if (localRepository.userInfo == null) 2 else 1
        hpHttpRequest {
            request(LoginCoroutine(this@RecommendFragmentViewModel, loginType))
            onError {
                // The flag limits this error path to one refresh per loadInitData call, even if
                // onError fires more than once.
                if (!refreshed) {
                    refreshed = true
                    refresh()
                }
            }
        }
    }

    /**
     * When a cached detail exists for the sketch id, it is bound to the player and block runs at
     * once. The network request is sent in both cases, and the cached value, which may be null, is
     * passed to the request block.
     */
    fun cacheSketch(sketchModel: SketchModel, block: (() -> Unit)? = null) {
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
        // Names come from the sketch id and the current episode: id 42, episode 3 gives the folder
        // "42_3" and the playlist "42_3.m3u8".
        val folderPath = itemData.id.toString() + "_" + itemData.currentNum
        val fileName = itemData.id.toString() + "_" + itemData.currentNum + ".m3u8"
        hpHttpRequest(M3u8InfoRequest(block, this, itemData, folderPath, fileName, block2, block3))
    }

    fun downloadTsList(
        folderPath: String,
        fileName: String,
        urlList: List<M3U8TsModel>
    ) {
        // An empty segment list returns before any request is made.
        if (urlList.isEmpty()) return
        hpHttpRequest(DownloadTsRequest(urlList, this, folderPath, fileName))
    }

    fun downloadTsListWithCallback(
        folderPath: String,
        fileName: String,
        urlList: List<M3U8TsModel>, block: ((M3U8TsModel) -> Unit)? = null
    ) {
        // As in downloadTsList, an empty list sends nothing and block is never called.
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
        // The folder name goes to DownloadVideoRequestBlock as its parentFileName argument and the
        // playlist name as its basePath argument. block2 becomes the completion callback of the
        // segment download, so it never runs for a playlist without segments.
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

    /**
     * The top activity hosts the dialog. When a media type is picked, the invite link is resolved
     * first, from the cached value or by a request, and is then passed with that type to
     * ShareDialogLauncher.
     */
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

    /**
     * sketchModels must not be empty, because first() throws on an empty list. The first sketch's
     * cover is preloaded into Glide's disk cache. Its episode is then downloaded, and
     * PreloadNextVideoCallback gets the playlist together with the whole list.
     */
    fun loadCover(sketchModels: List<SketchModel>) {
        var coverUrl = sketchModels.first()
        Glide.with(ActivityUtils.getTopActivity())
            .load(coverUrl.cover)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .preload()
        downloadVideoItem(coverUrl, block2 = PreloadNextVideoCallback(sketchModels, this))
    }

    /**
     * Falls back to an empty list when no ad model is stored.
     */
    fun getVideos(): List<AdsItem> {
        return getAdsModel()?.videos ?: emptyList()
    }

    /**
     * Two choices give four paths. The first is whether opData names a sketch id, which is then
     * passed as sketchInfo. The second is whether this is page 1 with an empty ad cache, in which
     * case the ad list is fetched before requestRecommend. Otherwise the cached ads are used, or
     * an empty list when AdsCache has no instance. For example, page 2 with sketchId 7 calls
     * requestRecommend(isVip, cached ads, block, 7).
     */
    override suspend fun loadData(block: ((List<SketchModel>?) -> Unit)?) {
        val dramaId = opData?.sketchId
        // Non-VIP is assumed until a user has been loaded into userLiveData.
        val isVip = userLiveData.value?.vip ?: false
        if (dramaId != null) {
            // on the first page the ad list is loaded before the recommendations
            if (currentPage == 1 && AdsCache.peekInstance()?.isEmpty() == true) {
                // fetchAdsList also calls this callback with an empty list when the ad request
                // fails and the cache is still empty, so the page request is made either way.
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

    /**
     * Sends CheckUpdateAction; checkUpgrade forwards here.
     */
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

    /**
     * onRequestError calls this after each failed request unless a dialog is showing.
     */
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

    /**
     * Sends ViewTimeUploadRoutine for the sketch. The empty onError block means a failure has no
     * effect here.
     */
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
        // Sends the opposite of the current state: a sketch with isLike false sends 1, and one
        // with isLike true sends 0. block is passed on to LikeSketchCoroutine.
        val likeState = if (!data.isLike) 1 else 0
        hpHttpRequest {
            request(LikeSketchCoroutine(this@RecommendFragmentViewModel, data, likeState, block))
            loadingMode(2)
        }
    }

    /**
     * The error handler gets both the view model and the item, so it can act on the failed click
     * report.
     */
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

    /**
     * Names come from the ad name: "promo" gives the folder "self_video_promo" and the playlist
     * "promo.m3u8", so ads with the same name share one folder. Errors are ignored.
     */
    fun downloadSelfVideo(
        adsData: AdsItem,
        block: ((M3U8Model) -> Unit)? = null,
    ) {
        Log.e(
            "RecommendViewModel2",
            "downloadSelfVideoFile videoUrl: ${adsData.material} \n encryptedUrl: ${adsData.encryptM3u8Link}"
        )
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

    /**
     * Same request as getAdsVideo; block2 gets idx back together with the ad entry.
     */
    fun downloadAdsItem(
        idx: Int,
        block: ((Job) -> Unit)? = null, block2: ((Int, AdsItem?) -> Unit)? = null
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

    /**
     * A cached non-empty link is handed to block at once. A null or empty one starts
     * LoadInviteLinkCoroutine, which receives block.
     */
    private fun fetchPlayUrl(block: ((String) -> Unit)? = null) {
        val playUrl = playUrlLiveData.value
        if (playUrl.isNullOrEmpty()) hpHttpRequest {
            request(LoadInviteLinkCoroutine(this@RecommendFragmentViewModel, block))
            loadingMode(2)
        } else block?.invoke(playUrl)
    }

    /**
     * Runs only while AdsCache exists and is empty. If the cache has no instance or already holds
     * ads, the method returns and block is never called, so callers check the same condition
     * first, as loadData does.
     */
    fun fetchAdsList(block: ((List<AdsItem>) -> Unit)) {
        if (AdsCache.peekInstance()?.isEmpty() != true) return
        hpHttpRequest {
            request(CacheAdsListAction(this@RecommendFragmentViewModel, block))
            onError {
                // The empty list is passed only while the cache is still empty, so nothing is
                // called if another request filled it in the meantime.
                if (AdsCache.peekInstance()?.isEmpty() == true) {
                    block.invoke(emptyList())
                }
            }
            loadingMode(1)
        }
    }

    /**
     * Errors are ignored; reportEvent forwards its type here.
     */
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

    /**
     * Same guard as fetchAdsList: it does nothing unless AdsCache exists and is empty. Failures go
     * to CacheAdsErrorHandler.
     */
    fun fetchUserInfo() {
        if (AdsCache.peekInstance()?.isEmpty() != true) return
        hpHttpRequest {
            request(CacheAdsAction(this@RecommendFragmentViewModel))
            onError(CacheAdsErrorHandler(this@RecommendFragmentViewModel))
            loadingMode(1)
        }
    }

    /**
     * sketchInfo stays null for the plain feed and carries opData's sketch id when one is set.
     */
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

    fun reportWatchVideo(sketchId: Long, seconds: Int, number: Int) {
        // The episode number is saved locally before the upload, so it is kept even if the upload
        // fails. The key for id 42 is "newest_42".
        AppStorage.instance.setVideoNewest("newest_$sketchId", number)
        hpHttpRequest {
            request(SaveWatchSkitAction(this@RecommendFragmentViewModel, sketchId, seconds, number))
        }
    }

    fun getShareHelper(): ShareHelper {
        return shareHelperLazy.value
    }

    /**
     * Sends WatchHistoryCoroutine and is started from init.
     */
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

    /**
     * The first segment is passed separately, alongside the full list. An empty list returns
     * before any request, so block is not called.
     */
    fun downloadM3u8Ts(
        videoTsPath: String,
        fileName: String,
        m3U8TsModels: List<M3U8TsModel>,
        block: (() -> Unit)? = null
    ) {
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

    fun requestTheaterDetails(
        model: SketchModel,
    ) {
        launchRequest {
            onRequest = {
                dataRepository.theaterDetails(model.id) {

                }
            }
        }
    }

    /**
     * Stores the self-video ad pool in AdsCache and starts a playlist download for each item
     * through addVideoToCache. A null model counts as an empty list.
     */
    fun cacheAds() {
        launchRequest {
            onRequest = {
                dataRepository.getAllSelfVideoAdPool({ model ->
                    val ads = model?.videos ?: emptyList()
                    AdsCache.peekInstance()?.addAds(ads)
                    ads.forEach { item ->
                        addVideoToCache(item)
                    }
                })
            }
            onError = {
                // Try again after three seconds
                ThreadUtils.runOnUiThreadDelayed({ cacheAds() }, 3000L)
            }
        }
    }

    /**
     * Only a non-null model is posted, so observers see nothing when there is no update data.
     */
    fun checkUpdate() {
        launchRequest {
            onRequest = {
                dataRepository.checkUpdate({ model ->
                    model?.let {
                        upgradeLiveData.value = it
                    }
                })
            }
        }
    }

    /**
     * The share helper is shown at start and hidden on a result or a cancel. Only a result records
     * the share, with the sketch's dramaId and id.
     */
    fun requestWxShare(data: SketchModel) {
        shareWx(data) {
            onStart = {
                shareHelper.show()
            }
            onResult = { _: SHARE_MEDIA? ->
                shareHelper.dismiss()
                ToastUtils.showShort("\u5206\u4eab\u6210\u529f")
                saveShareData(data.dramaId, data.id.toInt())
            }
            onCancel = { _: String ->
                shareHelper.dismiss()
                ToastUtils.showShort("\u53d6\u6d88\u5206\u4eab")
            }
        }
    }

    private fun saveShareData(dramaId: Int, sharedId: Int) {
        launchRequest {
            onRequest = {
                dataRepository.saveWxShare(dramaId, sharedId)
            }
        }
    }

    /**
     * dramaId is narrowed with toInt before sending, and the last argument is always 0.
     */
    fun saveWatchSkitData(dramaId: Long, sketchId: Int, episodeIndex: Int) {
        launchRequest {
            onRequest = {
                dataRepository.saveWatchSkitData(dramaId.toInt(), sketchId, episodeIndex, 0)
            }
        }
    }

    /**
     * Unlike cacheAds, this starts no downloads and does not retry. The listener always gets the
     * list: the fetched items, or an empty list on a null model or an error. The cache is only
     * extended when the list is non-empty.
     */
    fun cacheAds1(listener: ((List<AdsItem>) -> Unit)?) {
        launchRequest {
            onRequest = {
                dataRepository.getAllSelfVideoAdPool({ model ->
                    val ads = model?.videos ?: emptyList()
                    if (ads.isNotEmpty()) {
                        AdsCache.peekInstance()?.addAds(ads)
                    }
                    listener?.invoke(ads)
                })
            }
            onError = {
                listener?.invoke(emptyList())
            }
        }
    }

    /**
     * 获取邀请链接
     * @param onInviteLink (String) 邀请链接回调
     */
    fun getInviteLink(onInviteLink: ((String) -> Unit)? = null) {
        // A missing link is stored as an empty string. fetchPlayUrl treats that as missing, so the
        // next share requests the link again.
        hpHttpRequest {
            setBlock {
                dataRepository.userSignList {
                    val inviteLink = it?.inviteLink ?: ""
                    playUrlLiveData.value = inviteLink
                    onInviteLink?.invoke(inviteLink)
                }
            }
        }
    }

    /**
     * 获取广告
     */
    fun getAdsBanner() {
        hpHttpRequest {
            setBlock {
                // Only a non-null response replaces adsLiveData, so the previous banners stay
                // after a null result.
                dataRepository.adsBannerList(15) {
                    if (it != null) {
                        adsLiveData.value = it.recommendBanners
                    }
                }
            }
        }
    }

    /**
     * A request configuration written as a function of RequestDsl. It reports the Job through
     * onStart, then fetches the ad video list and returns position with the theaterSelfDrawVideo
     * entry. A caller filling several slots can then match each answer to its slot. The entry is
     * null when the response is null.
     */
    private class AdsVideoRequestBlock(
        private val onStart: ((Job) -> Unit)?,
        private val viewModel: RecommendFragmentViewModel,
        private val onVideoItem: ((Int, AdsItem?) -> Unit)?,
        private val position: Int
    ) : (RequestDsl) -> Unit {
        override fun invoke(request: RequestDsl) {
            request.setOnStart { onStart?.invoke(it) }
            request.setBlock {
                viewModel.dataRepository.adsVideoList {
                    onVideoItem?.invoke(position, it?.theaterSelfDrawVideo)
                }
            }
        }
    }

    /**
     * 从首页视频进入
     * @param onInviteLink (分享链接) 邀请链接回调
     */
    fun fromHomeRequest(onInviteLink: ((String) -> Unit)? = null) {
        // The two requests are independent and run in no set order.
        getInviteLink(onInviteLink)
        getAdsBanner()//获取广告
    }

    /**
     * 获取广告视频
     * @param onStart (Job) Job协程
     * @param onVideoItem (Int, AdsItem?) 接口请求结果
     * @param position (Int) 下标
     */
    fun getAdsVideo(
        onStart: ((Job) -> Unit)? = null,
        onVideoItem: ((Int, AdsItem?) -> Unit)? = null,
        position: Int
    ) {
        hpHttpRequest(AdsVideoRequestBlock(onStart, this, onVideoItem, position))
    }

    /**
     * 用户中心：广告列表数据返回时设置缓存数据
     */
    fun adsCache() {
        // Stores the banners in CacheManager under the AdsItem class key; a null response leaves
        // the cache as it was.
        hpHttpRequest {
            setBlock {
                dataRepository.adsBannerList {
                    if (it != null) {
                        CacheManager.adsCache = it.recommendBanners
                    }
                }
            }
        }
    }

    /**
     * 下载视频
     * @param sketch (SketchModel) 下载对应短剧
     * @param parentFileName (String) 父文件名
     * @param basePath (String) 基础路径
     * @param onStart (Job) Job协程
     * @param onM3u8Ready (M3U8Model?) 首个 ts 文件下载成功回调
     */
    fun downloadVideoFile2(
        sketch: SketchModel,
        parentFileName: String,
        basePath: String,
        onStart: ((Job) -> Unit)? = null,
        onM3u8Ready: ((M3U8Model?) -> Unit)? = null
    ) {
        hpHttpRequest(
            DownloadVideoRequestBlock(
                onStart,
                this,
                sketch,
                parentFileName,
                basePath,
                onM3u8Ready
            )
        )
    }

    /**
     * Fetches the playlist for the sketch's videoUrl and encryptedLink, with null values sent as
     * empty strings. It then starts the segment download, and onM3u8Ready runs in the callback of
     * that download. Errors are ignored.
     */
    private class DownloadVideoRequestBlock(
        private val onStart: ((Job) -> Unit)?,
        private val viewModel: RecommendFragmentViewModel,
        private val sketch: SketchModel,
        private val parentFileName: String,
        private val basePath: String,
        private val onM3u8Ready: ((M3U8Model) -> Unit)?
    ) : (RequestDsl) -> Unit {
        override fun invoke(request: RequestDsl) {
            request.setOnStart { onStart?.invoke(it) }
            request.setBlock {
                viewModel.dataRepository.getM3U8Info(
                    sketch.videoUrl ?: "",
                    sketch.encryptedLink ?: "",
                    parentFileName,
                    basePath
                ) { m3U8 ->
                    Log.e("RecommendViewModel2", "downloadVideoFile getM3U8Info success: $m3U8")
                    // The name is written into the playlist model before it is passed on. With the
                    // null fallbacks the chain continues, but an empty segment list stops inside
                    // downloadM3u8Ts, so onM3u8Ready is not called.
                    m3U8.parentFileName = parentFileName
                    viewModel.startTsDownload(
                        m3U8.basePath,
                        m3U8.parentFileName ?: "",
                        (m3U8.tsList ?: emptyList()).toMutableList()
                    ) {
                        Log.e(
                            "RecommendFragment",
                            "sketchId: ${sketch.id} 首个 ts 文件下载成功"
                        )
                        onM3u8Ready?.invoke(m3U8)
                    }
                }
            }
            request.setOnError { }
            request.setMode(1)
        }
    }

    // ---- the names the feed's screen and helpers call the members above by ----

    @get:JvmName("ads2Value") val ads2 get() = getAds2()
    /**
     * watchHistory is the same object as getSketchLiveData's result, and request exposes
     * dataRepository itself.
     */
    @get:JvmName("watchHistoryValue") val watchHistory get() = sketchLiveData
    @get:JvmName("shareHelperValue") val shareHelper get() = getShareHelper()
    @get:JvmName("interstitialsConfigValue") val interstitialsConfig get() = getInterstitialsConfig()
    @get:JvmName("adsModelValue") val adsModel get() = getAdsModel()
    @get:JvmName("requestValue") val request get() = dataRepository

    /** Failed ad show / click reports so far (AdShowFailCallback, UploadAdClickErrorHandler). */
    var pageSize = 0
    var uploadAdClickFailCount = 0

    /** Whether the share of a sketch (ShareMediaHandler) is running. */
    @get:JvmName("showShareDialogState") val showShareDialog = MutableLiveData<Boolean>()

    /**
     * Each alias below forwards unchanged to the named method. preloadSketch downloads with no
     * callbacks, and execShareReward records a share the same way a successful WeChat share does.
     */
    fun getDataRepository() = dataRepository
    fun getOpData(): OpData? = opData
    fun skipConfig() = getDiscoverSkipConfig()
    fun checkUpgrade() = fetchHistory()
    fun reportEvent(type: String) = fetchListByType(type)
    fun fetchFallbackAds() = getAdsBanner()
    fun prepareSketch(sketchModel: SketchModel, block: (() -> Unit)? = null) = cacheSketch(sketchModel, block)
    fun preloadSketch(sketchModel: SketchModel) = downloadVideoItem(sketchModel)
    fun showShareDialog(model: SketchModel) = shareSketch(model)
    fun execShareReward(sketch: SketchModel) = saveShareData(sketch.dramaId, sketch.id.toInt())
    /**
     * cacheAds downloads each pooled ad through this alias.
     */
    private fun addVideoToCache(item: AdsItem) = downloadSelfVideo(item)

    /** Downloads the episode of [itemData] (m3u8 and its first segment, then the rest); [onSuccess] gets the playlist. */
    fun loadSketchDetail(itemData: SketchModel, block: ((Job) -> Unit)? = null, onSuccess: ((M3U8Model) -> Unit)? = null) =
        downloadVideoItem(itemData, block, onSuccess)

    /** Saves the watch progress of a sketch: its newest episode locally, the progress on the server. */
    fun saveNewestVideo(sketchId: Long, seconds: Int, number: Int) = reportWatchVideo(sketchId, seconds, number)

    fun downloadTsSegment(basePath: String, parentFileName: String, tsModel: M3U8TsModel) =
        downloadTsVideo(basePath, parentFileName, tsModel)

    /**
     * DownloadVideoRequestBlock starts its segment downloads through this alias.
     */
    fun startTsDownload(basePath: String, parentFileName: String, tsList: MutableList<M3U8TsModel>, block: (() -> Unit)? = null) =
        downloadM3u8Ts(basePath, parentFileName, tsList, block)

    /** Counts the dramas the feed holds; ReqPageDataCoroutine reports each page. */
    fun updateRecommendList(list: List<SketchModel>) {
        // The total restarts on page 1 and grows afterwards: pages of 10 and then 8 give 10, then
        // 18.
        currentTotal = if (page == 1) list.size else currentTotal + list.size
    }

    /** The callbacks of a WeChat share ([shareWx]). */
    class WxShareCallbacks {
        /**
         * A callback left null is passed to ShareTool as null.
         */
        var onStart: (() -> Unit)? = null
        var onResult: ((SHARE_MEDIA?) -> Unit)? = null
        var onCancel: ((String) -> Unit)? = null
    }

    /** Shares the page of [data] to WeChat; the callbacks set in [callbacks] follow the share. */
    private fun shareWx(data: SketchModel, callbacks: WxShareCallbacks.() -> Unit) {
        // apply runs the caller's block on a new holder, so only the callbacks it sets are
        // non-null. A null remark or weblink is sent as an empty string, and the target is always
        // SHARE_MEDIA.WEIXIN.
        val share = WxShareCallbacks().apply(callbacks)
        ShareTool.getInstanceLazy().shareWebPageWithThumb(
            data.name, data.thumb, data.remark ?: "", data.weblink ?: "", SHARE_MEDIA.WEIXIN,
            share.onStart, share.onResult, share.onCancel
        )
    }
}

/**
 * With no sketch given, the updated sketch, if any, is bound to the player and onComplete runs.
 * With a sketch given, only the player's like state and weblink are updated, with a null update
 * read as not liked, and onComplete is not called.
 */
class SketchLikeCallback(
    private val sketch: SketchModel?,
    private val onComplete: (() -> Unit)?
) : (SketchModel?) -> Unit {
    override fun invoke(updatedSketch: SketchModel?) {
        if (sketch == null) {
            updatedSketch?.let {
                SkitVideoManager.peekInstance()?.bindSketch(updatedSketch)
                onComplete?.invoke()
            }
        } else {
            SkitVideoManager.peekInstance()?.updateStarStatus(
                updatedSketch?.isLike ?: false,
                updatedSketch?.weblink
            )
        }
    }
}

/** The recommend banners, kept in the app's in-memory cache (RecommendFragmentViewModel.adsCache). */
private var CacheManager.adsCache: List<AdsItem>?
    get() = get(AdsItem::class.java)
    set(value) = put(AdsItem::class.java, value)
