/*
 * Backs the video play screen. It loads a drama's details and splices ad slots into its episode
 * list using the interstitial rules. It also fetches HLS playlists and downloads their segments
 * for episodes and ad videos, and sends likes, shares, view times and ad events to the server.
 * Calls to the DataRepository run inside hpHttpRequest blocks, and results reach the screen
 * through caller callbacks or the LiveData fields it observes. The ad configuration comes from an
 * AdsModel set with setAdsModel, or else from the local repository, and several lazy values keep
 * whatever they read on first use. Download jobs and files are tracked in three maps, and
 * releaseAll cancels and deletes them together.
 */
package com.app.skit.modules.main.video.play

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import org.koin.java.KoinJavaComponent
import app.ui.TopActivityDialog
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
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.pelnono.common.mvvm.MvvmViewModel
import com.umeng.socialize.bean.SHARE_MEDIA
import dialog.ShareDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import network.hpHttpRequest
import app.skit.utils.AdsCache
import app.skit.utils.SkitVideoManager
import java.io.File
import com.blankj.utilcode.util.ToastUtils
import dialog.LoadingDialog
import app.network.RequestDsl
import app.ui.ShareTool

class VideoPlayActivityViewModel(
    private val localRepository: LocalDataRepository,
    @JvmField val repository: DataRepository
) : MvvmViewModel() {

    /**
     * Resolves the top activity only when invoked, so the LoadingDialog is attached to whichever
     * activity is in front at that moment.
     */
    private object TopActivityDialogFactory : () -> LoadingDialog {

        override fun invoke(): LoadingDialog {
            return LoadingDialog(ActivityUtils.getTopActivity())
        }
    }

    /**
     * Discards request errors; AdsVideoRequestBlock installs it, so a failed ad-list request
     * produces no callback and no log entry.
     */
    private object IgnoreErrorHandler : (Throwable) -> Unit {

        override fun invoke(throwable: Throwable) {
        }
    }

    /**
     * Shares the link from shareEpisodeUrl as a web page to the chosen platform, passing a null
     * link on as an empty string. The three lambdas handle start, success and failure. Both end
     * paths dismiss the same shareDialog that the start path showed, and then show a toast.
     */
    private class ShareInvoker(
        private val media: SHARE_MEDIA,
        private val viewModel: VideoPlayActivityViewModel
    ) : (String?) -> Unit {

        override fun invoke(url: String?) {
            ShareTool.getInstanceLazy()
                .shareWebPage("我正在看全网热门短剧",
                    "永久免费，一起来看看吧",
                    url ?: "",
                    media,
                    {
                        viewModel.shareDialog.show()
                    },
                    {
                        viewModel.shareDialog.dismiss()
                        ToastUtils.showShort("分享成功")
                    },
                    {
                        viewModel.shareDialog.dismiss()
                        ToastUtils.showShort(it)
                    });
        }
    }

    /**
     * Adapts a repository callback. A null model is dropped. Otherwise the sketch is bound to the
     * SkitVideoManager instance, when there is one, before the optional callback runs, so the
     * callback already sees the manager holding it.
     */
    class SketchCacheCallback(
        private val callback: ((SketchModel) -> Unit)?,
    ) : (SketchModel?) -> Unit {

        override fun invoke(model: SketchModel?) {
            model?.also { it ->
                SkitVideoManager.getInstance()?.bindSketch(it)
                //回调
                callback?.also { it1 -> it1.invoke(it) }
            }
        }
    }

    /**
     * Pairs a fixed slot index with the AdsItem a request delivers, so the caller learns which
     * slot the item belongs to; a null item produces no call.
     */
    private class TheaterVideoCallback(
        private val onSelected: (Int, AdsItem) -> Unit,
        private val index: Int
    ) : (AdsItem?) -> Unit {

        override fun invoke(item: AdsItem?) {
            item?.also { onSelected.invoke(index, it) }
        }
    }

    /**
     * Configures one hpHttpRequest. The caller receives the request's Job at start, the request
     * loads the ad video list and routes its item through TheaterVideoCallback with the given
     * index, and errors are swallowed.
     */
    private class AdsVideoRequestBlock(
        private val onStart: (Job) -> Unit,
        private val viewModel: VideoPlayActivityViewModel,
        private val onSelected: (Int, AdsItem) -> Unit,
        private val index: Int
    ) : (RequestDsl) -> Unit {

        override fun invoke(dsl: RequestDsl) {
            dsl.onStart = {
                onStart.invoke(it)
            }
            dsl.request = {
                viewModel.getRepository()
                    .adsVideoList(TheaterVideoCallback(onSelected, index))
            }
            dsl.onError = IgnoreErrorHandler;
        }
    }

    /**
     * The dialog is built against whichever activity is on top at first use, and reused until that
     * activity is destroyed.
     */
    private val shareDialog: LoadingDialog by TopActivityDialog(TopActivityDialogFactory)

    /**
     * Created on first access by getInviteLinkLiveData and then kept for the ViewModel's lifetime.
     */
    private var inviteLinkLiveData: UnPeekLiveData<String>? = null

    private fun getInviteLinkLiveData(): UnPeekLiveData<String> {
        if (inviteLinkLiveData == null) {
            inviteLinkLiveData = UnPeekLiveData<String>()
        }
        return inviteLinkLiveData!!;
    }

    /**
     * Must be set before reqDetails receives a sketch, because that path reads it with !!. It is
     * separate from the interstitials config that getInterstitialsConfig reads from the AdsModel.
     */
    @JvmField var interstitialsConfig: InterstitialsConfig? = null;

    /**
     * Explicit ad configuration; while it is null, getAdsModel falls back to the ads stored in the
     * local repository.
     */
    private var adsModel: AdsModel? = null;

    fun getRepository(): DataRepository {
        return repository!!
    }

    fun setInterstitialsConfig(config: InterstitialsConfig?) {
        interstitialsConfig = config;
    }

    fun setAdsModel(model: AdsModel) {
        adsModel = model
    }

    /**
     * An AdsModel set through setAdsModel wins; otherwise the locally stored ads are read once and
     * cached by adsLazy. The lazies built on this (floating config, skip config, interstitials
     * config) keep whatever it returned on their first read, so a later setAdsModel does not
     * change them.
     */
    fun getAdsModel(): AdsModel? {
        return adsModel ?: adsLazy.value
    }

    /**
     * onSelected receives this index together with the fetched item, so the results of several
     * calls can be told apart.
     */
    fun getAdsVideo(index: Int, onStart: (Job) -> Unit, onSelected: (Int, AdsItem) -> Unit) {
        hpHttpRequest(AdsVideoRequestBlock(onStart, this, onSelected, index))
    }

    //获取短剧内容
    fun reqDetails(id: Long, onlyChannelTwo: Boolean, userModel: UserModel?/*当前用户信息*/, callback: ((SketchModel) -> Unit)?) {
        // Builds the playlist for the sketch: each episode gets its position in the combined list,
        // and an ad slot entry (itemType 2, number -1) is inserted after qualifying episodes.
        // onlyChannelTwo first drops videos with channelSource 1. That filtered list only decides
        // whether any slot is made, because the slots carry the theater draw videos instead.
        hpHttpRequest {
            request = {
                getRepository().theaterDetails(id) { model ->
                    model?.also { sketch ->
                        SkitVideoManager.getInstance()?.bindSketch(sketch)
                        val startEpisode = interstitialsConfig!!.startEpisode
                        val anthologyList = ArrayList<VideoAnthologyModel>()
                        // videoInterval must be non-zero, because count % videoInterval throws
                        // ArithmeticException on zero.
                        val videoInterval = interstitialsConfig!!.videoInterval
                        val adsVideos = (getAdsModel()?.videos ?: emptyList()).toMutableList()
                        if (onlyChannelTwo) {
                            adsVideos.removeAll { it.channelSource == 1 }
                        }
                        // count counts only episodes and decides where slots go; position counts
                        // every entry, ads included, and becomes each entry's index.
                        var count = 0
                        var position = 0
                        var firstAd = true
                        // an ad slot follows every videoInterval-th episode from startEpisode on
                        for (anthology in sketch.anthologyList) {
                            count++
                            anthology.index = position
                            anthologyList.add(anthology)
                            position++
                            if (anthology.number >= startEpisode && adsVideos.isNotEmpty() && count % videoInterval == 0) {
                                // The draw video list and the self draw video are read again for
                                // each slot, so every slot gets its own mutable copy of the list.
                                val drawVideos = (getAdsModel()?.theaterDrawVideo ?: emptyList()).toMutableList()
                                val hasDrawVideo = drawVideos.isNotEmpty()
                                val selfDrawVideo = getAdsModel()?.theaterSelfDrawVideo
                                anthologyList.add(
                                    VideoAnthologyModel(
                                        number = -1,
                                        drawVideoList = drawVideos,
                                        selfDrawVideo = selfDrawVideo,
                                        hasDrawVideo = hasDrawVideo,
                                        index = position,
                                        itemType = 2
                                    )
                                )
                                position++
                                firstAd = userModel?.vip == true || !firstAd
                            }
                        }
                        // The sketch's own anthologyList is left as it was; the interleaved list
                        // goes into dramaSeriesDTOS, and the callback runs only when the details
                        // are non-null.
                        sketch.dramaSeriesDTOS = anthologyList
                        callback?.invoke(sketch)
                    }
                }
            }
        }
    }

    //邀请好友
    fun getInviteLink(callback: ((String) -> Unit)?) {
        // Stores the invite link in the invite LiveData and hands it to the callback; a missing
        // response or a missing link becomes an empty string for both.
        hpHttpRequest {
            request = {
                getRepository().userSignList { data ->
                    getInviteLinkLiveData().value = data?.inviteLink ?: ""
                    callback?.invoke(data?.inviteLink ?: "")
                }
            }
        }
    }

    //分享短剧内容
    fun shareSketchUrl(media: SHARE_MEDIA, id: Long) {
        // Asks the repository for the episode's share URL and hands it to ShareInvoker, which
        // shows shareDialog while sharing to the chosen platform.
        hpHttpRequest { setBlock { getRepository().shareEpisodeUrl(id, ShareInvoker(media, this@VideoPlayActivityViewModel)) } }
    }

    private var currentIndex = 0
    private var selectedIndex = 0
    /**
     * -1 means no episode is set. setEpisodeId refreshes only for other values, and sketchId reads
     * this field.
     */
    private var episodeId: Long = -1

    /**
     * Starts true, so the screen shows loading until hideLoading or cancelUnlock clears it.
     */
    private val loading = MutableLiveData(true)
    /**
     * getSketchLiveData and sketchLiveData return this same instance; updateSketch, loadSketch,
     * loadSketchById and refreshSketch write to it.
     */
    private val sketch: UnPeekLiveData<SketchModel> = UnPeekLiveData()
    private val userInfoLazy = lazy { localRepository.getUserInfo() }

    /**
     * Read once, so getAdsModel does not see later changes to the locally stored ads, whereas
     * isVideosEmpty reads the repository on every call.
     */
    private val adsLazy = lazy { localRepository.getAds() }
    private val floatingAdConfigLazy = lazy { getAdsModel()?.floatingAdConfig }
    private val videoSkipConfigLazy = lazy {
        getAdsModel()?.videoSkipConfig
    }
    private val floatingContentsLazy = lazy { getFloatingAdConfig()?.contents ?: emptyList() }
    private val interstitialsConfigLazy = lazy { getAdsModel()?.interstitialsConfig }
    /**
     * A DataRepository resolved from Koin on first use and passed to requestM3U8Content; it is
     * looked up separately from the constructor's repository.
     */
    private val mediaHelperLazy = lazy { KoinJavaComponent.get<DataRepository>(DataRepository::class.java) }


    /**
     * Working queue for popFloatingContent, refilled from the configured floating contents
     * whenever it drains.
     */
    private var floatingContents: MutableList<FloatingADConfigContent> = mutableListOf()
    @JvmField val videoBannersLiveData: MutableLiveData<List<AdsItem>?> = MutableLiveData()
    private val messageLiveData = UnPeekLiveData<String?>()
    private val userLiveData = MutableLiveData<UserModel?>()


    /**
     * Download jobs, keyed by episode key (id_number) or by file name; releaseAll cancels every
     * entry.
     */
    private val jobMap = HashMap<String, Job>()
    /**
     * Files keyed like jobMap. Callers fill it through getJobFileMap, downloadFile reads from it,
     * and releaseAll deletes each file that exists.
     */
    private val jobFileMap = HashMap<String, File>()
    /**
     * Ad items whose video has finished downloading, keyed by banner position; downloadAdsVideo
     * uses it to skip repeat downloads.
     */
    private val adsVideoFileMap = HashMap<Int, AdsItem>()
    /**
     * Starts at VideoSpeedModel.def(), so observers get a speed value before one is chosen.
     */
    @JvmField val speedLiveData = MutableLiveData<VideoSpeedModel?>(VideoSpeedModel.def())
    @JvmField val likeLiveData = MutableLiveData<Boolean>()
    private val indexLiveData = MutableLiveData<Int>()
    private val selectedLiveData = MutableLiveData<VideoAnthologyModel?>()
    private val positionLiveData = MutableLiveData<Int>()
    private val flagLiveData = MutableLiveData<Boolean>()


    /**
     * Runs after all the properties declared above it, so the lazies and maps already exist.
     * Filling the floating queue here forces the floating config lazies, and because adsModel is
     * still null at this point they resolve from the locally stored ads.
     */
    init {
        floatingContents.clear()
        floatingContents.addAll(getFloatingContents())
        loadInitialData()
    }

    fun loadInitialData() {
        // Only an AdsCache that exists and is empty triggers the report request; with no cache
        // instance, nothing is loaded.
        val needLoad = AdsCache.peekInstance()?.isEmpty() ?: false
        if (needLoad) {
            hpHttpRequest {
                setBlock {
                    repository.requestAdReport(null)
                }
                // On failure it waits 5 seconds in viewModelScope and calls itself again, which
                // checks the cache first. The loop ends when a request succeeds, when the cache is
                // no longer empty, or when the scope is cancelled with the ViewModel.
                setOnError { error ->
                    Log.e("--video--", "retry request>>>>>>retry request", error)
                    viewModelScope.launch {
                        delay(5000)
                        loadInitialData()
                    }
                }
                setLoadType(1)
            }
        }
    }

    /**
     * Merges the ads of the pool whose allocationStrategy is theater_bottom_ad into the banner
     * list and posts the result. It stops early on a non-200 code, an empty pool list or no such
     * pool. Each merge starts from the AdsModel banners, not from the last posted value, and skips
     * ads whose id is already present.
     */
    fun getCurrentIndex() {
        hpHttpRequest {
            setBlock {
                val response = repository.requestAdsPool(0, 10)
                val pools = response.data
                if (response.errorCode != 200 || pools.isNullOrEmpty()) return@setBlock
                val list = getVideoBanners().toMutableList()
                val pool = pools.firstOrNull { it.allocationStrategy == "theater_bottom_ad" } ?: return@setBlock
                pool.ads.forEach { ads ->
                    if (!list.any { it.id == ads.id }) {
                        list.add(ads)
                    }
                }
                getVideoBannersLiveData().setValue(list)
            }
        }
    }

    /**
     * Downloads the ad video of the banner at position. An already recorded position, or an
     * existing local file, makes onItem fire at once with no download. With no banners or an
     * out-of-range position, nothing happens. Otherwise the position is recorded and onItem fires
     * only after every segment is stored. A failed playlist fetch leaves no record, so a later
     * call tries again.
     */
    fun downloadAdsVideo(position: Int, onJob: ((Job) -> Unit)? = null, onItem: ((position: Int, AdsItem) -> Unit)? = null) {
        hpHttpRequest {
            setBlock {
                val ads = getVideoBanners()
                if (ads.isEmpty()) return@setBlock
                val ad = ads.getOrNull(position) ?: return@setBlock
                if (adsVideoFileMap.containsKey(position) || (ad.file?.exists() ?: false)) {
                    onItem?.invoke(position, ad)
                    return@setBlock
                }
                val job = Job()
                onJob?.invoke(job)
                downloadSelfVideo(ad) { model ->
                    if (model != null) {
                        adsVideoFileMap[position] = ad
                        onItem?.invoke(position, ad)
                    }
                }
            }
        }
    }


    fun getJobMap(): HashMap<String, Job> = jobMap

    fun getJobFileMap(): HashMap<String, File> = jobFileMap

    fun getAdsVideoFileMap(): HashMap<Int, AdsItem> = adsVideoFileMap

    fun isAdsVideosEmpty(): Boolean = getVideoBanners().isEmpty()

    /**
     * Banners come from the AdsModel, not from videoBannersLiveData, so the banners that
     * getCurrentIndex merged in are not seen here.
     */
    fun getVideoBanners(): List<AdsItem> = getAdsModel()?.videoBanners ?: emptyList()



    private fun getUserInfo3(): UserModel? = userInfoLazy.value

    fun getIndexLiveData(): MutableLiveData<Int> = indexLiveData

    fun getSelectedLiveData(): MutableLiveData<VideoAnthologyModel?> = selectedLiveData

    fun getFloatingAdConfig(): FloatingADConfig? = floatingAdConfigLazy.value

    private fun getFloatingContents(): List<FloatingADConfigContent> = floatingContentsLazy.value

    private fun getInterstitialsConfig(): InterstitialsConfig? = interstitialsConfigLazy.value

    fun getMessageLiveData(): UnPeekLiveData<String?> = messageLiveData


    /**
     * The index is published before the model. Because setValue notifies active observers
     * synchronously, an observer of the index still reads the previous selection.
     */
    fun selectAnthology(index: Int, model: VideoAnthologyModel) {
        getIndexLiveData().setValue(index)
        getSelectedLiveData().setValue(model)
    }

    fun reportPlayEvent(sketchId: Long, seconds: Int, number: Int, sourceType: Int) {
        hpHttpRequest {
            setBlock {
                repository.uploadDramaData(sketchId, seconds, number, sourceType)
            }
        }
    }



    /**
     * Uses the cached message when there is one. Otherwise it fetches the invite link, caches it
     * even when it is null, and calls onShare only for a non-null link. A null or empty cached
     * value counts as missing, so each such call repeats the request.
     */
    private fun fetchMessage(onShare: ((message: String) -> Unit)? = null) {
        val message = messageLiveData.value
        if (message.isNullOrEmpty()) {
            hpHttpRequest {
                setBlock {
                    val link = repository.requestInviteLink().data
                    getMessageLiveData().setValue(link)
                    if (link != null) {
                        onShare?.invoke(link)
                    }
                }
                setLoadType(2)
            }
        } else {
            onShare?.invoke(message)
        }
    }


    /**
     * Rotates through the floating ads. Example with configured contents A and B: the calls return
     * A, then B (the queue empties and is refilled with A and B), then A again. With no configured
     * contents, it returns null on every call.
     */
    fun popFloatingContent(): FloatingADConfigContent? {
        val content = floatingContents.removeFirstOrNull()
        if (floatingContents.isEmpty()) {
            floatingContents.addAll(getFloatingContents())
        }
        return content
    }

    /**
     * Each map is copied with toList before its entries are cancelled or deleted, and is then
     * cleared, so a second call finds empty maps. Ad files are deleted through AdsItem.file, so
     * downloadAdsVideo downloads them again afterwards.
     */
    fun releaseAll() {
        val iterator = jobMap.values.toList()
        iterator.forEach { it.cancel() }
        jobMap.clear()
        val fileIterator = jobFileMap.values.toList()
        fileIterator.forEach { it.takeIf { file -> file.exists() }?.delete() }
        jobFileMap.clear()
        val adsFileIterator = adsVideoFileMap.values.toList()
        adsFileIterator.forEach {
            it.file?.takeIf { it.exists() }?.delete()
        }
        adsVideoFileMap.clear()
    }


    fun getSpeedLiveData(): MutableLiveData<VideoSpeedModel?> = speedLiveData
    fun getLikeLiveData(): MutableLiveData<Boolean> = likeLiveData


    /**
     * When ads are cached and an interstitials config exists, non-VIP users get ad slots after
     * every videoInterval-th episode from startEpisode on. When ads are cached but there is no
     * interstitials config, no request is made and onSketch is not called. Without cached ads, the
     * plain details are loaded. Every request sets the like state, false when details are missing,
     * and passes the details or null to onSketch.
     */
    fun loadSketchById(id: Long, onSketch: ((SketchModel?) -> Unit)? = null) {
        val ads = AdsCache.peekInstance()?.getAds() ?: emptyList()
        if (ads.isNotEmpty()) {
            if (getInterstitialsConfig() != null) {
                val user = localRepository.getUserInfo()
                val vip = user?.vip ?: false
                hpHttpRequest {
                    setBlock {
                        val data = repository.requestDramaDetail(id).data
                        likeLiveData.setValue(data?.isLike ?: false)
                        if (data != null) {
                            val config = getInterstitialsConfig()
                            if (config != null && !vip) {
                                val anthologyList = ArrayList<VideoAnthologyModel>()
                                var index = 0
                                for (anthology in data.anthologyList) {
                                    index += 1
                                    anthologyList += anthology
                                    // Unlike reqDetails and loadSketch, slots here depend only on
                                    // the episode number and the count, not on any ad video list;
                                    // videoInterval must again be non-zero.
                                    if (anthology.number >= config.startEpisode && index % config.videoInterval == 0) {
                                        val theaterDrawVideo = (getAdsModel()?.theaterDrawVideo ?: emptyList()).toMutableList()
                                        anthologyList += VideoAnthologyModel(
                                            theaterDrawVideo = theaterDrawVideo,
                                            numberText = getAdsModel()?.theaterSelfDrawVideo,
                                            isAds = theaterDrawVideo.isNotEmpty()
                                        )
                                    }
                                }
                                data.dramaSeriesDTOS = anthologyList
                            }
                            getSketchLiveData().setValue(data)
                        }
                        onSketch?.invoke(data)
                    }
                }
            }
        } else {
            hpHttpRequest {
                setBlock {
                    val data = repository.requestDramaDetail(id).data
                    likeLiveData.setValue(data?.isLike ?: false)
                    if (data != null) {
                        getSketchLiveData().setValue(data)
                    }
                    onSketch?.invoke(data)
                }
            }
        }
    }

    fun getVideoBannersLiveData(): MutableLiveData<List<AdsItem>?> = videoBannersLiveData
    fun getPositionLiveData(): MutableLiveData<Int> = positionLiveData


    /**
     * Works synchronously on the sketch that SkitVideoManager already holds. If there is none,
     * only the like state is reset to false and onSketch is not called. For non-VIP users with an
     * interstitials config, the same slot rule applies, gated on a non-empty videos list.
     */
    fun loadSketch(onSketch: ((value: SketchModel?) -> Unit)? = null) {
        val user = localRepository.getUserInfo()
        val vip = user?.vip ?: false
        val data = SkitVideoManager.getInstance()?.sketch
        getLikeLiveData().setValue(data?.isLike ?: false)
        data?.let { sketch ->
            if (getInterstitialsConfig() != null && !vip) {
                val config = getInterstitialsConfig()!!
                val startEpisode = config.startEpisode
                val anthologyList = ArrayList<VideoAnthologyModel>()
                val interval = getInterstitialsConfig()!!.videoInterval
                val filteredAds = (getAdsModel()?.videos ?: emptyList()).toMutableList()
                if (user?.vip == true) {
                    val adsIterator = filteredAds.iterator()
                    while (adsIterator.hasNext()) {
                        if (adsIterator.next().channelSource == 1) {
                            adsIterator.remove()
                        }
                    }
                }
                var index = 0
                for (anthology in sketch.anthologyList) {
                    index += 1
                    anthologyList += anthology
                    // index counts only episodes, so inserted ad entries do not shift where later
                    // slots fall.
                    val isAdPosition = anthology.number >= startEpisode
                            && filteredAds.isNotEmpty()
                            && index % interval == 0
                    if (isAdPosition) {
                        val theaterDrawVideo = (getAdsModel()?.theaterDrawVideo ?: emptyList()).toMutableList()
                        val adBean = VideoAnthologyModel(
                            theaterDrawVideo = theaterDrawVideo,
                            numberText = getAdsModel()?.theaterSelfDrawVideo,
                            isAds = theaterDrawVideo.isNotEmpty()
                        )
                        anthologyList += adBean
                    }
                }
                sketch.dramaSeriesDTOS = anthologyList
            }
            getSketchLiveData().setValue(sketch)
            onSketch?.invoke(data)
        }
    }

    fun updateSketch(data: SketchModel) {
        sketch.setValue(data)
    }

    fun saveWatchRecord(drama: Int, episode: Int) {
        hpHttpRequest {
            setBlock {
                repository.requestSharedRecord(drama, episode)
            }
        }
    }

    fun getUserLiveData(): LiveData<UserModel?> = userLiveData
    fun getSketchLiveData(): UnPeekLiveData<SketchModel> = sketch

    fun getVideoSkipConfig(): VideoSkipConfig? = videoSkipConfigLazy.value


    fun getLoadingLiveData(): MutableLiveData<Boolean> = loading


    private fun getMediaHelper(): DataRepository = mediaHelperLazy.value

    fun isVideosEmpty(): Boolean {
        return (localRepository.getAds()?.videos ?: emptyList()).isEmpty()
    }

    fun resetFloatingContents(): Unit {
        floatingContents.clear()
        floatingContents.addAll(getFloatingContents())
    }

    fun hideLoading() {
        loading.setValue(false)
    }

    /**
     * Any id other than -1 triggers refreshSketch at once, which loads the details for this id.
     */
    fun setEpisodeId(episode: Long) {
        episodeId = episode
        if (episodeId != -1L) {
            refreshSketch()
        }
    }

    /**
     * A missing response leaves the current sketch in place.
     */
    fun refreshSketch() {
        hpHttpRequest {
            setBlock {
                val data: SketchModel? = repository.requestDramaDetail(episodeId).data
                data?.let {
                    getSketchLiveData().setValue(it)
                }
            }
            setLoadType(2)
        }
    }

    fun getFlagLiveData(): MutableLiveData<Boolean> = flagLiveData

    /**
     * Sends 0 when the like LiveData is true and 1 otherwise, including when it was never set.
     * Only a 200 response updates data.isLike, the LiveData and onResult; any other code leaves
     * them as they were.
     */
    fun toggleSketchLike(data: SketchModel, onResult: ((Boolean) -> Unit)? = null) {
        val value = getLikeLiveData().value
        val like = if (value == true) 0 else 1
        hpHttpRequest {
            setBlock {
                val response = repository.requestDramaLike(data.id ?: 0, like)
                if (response.errorCode == 200) {
                    data.isLike = like == 1
                    getLikeLiveData().setValue(data.isLike)
                    onResult?.invoke(data.isLike)
                }
            }
            setLoadType(1)
        }
    }

    /**
     * Same toggle as toggleSketchLike, but for one episode by data.id and with no load type set.
     */
    fun toggleAnthologyLike(data: VideoAnthologyModel, onResult: ((Boolean) -> Unit)? = null) {
        val value = getLikeLiveData().value
        val like = if (value == true) 0 else 1
        hpHttpRequest {
            setBlock {
                val response = repository.requestDramaItemLike(data.id, like)
                if (response.errorCode == 200) {
                    data.isLike = like == 1
                    getLikeLiveData().setValue(data.isLike)
                    onResult?.invoke(data.isLike)
                }
            }
        }
    }

    /**
     * Whatever platform is picked, the callback only makes sure the invite message is fetched and
     * cached.
     */
    fun shareVideo() {
        val activity = ActivityUtils.getTopActivity()
        ShareDialog.Builder(activity) { media: SHARE_MEDIA ->
            fetchMessage { }
        }.show()
    }

    /**
     * The platform chosen in the dialog is passed to ShareAction2 together with the given episode.
     */
    fun shareAnthology(data: VideoAnthologyModel) {
        val activity = ActivityUtils.getTopActivity()
        ShareDialog.Builder(activity) { media: SHARE_MEDIA ->
            ShareAction2(data, this).share(media)
        }.show()
    }

    /**
     * Unlike toggleAnthologyLike, the like LiveData is not updated; the caller gets the new
     * collected value (1 or 0) and state instead.
     */
    fun toggleAnthologyLikeAt(data: VideoAnthologyModel, onResult: ((collected: Int, flag: Boolean) -> Unit)? = null) {
        val value = getLikeLiveData().value
        val like = if (value == true) 0 else 1
        hpHttpRequest {
            setBlock {
                // Sends data.sketchId, whereas toggleAnthologyLike sends data.id.
                val response = repository.requestDramaItemLike(data.sketchId, like)
                if (response.errorCode == 200) {
                    data.isLike = like == 1
                    onResult?.invoke(like, data.isLike)
                }
            }
            setLoadType(2)
        }
    }


    /**
     * Fetches the episode's playlist through the Koin repository and registers a Job under
     * id_number, so releaseAll can cancel it. It then downloads the segments one by one, and
     * onM3u8 fires after the last one. A null playlist ends the call with no Job and no callback,
     * and an empty segment list never calls onM3u8.
     */
    fun downloadVideoFile(
        itemData: VideoAnthologyModel,
        onJob: ((Job) -> Unit)? = null,
        onM3u8: ((M3U8Model?) -> Unit)? = null,
    ) {
        Log.e("VideoPlayViewModel", "downloadVideoFile url: ${itemData.url} \n \n encryptedUrl: ${itemData.encryptedLink}")
        val key = "${itemData.id}_${itemData.number}"
        val name = "$key.m3u8"
        hpHttpRequest {
            setBlock {
                val m3u8Model = repository.requestM3U8Content(getMediaHelper(), itemData.encryptedLink)?.getM3U8Model()
                    ?: return@setBlock
                val job = Job()
                onJob?.invoke(job)
                getJobMap()[key] = job
                downloadTsList(itemData.url, key, m3u8Model.m3U8TsModelList) {
                    onM3u8?.invoke(m3u8Model)
                }
            }
        }
    }

    /**
     * 获取项目中的小视频的m3u8文件信息
     */
    fun downloadSelfVideo(adsData: AdsItem, onM3u8: ((M3U8Model?) -> Unit)? = null) {
        // Segments are fetched with material as the base and stored under self_video_ plus the ad
        // name. The model reaches onM3u8 only after the last segment, and errors are swallowed.
        val videoUrl = adsData.material
        val encryptedUrl = adsData.encryptM3u8Link
        Log.e("RecommendViewModel2", "downloadSelfVideoFile videoUrl: $videoUrl \n encryptedUrl: $encryptedUrl")
        val key = "self_video_" + adsData.name
        val name = adsData.name + ".m3u8"
        hpHttpRequest {
            setBlock {
                val model = repository.requestM3U8Content(getMediaHelper(), adsData.encryptM3u8Link)?.getM3U8Model()
                    ?: return@setBlock
                downloadTsList(adsData.material, key, model.m3U8TsModelList) {
                    onM3u8?.invoke(model)
                }
            }
            setOnError { }
            setLoadType(1)
        }
    }

    /**
     * Registers a fresh Job under the last path segment of originUrl (for a/b/clip.mp4 the key is
     * clip.mp4). It then hands onFile whatever jobFileMap holds for that key, which is null unless
     * a caller stored a file there.
     */
    fun downloadFile(originUrl: String, url: String, onFile: ((file: File?) -> Unit)? = null, onJob: ((job: Job) -> Unit)? = null) {
        hpHttpRequest {
            setBlock {
                val key = originUrl.split("/").last()
                val job = Job()
                onJob?.invoke(job)
                getJobMap()[key] = job
                onFile?.invoke(getJobFileMap()[key])
            }
        }
    }

    /**
     * 根据地址队列，创建下载视频流任务
     */
    fun downloadTsList(baseDir: String, fileName: String, tsList: MutableList<M3U8TsModel>, onComplete: (() -> Unit)? = null) {
        // The list is consumed in place: each call downloads the first segment and starts the
        // next call from inside its own request once it is stored. An empty list returns at once
        // without calling onComplete, and so does a request that fails, since its error is ignored.
        if (tsList.isEmpty()) return
        val first = tsList.removeFirst()
        hpHttpRequest {
            setBlock {
                repository.requestBaseDownload(baseDir, fileName, first.name)
                // onComplete runs inside the request that stored the last segment; for a list of
                // three segments, that is the third request.
                if (tsList.isEmpty()) {
                    onComplete?.invoke()
                } else {
                    downloadTsList(baseDir, fileName, tsList, onComplete)
                }
            }
            setOnError { }
            setLoadType(1)
        }
    }

    /**
     * 下载一个ts流、传递核心参数：
     * @param basePath: 原始的视频地址信息
     * @param parentFileName: 拆解出来的文件信息
     * @param tsModel： ts文件信息
     */
    fun downloadTsSegment(basePath: String, parentFileName: String, tsModel: M3U8TsModel) {
        // Single-segment form of downloadTsList: there is no chaining and no completion callback,
        // and failures are logged instead of swallowed.
        hpHttpRequest {
            setBlock {
                repository.requestBaseDownload(basePath, parentFileName, tsModel.name)
            }
            setOnError { error ->
                Log.e("DownloadSingleTsErrorHandler", "downloadSingleTs error: ${error.message}")
            }
            setLoadType(1)
        }
    }

    /**
     * Reports how long the episode was viewed. Episode number 0 is sent as 1 and any other number
     * unchanged; errors are ignored.
     */
    fun downloadAnthology(data: VideoAnthologyModel, viewTime: Int = 0) {
        hpHttpRequest {
            setBlock {
                val dramaId = data.dramaId.toInt()
                val number = if (data.number == 0) data.number + 1 else data.number
                repository.requestViewTime(dramaId, number, viewTime)
            }
            setOnError { }
            setLoadType(1)
        }
    }

    /**
     * Passes 2 where reportAdsShow passes 0, along with the ad's allocation strategy, position id
     * and id; failures are only logged.
     */
    fun reportAdsClick(adsItem: AdsItem) {
        hpHttpRequest {
            setBlock {
                repository.requestUserData(adsItem.allocationStrategy, adsItem.adPositionId, 2, adsItem.id)
            }
            setOnError { error ->
                Log.e("VideoPlayViewModel", "悬浮广告点击信息上报 onError: ${error.message}, error: $error \n ads: $adsItem")
            }
        }
    }

    /**
     * Failures are only logged, with no retry.
     */
    fun reportAdsShow(adsItem: AdsItem) {
        hpHttpRequest {
            setBlock {
                repository.requestUserData(adsItem.allocationStrategy, adsItem.adPositionId, 0, adsItem.id)
            }
            setOnError { error ->
                Log.e("VideoPlayViewModel", "悬浮广告渲染成功上报 onError: ${error.message}, error: $error \n ads: $adsItem")
            }
        }
    }

    // ---- what the play screen and its helpers call ----
    @get:JvmName("videosEmpty") val isVideosEmpty: Boolean get() = isVideosEmpty()
    @get:JvmName("videoBannersData") val videoBanners: MutableLiveData<List<AdsItem>?> get() = videoBannersLiveData
    @get:JvmName("sketchLiveDataValue") val sketchLiveData: UnPeekLiveData<SketchModel> get() = sketch
    /**
     * Returns the same lazily built dialog that ShareInvoker shows and dismisses.
     */
    val loadingDialog: LoadingDialog get() = shareDialog
    var uploadAdClickFailCount = 0
    var uploadAdShowFailCount = 0
    val gameAdStatusManagerLazy = lazy { localRepository }
    @get:JvmName("videoSkipConfigLiveData") val videoSkipConfig: UnPeekLiveData<SketchModel> get() = sketch
    /**
     * Reads episodeId, so it stays -1 until setEpisodeId is called.
     */
    val sketchId: Long get() = episodeId

    /** The pop-up ads of the play page (ad type 13). */
    fun loadPopupAds() = hpHttpRequest { setBlock { AdsBannerCoroutine(this@VideoPlayActivityViewModel)() } }

    /** Plays an episode: its playlist, then its segments; onM3u8 runs once the first one is here. */
    fun loadM3u8(episode: VideoAnthologyModel, onJob: ((Job) -> Unit)? = null, onM3u8: ((M3U8Model) -> Unit)? = null) =
        hpHttpRequest(M3u8RequestConfigurer(onJob, this, episode, "${episode.id}_${episode.number}", "${episode.id}_${episode.number}.m3u8", onM3u8))

    /**
     * Same request as loadM3u8, except that no Job is handed out.
     */
    fun preloadAnthology(episode: VideoAnthologyModel, onM3u8: ((M3U8Model) -> Unit)? = null) = loadM3u8(episode, null, onM3u8)

    /** Downloads the segments one after another; onComplete runs after the first. */
    fun downloadTs(basePath: String, parentFileName: String, tsList: List<M3U8TsModel>, onComplete: (() -> Unit)? = null) {
        // An empty list returns without any request. The rest of the list is passed on as the new
        // list from drop(1), so the caller's list is left unchanged, unlike with downloadTsList.
        val first = tsList.firstOrNull() ?: return
        hpHttpRequest {
            setBlock { DownloadTsCoroutine(this@VideoPlayActivityViewModel, basePath, parentFileName, first, onComplete, tsList.drop(1))() }
            setOnError(DownloadTsErrorHandler)
        }
    }

    /** An m3u8 ad of the pager, into its own folder. */
    fun downloadVideoFile(item: AdsItem, onM3u8: (M3U8Model) -> Unit) =
        hpHttpRequest { setBlock { M3U8Info(item, "self_video_${item.name}", "${item.name}.m3u8", onM3u8) } }

    /** An mp4 ad of the pager. */
    fun downloadSelfVideo(url: String, path: String, onFile: ((File) -> Unit)?, onJob: ((Job) -> Unit)?) =
        hpHttpRequest(DownloadRequestConfigurator(onJob, this, url, path, onFile))

    /** Collects (追剧) the episode's drama, or drops it. */
    fun toggleCollect(episode: VideoAnthologyModel) = hpHttpRequest {
        setBlock {
            // Sends 0 when the episode is liked and 1 otherwise, then stores the returned state on
            // the episode and mirrors it to the SkitVideoManager instance if one exists.
            likeAnthologyCall(episode, if (episode.isLike) 0 else 1) {
                episode.isLike = it
                SkitVideoManager.peekInstance()?.updateStarStatus(it)
            }
        }
    }

    /**
     * Unlike toggleSketchLike, the state to flip is read from the episode itself, not from the
     * like LiveData.
     */
    fun toggleLike(episode: VideoAnthologyModel, onResult: ((Boolean) -> Unit)? = null) = hpHttpRequest {
        setBlock {
            sendVideoLike(this@VideoPlayActivityViewModel, episode, if (episode.isLike) 0 else 1) { _, liked ->
                episode.isLike = liked
                SkitVideoManager.peekInstance()?.updateStarStatus(liked)
                onResult?.invoke(liked)
            }
        }
    }

    /** Likes the drama of the episode (after a few episodes watched in a row). */
    fun likeSketch(episode: VideoAnthologyModel, onResult: ((Boolean) -> Unit)? = null) =
        hpHttpRequest { setBlock { likeAnthologyCall(episode, 1, onResult) } }

    fun saveShareData(id: Int, sketchId: Int) = hpHttpRequest { setBlock { SaveShareDataCoroutine(this@VideoPlayActivityViewModel, id, sketchId) } }

    fun clearFloating() = resetFloatingContents()

    @JvmName("downloadTsListOf")
    fun downloadTsList(baseDir: String?, fileName: String, tsList: MutableList<M3U8TsModel>, onComplete: (() -> Unit)? = null) =
        downloadTsList(baseDir.orEmpty(), fileName, tsList, onComplete)

    fun setSketch(value: SketchModel) = updateSketch(value)

    fun cancelUnlock() = hideLoading()

    /**
     * Stores the downloaded playlist's file on the ad item; downloadAdsVideo later checks it with
     * file?.exists() to skip downloading again.
     */
    fun downloadSelfVideoFile(item: AdsItem) = downloadVideoFile(item) { item.file = it.file }

    // The state an episode fragment (TheaterPlayFragment) shares with its screen.
    val moduleType = MutableLiveData<Int>()
    val isRecommend = MutableLiveData<Boolean>()
    val isCollected = MutableLiveData<Boolean>()
    /**
     * The same speedLiveData instance under another name, so the fragment and the screen observe
     * one speed value.
     */
    val videoSpeed: MutableLiveData<VideoSpeedModel?> get() = speedLiveData
}
