/*
 * Backs the short-drama play screen: it loads a drama's episode list, splices ad slots into it,
 * rotates floating-ad contents, fetches playlists, segments and ad videos, and sends like, share
 * and progress requests. Each network call runs inside hpHttpRequest, and the result of its
 * setBlock goes to LiveData fields or to caller callbacks. Ad settings come from local ad data
 * read through lazy getters, so each one is fixed at its first read for the life of the view
 * model. Download jobs and files are tracked in jobMap, jobFileMap and adsVideoFileMap, so that
 * clearDownloadJobs can cancel and delete them together.
 */
package com.app.skit.modules.main.video.play

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.skit.utils.AdsCache
import app.skit.utils.SkitVideoManager
import app.ui.TopActivityDialog
import com.app.skit.data.AppStorage
import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.AdsModel
import com.app.skit.data.models.FloatingADConfig
import com.app.skit.data.models.FloatingADConfigContent
import com.app.skit.data.models.InterstitialsConfig
import com.app.skit.data.models.M3U8Model
import com.app.skit.data.models.M3U8TsModel
import com.app.skit.data.models.SketchModel
import com.app.skit.data.models.UserModel
import com.app.skit.data.models.VideoAnthologyModel
import com.app.skit.data.models.VideoSkipConfig
import com.app.skit.data.models.VideoSpeedModel
import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileIOUtils
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.pelnono.common.mvvm.MvvmViewModel
import com.umeng.socialize.ShareAction
import dialog.LoadingDialog
import dialog.ShareDialog
import http.hpHttpRequest
import java.io.File
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import log.LogUtils
import org.koin.java.KoinJavaComponent

class VideoPlayActivityViewModel2(
    private val localRepository: LocalDataRepository,
    private val repository: DataRepository,
) : MvvmViewModel() {
    /**
     * -1 means no drama is set. setEpisodeId skips the list request for it, while
     * requestAnthologyList and refreshAdsVideos send whatever value is stored.
     */
    private var episodeId: Long = -1L
    private var episodeCursor = 0
    private var episodeCount: Int = 0
    /**
     * Read once, on first access. Unlike this cached value, loadSketchDetail and loadSketchVideos
     * read user info from the repository on every call.
     */
    private val userInfo: Lazy<UserModel?> = lazy {
        localRepository.getUserInfo()
    }
    /**
     * Ad data read once from local storage. The floating, skip and interstitials configs are
     * derived from it, so none of them sees ad data saved after that first read.
     */
    private val ads: Lazy<AdsModel?> = lazy {
        localRepository.getAds()
    }
    private val floatingAdConfig: Lazy<FloatingADConfig?> = lazy {
        getAdsModel()?.floatingAdConfig
    }
    private val videoSkipConfig: Lazy<VideoSkipConfig?> = lazy {
        getAdsModel()?.videoSkipConfig
    }
    /**
     * Empty when there is no floating config or the config has no contents. In that case
     * pendingContents refills to empty and popFloatingContent returns null.
     */
    private val floatingAdContents: Lazy<List<FloatingADConfigContent>> = lazy {
        getFloatingAdConfig()?.contents ?: emptyList()
    }
    private val interstitialsConfig: Lazy<InterstitialsConfig?> = lazy {
        getAdsModel()?.interstitialsConfig
    }
    private val apiService: Lazy<DataRepository> = lazy { KoinJavaComponent.get(DataRepository::class.java) }

    /**
     * Queue of floating-ad contents still to show. popFloatingContent takes from the front and
     * refills from the full list when the queue runs dry, so contents repeat in order.
     */
    private var pendingContents = mutableListOf<FloatingADConfigContent>()

    /**
     * Starts true, and only hideLoading sets it false, for example after a failed user-info
     * refresh.
     */
    val showLoading = MutableLiveData(true)
    /**
     * Receives the drama with its episode list, either as the repository returned it or with ad
     * slots spliced in by loadSketchDetail or loadSketchVideos.
     */
    val sketchLiveData = UnPeekLiveData<SketchModel>()
    val bannerItems = MutableLiveData<List<AdsItem>>()
    /**
     * Caches the text fetched by requestErrorMessage. Once it holds a non-empty value, later
     * shares reuse it instead of sending a new request.
     */
    val errorMessage = UnPeekLiveData<String>()
    val userLiveData: LiveData<UserModel> = MutableLiveData<UserModel>()
    /**
     * Jobs that clearDownloadJobs cancels. Callers can register here the jobs they receive through
     * the jobCallback parameters.
     */
    val jobMap: HashMap<String, Job> = hashMapOf()
    /**
     * Segment files that checkTsFilesExist is downloading, keyed by path. An entry is added when a
     * download starts and removed when it completes, so anything still listed at clearDownloadJobs
     * is deleted.
     */
    val jobFileMap: HashMap<String, File> = hashMapOf()
    /**
     * Ad items by position. downloadAdsVideo fills it, the ad-detail loaders drop an item when
     * their request fails, and clearDownloadJobs deletes each item's file.
     */
    val adsVideoFileMap: HashMap<Int, AdsItem> = hashMapOf()
    val speedLiveData: MutableLiveData<VideoSpeedModel> = MutableLiveData(VideoSpeedModel.def())
    /**
     * Like state of the current drama or episode. Each toggle sends the opposite of this value,
     * and null counts as not liked.
     */
    val likeLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Set together with currentAnthologyLiveData, only through updateCurrentAnthology.
     */
    val currentIndexLiveData = MutableLiveData<Int>()

    // 当前选中的短剧
    val currentAnthologyLiveData = MutableLiveData<VideoAnthologyModel>()

    val progressLiveData = MutableLiveData<Int>()

    val showShareLiveData = MutableLiveData<Boolean>()

    /**
     * Fills the floating-ad queue before the first pop, then asks for user info, which is only
     * requested when the ad cache reports empty.
     */
    init {
        pendingContents.clear()
        pendingContents.addAll(getFloatingAdContents())
        refreshUserInfo()
    }

    private fun getUserModel() = userInfo.value

    fun getAdsModel() = ads.value

    fun getFloatingAdConfig() = floatingAdConfig.value

    private fun getFloatingAdContents() = floatingAdContents.value

    private fun getInterstitialsConfig() = interstitialsConfig.value

    fun getVideoSkipConfig() = videoSkipConfig.value

    private fun getApiService() = apiService.value

    /**
     * Stores the id for later requests. Passing -1 stores it without loading anything.
     */
    fun setEpisodeId(newEpisodeId: Long) {
        episodeId = newEpisodeId
        if (newEpisodeId != -1L) {
            // 请求视频分页列表
            requestAnthologyList()
        }
    }

    /**
     * Publishes the episode list as returned, with no ad slots and no callback.
     */
    fun requestAnthologyList() {
        hpHttpRequest {
            setBlock {
                repository.requestSketchVideos(
                    dramaId = episodeId,
                ).let {
                    sketchLiveData.value = it
                }
            }
            setLoadType(2)
        }
    }

    /**
     * Works on the sketch held by SkitVideoManager, not on a network result. When there is no such
     * sketch, likeLiveData becomes false and neither sketchLiveData nor the callback is touched.
     */
    fun loadSketchDetail(callback: ((SketchModel) -> Unit)? = null) {
        val userModel = localRepository.getUserInfo()
        val isVip = userModel?.vip ?: false
        val skitManager = SkitVideoManager.peekInstance()
        val sketch = skitManager?.getSketch()
        likeLiveData.value = sketch?.isLike ?: false
        sketch?.apply {
            // VIP users, and any case without an interstitials config, get the sketch unchanged.
            if (getInterstitialsConfig() == null || isVip) {
                sketchLiveData.value = this
                callback?.invoke(this)
                return
            }
            // startEpisode decides which episodes may be followed by an ad slot. videoInterval
            // decides how often, counted by position in anthologyList rather than by episode
            // number.
            val startEpisode = getInterstitialsConfig()!!.startEpisode
            val list: MutableList<VideoAnthologyModel> = mutableListOf()
            val videoInterval = getInterstitialsConfig()!!.videoInterval
            val advertiseList = getAdsModel()?.videos.orEmpty().toMutableList()
            // 删除渠道为自己的视频
            if (userModel?.vip == true) {
                val iterator = advertiseList.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if (item.channelSource == 1) {
                        iterator.remove()
                    }
                }
            }
            var index = 0
            var canAdd = true
            anthologyList.forEach {
                index += 1
                list.add(it)
                // With startEpisode 3, videoInterval 2 and episodes numbered 1 to 6 in order,
                // slots go after positions 4 and 6. Position 2 gets none because episode 2 is
                // below startEpisode.
                if (it.number >= startEpisode) {
                    // No slot is added when the filtered ad video list is empty, even if
                    // theaterDrawVideo has entries.
                    if (advertiseList.isNotEmpty()) {
                        if (index % videoInterval == 0) {
                            // The slot is an episode model built only from the theater draw-video
                            // fields. showSelfItem is true only when theaterDrawVideo is
                            // non-empty.
                            val newSelfItem = VideoAnthologyModel(
                                theaterDrawVideo = getAdsModel()?.theaterDrawVideo.orEmpty().toMutableList(),
                                theaterSelfDrawVideo = getAdsModel()?.theaterSelfDrawVideo,
                                showSelfItem = getAdsModel()?.theaterDrawVideo.orEmpty().isNotEmpty()
                            )
                            list.add(newSelfItem)
                            if (userModel?.vip != true && canAdd) {
                                canAdd = false
                            } else {
                                canAdd = true
                            }
                        }
                    }
                }
            }
            // The spliced list is stored in dramaSeriesDTOS before the sketch is published and
            // passed to the callback.
            dramaSeriesDTOS = list

            sketchLiveData.value = this
            callback?.invoke(this)
        }
    }

    /**
     * Reads the repository on every call, so it reflects the current ad data, unlike the lazily
     * cached getAdsModel.
     */
    fun hasNoAdVideos(): Boolean {
        return localRepository.getAds()?.videos == null || localRepository.getAds()?.videos!!.isEmpty()
    }

    fun setSketch(sketch: SketchModel) {
        sketchLiveData.value = sketch
    }

    /**
     * The queue refills right after its last item is taken, so with contents A and B the calls
     * return A, B, A, B and so on. With no contents it always returns null.
     */
    fun popFloatingContent(): FloatingADConfigContent? {
        val result = pendingContents.removeFirstOrNull()
        if (pendingContents.isEmpty()) {
            pendingContents.addAll(getFloatingAdContents())
        }
        return result
    }

    /**
     * Restarts the rotation from the first content.
     */
    fun resetFloatingContents() {
        pendingContents.clear()
        pendingContents.addAll(getFloatingAdContents())
    }

    /**
     * 上报自己的短剧观看进度
     */
    fun reportNewestVideo(
        theaterId: Long,
        episodeNumber: Int,
        newestNumber: Int,
        newestTotal: Int
    ) {
        // The newest number is saved locally under a key built from the theater id before the
        // request is made.
        AppStorage.getInstance().setVideoNewest("newest_$theaterId", newestNumber)
        hpHttpRequest {
            setBlock {
                repository.requestReportNewest(theaterId, episodeNumber, newestNumber, newestTotal)
            }
        }
    }

    private fun reportEpisodeProgress(episodeNumber: Int, progress: Int) {
        hpHttpRequest {
            setBlock {
                repository.requestReportProgress(episodeNumber, progress)
            }
        }
    }

    /**
     * When the request fails, the entry holding this item is removed from adsVideoFileMap, so
     * clearDownloadJobs no longer deletes its file.
     */
    fun loadAdsItemDetail(adsItem: AdsItem) {
        hpHttpRequest {
            setBlock {
                repository.requestAdsItem(adsItem)
            }
            setOnError {
                adsVideoFileMap.values.remove(adsItem)
            }
        }
    }

    /**
     * Same failure handling as loadAdsItemDetail, but for the self ad request.
     */
    fun loadSelfAdsItem(adsItem: AdsItem) {
        hpHttpRequest {
            setBlock {
                repository.requestSelfAdsItem(adsItem)
            }
            setOnError {
                adsVideoFileMap.values.remove(adsItem)
            }
        }
    }

    /**
     * While errorMessage is null or empty, the text is requested and the callback runs once
     * setBlock gets it. Otherwise the cached text is passed to the callback at once.
     */
    private fun requestErrorMessage(callback: ((String) -> Unit)? = null) {
        val cachedMessage = errorMessage.value
        if (cachedMessage.isNullOrEmpty()) {
            hpHttpRequest {
                setBlock {
                    repository.getRequestResultMsg().let {
                        errorMessage.value = it
                        callback?.invoke(it)
                    }
                }
                setLoadType(2)
            }
        } else {
            callback?.invoke(cachedMessage)
        }
    }

    fun isVideoBannersEmpty() = getVideoBanners().isEmpty()

    /**
     * Empty when there is no ad data or the ad data has no video banners.
     */
    fun getVideoBanners() = getAdsModel()?.videoBanners.orEmpty()

    /**
     * Only sends the request when AdsCache exists and reports empty; a null cache skips it. A
     * failure hides the loading indicator, and the result is not stored here.
     */
    fun refreshUserInfo() {
        if (AdsCache.peekInstance()?.isEmpty() == true) {
            hpHttpRequest {
                setBlock {
                    repository.requestUserInfo()
                }

                setOnError {
                    hideLoading()
                }

                setLoadType(1)
            }
        }
    }

    /**
     * Splices ad slots only when AdsCache holds ads and an interstitials config exists; otherwise
     * the list is published as returned. Unlike loadSketchDetail, there is no startEpisode check,
     * and VIP status only filters the ad list.
     */
    fun loadSketchVideos(episodeId: Long, callback: ((SketchModel) -> Unit)? = null) {
        val adsList = AdsCache.peekInstance()?.ads ?: listOf<AdsItem>()
        if (adsList.isNotEmpty() && getInterstitialsConfig() != null) {
            // With cached ads but no interstitials config, the plain episode list is requested
            // below.
            if (getInterstitialsConfig() == null) {
                return
            }
            // User info is read before the request is sent, so a VIP change that happens during
            // the request is not seen.
            val userInfo = localRepository.getUserInfo()
            val isSubscribed = userInfo?.vip ?: false
            hpHttpRequest {
                setBlock {
                    repository.requestSketchVideos(
                        dramaId = episodeId,
                    ).let { model ->
                        var index = 0
                        val list: MutableList<VideoAnthologyModel> = mutableListOf()
                        val videoInterval = getInterstitialsConfig()!!.videoInterval
                        val advertiseList = getAdsModel()?.videos.orEmpty().toMutableList()
                        // 删除渠道为自己的视频
                        if (isSubscribed) {
                            val iterator = advertiseList.iterator()
                            while (iterator.hasNext()) {
                                val item = iterator.next()
                                if (item.channelSource == 1) {
                                    iterator.remove()
                                }
                            }
                        }
                        var canAdd = true
                        // With videoInterval 3 and seven episodes, slots follow positions 3 and 6,
                        // giving nine items in all.
                        model.anthologyList.forEach {
                            index += 1
                            list.add(it)
                            if (advertiseList.isNotEmpty()) {
                                if (index % videoInterval == 0) {
                                    val newSelfItem = VideoAnthologyModel(
                                        theaterDrawVideo = getAdsModel()?.theaterDrawVideo.orEmpty().toMutableList(),
                                        theaterSelfDrawVideo = getAdsModel()?.theaterSelfDrawVideo,
                                        showSelfItem = getAdsModel()?.theaterDrawVideo.orEmpty().isNotEmpty()
                                    )
                                    list.add(newSelfItem)
                                    if (userInfo?.vip != true && canAdd) {
                                        canAdd = false
                                    } else {
                                        canAdd = true
                                    }
                                }
                            }
                        }
                        // The spliced list replaces dramaSeriesDTOS on the returned model before
                        // it is published and passed to the callback.
                        model.dramaSeriesDTOS = list
                        sketchLiveData.value = model
                        callback?.invoke(model)
                    }
                }
            }
        } else {
            hpHttpRequest {
                setBlock {
                    repository.requestSketchVideos(
                        dramaId = episodeId,
                    ).let {
                        sketchLiveData.value = it
                        callback?.invoke(it)
                    }
                }
            }
        }
    }

    /**
     * ts文件不存在进行下载
     */
    private fun checkTsFilesExist(
        m3u8File: File,
        tsFileFolder: String,
        m3u8FileName: String,
        callback: (() -> Unit)? = null
    ) {
        // A null read becomes an empty string, which yields no names, so nothing downloads and the
        // callback never runs.
        val decryptFileString2 = FileIOUtils.readFile2String(m3u8File)
        LogUtils.e("DataRepository", "decryptFileString2: $decryptFileString2")

        // 提取每一行的文件名
        val itemList = parseTsFileNames(decryptFileString2.orEmpty())
        // 启动协程来下载文件
        itemList.forEach { item ->
            val filePath = File(tsFileFolder, item)
            LogUtils.e("DataRepository", "item: $item \n filePath: ${filePath.path}")
            // The callback runs once for each segment that already exists and once for each
            // download that returns, so one playlist can trigger it several times.
            if (!filePath.exists()) {
                hpHttpRequest {
                    setOnStart {
                        jobFileMap.put(filePath.path, filePath)
                    }

                    setBlock {
                        repository.requestTsFiles(m3u8FileName, item, tsFileFolder)
                        callback?.invoke()
                    }

                    setOnError {
                        // A partly written segment is deleted on failure, so the next check
                        // downloads it again.
                        filePath.takeIf { it.exists() }?.run {
                            filePath.delete()
                        }
                    }

                    setOnComplete {
                        // 删除下载的文件路径
                        jobFileMap.remove(filePath.path)
                    }
                }
            } else {
                callback?.invoke()
            }
        }

    }

    /**
     * 从 m3u8 内容中匹配所有 ts 文件名
     */
    private fun parseTsFileNames(fileString: String): List<String> {
        // Takes each run of word characters that ends in .ts. For a line "seg-01.ts" only "01.ts"
        // is taken, and for "path/a1.ts" only "a1.ts".
        return Regex("\\b\\w+\\.ts\\b").findAll(fileString).map { it.value }.toList()
    }

    /**
     * 按顺序逐个下载 ts 列表
     */
    private fun requestVideoFiles(
        folder: String,
        m3u8FileName: String,
        anthologyList: MutableList<M3U8TsModel>,
        callback: (() -> Unit)? = null
    ) {
        if (anthologyList.isNotEmpty()) {
            val tsModel = anthologyList.removeFirst()
            hpHttpRequest {
                setBlock {
                    repository.downloadTsFile(folder, m3u8FileName, tsModel)
                    if (anthologyList.isEmpty()) {
                        callback?.invoke()
                    } else {
                        requestVideoFiles(folder, m3u8FileName, anthologyList, callback)
                    }
                }
                setOnError {
                }
                setLoadType(1)
            }
        }
    }

    /**
     * 清除下载任务
     */
    fun clearDownloadJobs() {
        // Each map's values are copied with toList before the loop, so the loop does not run over
        // the live view while the maps are being cleared.
        jobMap.values.toList().forEach {
            it.cancel()
        }
        jobMap.clear()
        jobFileMap.values.toList().forEach {
            if (it.exists()) {
                it.delete()
            }
        }
        jobFileMap.clear()
        adsVideoFileMap.values.toList().forEach {
            // Only items whose file exists on disk are deleted.
            it.file?.takeIf { it.exists() }?.run {
                it.file?.delete()
            }
        }
        adsVideoFileMap.clear()
    }

    fun updateCurrentAnthology(index: Int, model: VideoAnthologyModel) {
        currentIndexLiveData.value = index
        currentAnthologyLiveData.value = model
    }

    /**
     * The playlist goes into a folder named from the episode id and number: id 12 and number 3
     * give folder 12_3 and file 12_3.m3u8. The running Job is handed to jobCallback before the
     * download starts.
     */
    fun downloadVideoFile(
        itemData: VideoAnthologyModel,
        jobCallback: ((Job) -> Unit)? = null,
        complete: ((M3U8Model) -> Unit)? = null
    ) {
        Log.e("VideoPlayViewModel", "downloadVideoFile url: ${itemData.url} \n \n encryptedUrl: ${itemData.encryptedLink}")
        val videoFolder = "${itemData.id}_${itemData.number}"
        val videoName = "${itemData.id}_${itemData.number}.m3u8"
        hpHttpRequest {
            setBlock {
                coroutineContext[Job]?.let { jobCallback?.invoke(it) }
                repository.downloadM3u8File(itemData, videoFolder, videoName).let {
                    complete?.invoke(it)
                }
            }
        }
    }

    /**
     * The item is recorded under its position before the callback runs, so clearDownloadJobs can
     * delete its file later.
     */
    fun downloadAdsVideo(
        position: Int,
        jobCallback: ((Job) -> Unit)? = null,
        callback: ((Int, AdsItem) -> Unit)? = null
    ) {
        hpHttpRequest {
            setBlock {
                coroutineContext[Job]?.let { jobCallback?.invoke(it) }
                repository.requestAdsVideo(position).let { item ->
                    adsVideoFileMap[position] = item
                    callback?.invoke(position, item)
                }
            }
        }
    }

    /**
     * url is used as a local file path. The start, success and error callbacks all receive that
     * same File.
     */
    fun downloadTsFile(
        originUrl: String,
        url: String,
        startCallback: ((File) -> Unit)? = null,
        successCallback: ((File) -> Unit)? = null,
        errorCallback: ((File) -> Unit)? = null,
        jobCallback: ((Job) -> Unit)? = null
    ) {
        hpHttpRequest {
            val file = File(url)
            setOnStart {
                startCallback?.invoke(file)
            }
            setBlock {
                coroutineContext[Job]?.let { jobCallback?.invoke(it) }
                repository.downloadFile(originUrl, file)
                successCallback?.invoke(file)
            }
            setOnError {
                errorCallback?.invoke(file)
            }
        }
    }

    /**
     * No error handler is set here, so the callback runs only when downloadFile returns.
     */
    fun downloadAdsFile(
        originUrl: String,
        url: String,
        callback: ((File) -> Unit)? = null,
        jobCallback: ((Job) -> Unit)? = null
    ) {
        hpHttpRequest {
            setBlock {
                coroutineContext[Job]?.let { jobCallback?.invoke(it) }
                val file = File(url)
                repository.downloadFile(originUrl, file)
                callback?.invoke(file)
            }
        }
    }

    /**
     * The target state is computed before the request. On success, likeLiveData, the model's flag
     * and its like count change together: from a null state the like is sent as 1 and a count of 5
     * becomes 6.
     */
    fun toggleSketchLike(data: SketchModel, callback: ((Boolean) -> Unit)? = null) {
        val isLike = likeLiveData.value != true
        hpHttpRequest {
            setBlock {
                repository.requestUserLike(
                    seriesId = data.seriesId,
                    like = if (isLike) {
                        1
                    } else {
                        0
                    },
                )
                likeLiveData.value = isLike
                data.setLike(isLike)
                if (data.getLike()) {
                    data.setLikeCount(data.getLikeCount() + 1)
                } else {
                    data.setLikeCount(data.getLikeCount() - 1)
                }
                callback?.invoke(isLike)
            }
            setLoadType(1)
        }
    }

    /**
     * Sends the episode like, but only likeLiveData is updated; the model itself is left
     * unchanged.
     */
    fun updateAnthologyLike(data: VideoAnthologyModel, callback: ((Boolean) -> Unit)? = null) {
        val isLike = likeLiveData.value != true
        hpHttpRequest {
            setBlock {
                repository.requestUserLike(
                    seriesId = data.id,
                    like = if (isLike) {
                        1
                    } else {
                        0
                    },
                    resourceType = "dramaepisode"
                )
                likeLiveData.value = isLike
                callback?.invoke(isLike)
            }
        }
    }

    /**
     * Sends the stored episodeId, which stays -1 until setEpisodeId is called.
     */
    fun refreshAdsVideos() {
        hpHttpRequest {
            setBlock {
                bannerItems.value = repository.requestAdsVideos(episodeId)
            }
        }
    }

    fun hideLoading() {
        showLoading.value = false
    }

    /**
     * The share text is fetched only after the user picks a platform, and the top activity is
     * looked up again at that point.
     */
    fun shareVideo() {
        val activity = ActivityUtils.getTopActivity()
        ShareDialog.Builder(activity) { media ->
            requestErrorMessage { message ->
                ShareAction(ActivityUtils.getTopActivity()).setPlatform(media).withText(message).share()
            }
        }.show()
    }

    /**
     * The chosen platform is passed straight to the episode's own shareEpisode.
     */
    fun shareAnthology(data: VideoAnthologyModel) {
        val activity = ActivityUtils.getTopActivity()
        ShareDialog.Builder(activity) {
            data.shareEpisode(it)
        }.show()
    }

    /**
     * After setLike, calls back with the episode number and the like flag read back from the
     * model.
     */
    fun toggleAnthologyLike(data: VideoAnthologyModel, callback: ((Int, Boolean) -> Unit)? = null) {
        val likeState = likeLiveData.value != true
        hpHttpRequest {
            setBlock {
                repository.requestUserLike(
                    seriesId = data.id,
                    like = if (likeState) {
                        1
                    } else {
                        0
                    },
                    resourceType = "dramaepisode"
                )
                likeLiveData.value = likeState
                data.setLike(likeState)
                callback?.invoke(data.number, data.getLike())
            }
            setLoadType(2)
        }
    }

    /**
     * An empty error handler is set, so a failed segment gives the caller no signal.
     */
    fun downloadTsSegment(
        basePath: String,
        parentFileName: String,
        tsModel: M3U8TsModel
    ) {
        hpHttpRequest {
            setBlock {
                repository.downloadTsFile(basePath, parentFileName, tsModel)
            }
            setOnError {
            }
            setLoadType(1)
        }
    }

    /**
     * The folder and file are named from the ad name: a name promo gives folder self_video_promo
     * and file promo.m3u8.
     */
    fun downloadSelfVideoFile(adsData: AdsItem, callback: ((M3U8Model) -> Unit)? = null) {
        Log.e("RecommendViewModel2", "downloadSelfVideoFile videoUrl: ${adsData.material} \n encryptedUrl: ${adsData.encryptM3u8Link}")
        val videoFolder = "self_video_${adsData.name}"
        val videoName = "${adsData.name}.m3u8"
        hpHttpRequest {
            setBlock {
                repository.downloadSelfVideo(adsData, videoFolder, videoName).let {
                    callback?.invoke(it)
                }
            }

            setOnError {

            }

            setLoadType(1)
        }
    }

    /**
     * episodeMax defaults to 0 and is passed on unchanged.
     */
    fun downloadAnthology(data: VideoAnthologyModel, episodeMax: Int = 0) {
        hpHttpRequest {
            setBlock {
                repository.requestAnthologyDownload(data.id, episodeMax)
            }
            setOnError {
            }
            setLoadType(1)
        }
    }

    // ---- what the play screen (VideoPlayActivity2) and its helpers call ----
    val inviteLink = UnPeekLiveData<String>()
    val loadingDialog: LoadingDialog by TopActivityDialog(DialogProvider)
    /**
     * Returns the same instance as loadingDialog, not a separate dialog.
     */
    val shareDialog: LoadingDialog get() = loadingDialog
    var uploadClickCount = 0
    var uploadShowCount = 0

    /** The segments of a playlist, one after another; onFinished runs after each. */
    fun downloadM3u8Ts(basePath: String, fileName: String, tsList: List<M3U8TsModel>, onFinished: (() -> Unit)? = null) {
        // An empty list returns without any request. Otherwise the first segment and the rest of
        // the list are passed separately to downloadM3u8TsCoroutine.
        val first = tsList.firstOrNull() ?: return
        hpHttpRequest {
            setBlock { downloadM3u8TsCoroutine(this@VideoPlayActivityViewModel2, basePath, fileName, first, onFinished, tsList.drop(1)) }
            setOnError(IgnoreErrorHandlerForTs)
        }
    }

    /** A downloaded playlist: the segments it names that are missing are fetched from [url]'s folder. */
    fun handleDownloadedFile(file: File, savePath: String, url: String, callback: () -> Unit) =
        checkTsFilesExist(file, savePath, url, callback)

    /** An ad of the self pool, kept for the ad pages. */
    fun cacheAdVideo(item: AdsItem) = downloadSelfVideoFile(item) { item.file = it.file }

    /**
     * Runs SaveShareCoroutine with this view model inside a request block.
     */
    fun saveShareData(id: Int, sketchId: Int) = hpHttpRequest { setBlock { SaveShareCoroutine(this@VideoPlayActivityViewModel2, id, sketchId).execute() } }

    /**
     * Give code outside the class access to the private repositories and the stored episodeId of a
     * given view model.
     */
    companion object {
        fun repositoryOf(model: VideoPlayActivityViewModel2): DataRepository = model.repository
        fun localRepositoryOf(model: VideoPlayActivityViewModel2): LocalDataRepository = model.localRepository
        fun episodeIdOf(model: VideoPlayActivityViewModel2): Long = model.episodeId
        /**
         * Forwards to downloadM3u8Ts, and onReady becomes its onFinished.
         */
        fun downloadSegments(model: VideoPlayActivityViewModel2, basePath: String, parentFileName: String, tsList: MutableList<M3U8TsModel>, onReady: () -> Unit) =
            model.downloadM3u8Ts(basePath, parentFileName, tsList, onReady)
    }
}
