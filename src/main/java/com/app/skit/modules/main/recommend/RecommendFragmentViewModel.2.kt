package com.app.skit.modules.main.recommend

import android.util.Log
import app.network.RequestDsl
import app.skit.utils.SkitVideoManager
import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.M3U8Model
import com.app.skit.data.models.SketchModel
import kotlinx.coroutines.Job

// The rest of RecommendFragmentViewModel (RecommendFragmentViewModel.kt): the members that call a
// drama SDK's repository (dramaList(categories), dramaDetail, vestData, playInfo, magicToken/magicCfg,
// sketchLike, adsTimes)
// that this app's backend has no counterpart of; nothing calls them, and they stay out of the build.
/**
 * @Description 推荐界面的数据
 */
class RecommendFragmentViewModel : BaseVideoViewModel() {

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
