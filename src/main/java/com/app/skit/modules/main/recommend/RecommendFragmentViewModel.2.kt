package com.app.skit.modules.main.recommend

import android.util.Log
import app.network.RequestDsl
import app.skit.utils.SkitVideoManager
import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.M3U8Model
import com.app.skit.data.models.SketchModel
import kotlinx.coroutines.Job

/**
 * @Description 推荐界面的数据
 */
class RecommendFragmentViewModel : BaseVideoViewModel() {

    /**
     * 获取邀请链接
     * @param onInviteLink (String) 邀请链接回调
     */
    fun getInviteLink(onInviteLink: ((String) -> Unit)? = null) {
        hpHttpRequest {
            setBlock {
                dataRepository.userSignList {
                    // A null response still publishes an empty string, to both playUrlLiveData and
                    // the callback.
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
                dataRepository.adsBannerList(15) {
                    // On a null response the previous banner list is kept.
                    if (it != null) {
                        adsLiveData.value = it.recommendBanners
                    }
                }
            }
        }
    }

    private class SketchLikeCallback(
        private val sketch: SketchModel?,
        private val onComplete: (() -> Unit)?
    ) : (SketchModel?) -> Unit {
        /**
         * If no sketch was passed in, the returned sketch is bound to the player and onComplete
         * runs, but only when a result arrived. With a sketch, only the star state is updated and
         * onComplete is not called here. A null result then clears the like and passes a null
         * weblink.
         */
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

    /**
     * Request setup for an ad video. The position is passed back so the caller can place the
     * returned item.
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
                    // A null response is still delivered, as a null item at that position.
                    onVideoItem?.invoke(position, it?.theaterSelfDrawVideo)
                }
            }
        }
    }

    /**
     * 发送激励视讯广告回调
     */
    private class SendRewardCallback(private val onReward: (() -> Unit)?) : (String?) -> Unit {
        /**
         * The uri is ignored. Every response from adsTimes fires onReward.
         */
        override fun invoke(uri: String?) {
            onReward?.invoke()
        }
    }

    /**
     * 从首页视频进入
     * @param onInviteLink (分享链接) 邀请链接回调
     */
    fun fromHomeRequest(onInviteLink: ((String) -> Unit)? = null) {
        getInviteLink(onInviteLink)
        getAdsBanner()//获取广告
    }

    /**
     * 获取下一个视频数据
     * @param onStart (Job) Job协程
     * @param categories (List<Int>) 分类
     * @param onResponse (ApiListModel?) 接口请求结果
     */
    fun nextVideoRequestBlock(
        onStart: ((Job) -> Unit)? = null,
        categories: List<Int>? = null,
        onResponse: ((dramaData: ApiListModel?) -> Unit)? = null
    ) {
        hpHttpRequest {
            setOnStart { onStart?.invoke(it) }
            setBlock {
                dataRepository.dramaList(categories) {
                    onResponse?.invoke(it)
                }
            }
        }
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
     * 首页视频进入，获取起播短剧详细信息
     * @param theaterData (TheaterClassifyModel) 短剧数据
     * @param onStart (Job) Job协程
     */
    fun dramaDetailRequestBlock(
        theaterData: TheaterClassifyModel,
        onStart: ((Job) -> Unit)?
    ) {
        hpHttpRequest {
            setOnStart { onStart?.invoke(it) }
            setBlock {
                dataRepository.dramaDetail(theaterData.id.toIntSafely()) {
                    // The sketch is built from the list entry's id, content and cover, then given
                    // the album, link and like state from the detail response.
                    if (it != null) {//将返回的数据给Model层，转为dramaDetailLiveData提供给View层观察
                        val sketchBasic =
                            DefaultFactory.sketchBasic(
                                theaterData.id.toIntSafely(),
                                theaterData.content,
                                theaterData.cover
                            )
                        sketchBasic.album = it.avid
                        sketchBasic.weblink = it.theaterLink
                        sketchBasic.isLike = it.isLike
                        dramaDetailLiveData.value = sketchBasic
                    } else {
                        //出错了可以去处理一下，通常是resultCode不等于200
                        Log.e(
                            "RecommendViewModel2",
                            "startDrama loginRequestBlock failure: ${it?.resultCode} ${it?.msg}"
                        )
                    }
                }
            }
        }
    }

    /**
     * 首页视频进入，登录成功后查询第一集+相关推荐的列表数据
     * @param recommendUid (Int?) 相关资讯id
     * @param playEp (Int) 当前集id
     * @param sketch (SketchModel?) 短剧数据
     * @param planstr (Planstr?) 投放信息
     * @param prePlay (Boolean?) 是否登录成功自动起播第一集
     */
    fun dramaDetailListRequestBlock(
        recommendUid: Int?,
        playEp: Int,
        sketch: SketchModel?,
        planstr: Planstr?,
        prePlay: Boolean?
    ) {
        hpHttpRequest {
            setBlock {
                dataRepository.dramaDetail(
                    recommendUid,//recommend_uid
                    playEp,//play_ep
                    sketch, planstr, prePlay,
                    theaterLiveData, sketchLiveData, rechargeInfoLiveData, crpm, dramaDetailLiveData
                )
            }
        }
    }

    /**
     * 短剧马甲魔术指令
     * @param onStart (Job) Job协程
     */
    fun vestData(
        onStart: ((Job) -> Unit)? = null
    ) {
        hpHttpRequest {
            setOnStart { onStart?.invoke(it) }
            setBlock {
                dataRepository.vestData {
                    var rollVideoId: Int? = null
                    var sketch: SketchModel? = null
                    it?.let {
                        sketch = DefaultFactory.sketchBasic(
                            it.id.toIntSafely(),
                            it.content,
                            it.cover
                        )
                        sketch?.let { s ->
                            s.album = it.path
                            // The sketch is published before the detail list request, so observers
                            // see it first.
                            sketchLiveData.value = s
                            s.dramaList?.let {
                                it.firstOrNull()?.let {
                                    rollVideoId = it.id.toIntSafely()
                                }
                            }
                        }
                        // rollVideoId stays null when the sketch has no drama list or it is empty;
                        // the list request still runs for episode 1, with no planstr and auto-play
                        // on.
                        dramaDetailListRequestBlock(rollVideoId, 1, sketch, null, true)
                    } ?: run {
                        vestFailLiveData.value = true
                    }
                }
            }
            setOnError { vestFailLiveData.value = true }
        }
    }

    /**
     * 请求播放id
     * @param sketch (SketchModel?) 当前短剧/短剧列表当前选定短剧
     * @param playEp (Int) 集数
     * @param planstr (Planstr?) 投放信息
     */
    fun playInfoRequest(
        sketch: SketchModel?,
        playEp: Int,
        planstr: Planstr?
    ) {
        // With no sketch there is no request, and loadedPlayInfoLiveData keeps its last value.
        if (sketch == null) return
        dataRepository.playInfo(sketch, playEp, planstr, loadedPlayInfoLiveData)
    }

    /**
     * 用户中心：广告列表数据返回时设置缓存数据
     */
    fun adsCache() {
        hpHttpRequest {
            setBlock {
                dataRepository.adsBannerList {
                    // On a null response the existing cache is left as is.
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
     * Request setup that loads the M3U8 info for a sketch and then starts downloading its ts
     * files.
     */
    private class DownloadVideoRequestBlock(
        private val onStart: ((Job) -> Unit)?,
        private val viewModel: RecommendFragmentViewModel,
        private val sketch: SketchModel,
        private val parentFileName: String,
        private val basePath: String,
        private val onM3u8Ready: ((M3U8Model?) -> Unit)?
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
                    // The caller's folder name overrides whatever getM3U8Info set, because the
                    // download below reads it from the model.
                    m3U8.parentFileName = parentFileName
                    // A null ts list becomes an empty mutable list, so startTsDownload always gets
                    // a non-null list.
                    viewModel.startTsDownload(
                        m3U8.basePath,
                        m3U8.parentFileName ?: "",
                        (m3U8.tsList ?: emptyList()).toMutableList()
                    ) {
                        Log.e(
                            "RecommendFragment",
                            "sketchId: ${sketch.id} 首个 ts 文件下载成功"
                        )
                        // Runs from startTsDownload's callback, which the log above marks as the
                        // first ts file finishing. It does not wait for the whole download.
                        onM3u8Ready?.invoke(m3U8)
                    }
                }
            }
            // Failures are swallowed, so onM3u8Ready is never called when the request fails.
            request.setOnError { }
            request.setMode(1)
        }
    }

    /**
     * 刷新魔术指数
     * @param onMagicIndex (String?) 魔术指数
     */
    fun refreshMagicData(onMagicIndex: ((String?) -> Unit)? = null) {
        dataRepository.magicToken()
        dataRepository.magicCfg {
            // A null config publishes an empty string, not null.
            val num = it ?: ""
            userBalanceLiveData.value = num
            onMagicIndex?.invoke(num)
        }
    }

    /**
     * 点赞/收藏
     * @param sketchModel (SketchModel?) 收藏的数据
     * @param onComplete (()->Unit)? 收藏成功回调
     */
    fun sketchLike(sketchModel: SketchModel?, onComplete: (() -> Unit)? = null) {
        // onComplete is given both to the repository and to the callback. The callback calls it
        // only in the case where no sketch was passed in.
        dataRepository.sketchLike(sketchModel, onComplete, SketchLikeCallback(sketchModel, onComplete))
    }

    /**
     * 发送激励视讯广告回调
     * @param onReward (()->Unit)? 激励广告回调
     */
    fun sendReward(onReward: (() -> Unit)? = null) {
        dataRepository.adsTimes(SendRewardCallback(onReward))
    }
}
