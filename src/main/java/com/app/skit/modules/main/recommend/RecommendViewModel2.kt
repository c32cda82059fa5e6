/*
 * Backs a recommendation feed. It loads pages of SketchModel items through DataRepository and, for
 * non-VIP users, splices an ad entry into each page after every indexInterval items. User info is
 * fetched into a LiveData. Both the success and error paths then fetch install data into opData
 * and refresh the feed. Videos are downloaded by fetching an m3u8 playlist with getM3U8Info and
 * passing its segment list to downloadTsFiles, which downloads one segment per request, in order.
 */
package com.app.skit.modules.main.recommend

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import network.launchMvvmRequest
import app.skit.utils.OpenInstallUtils
import com.app.skit.data.AppStorage
import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.AdsModel
import com.app.skit.data.models.InterstitialsConfig
import com.app.skit.data.models.M3U8Model
import com.app.skit.data.models.M3U8TsModel
import com.app.skit.data.models.OpData
import com.app.skit.data.models.SketchModel
import com.app.skit.data.models.UserModel
import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.pelnono.common.mvvm.MvvmRefreshViewModel
import kotlinx.coroutines.Job

/**
 * localRepository is read only for ads config and user info; every request launched here goes
 * through dataRepository.
 */
class RecommendViewModel2 (private val localRepository: LocalDataRepository, private val dataRepository: DataRepository):MvvmRefreshViewModel<SketchModel>() {

    /**
     * Both lazies are evaluated on first use and keep that value, including null, for the life of
     * the view model; reading interstitialsConfigLazy forces adsModelLazy.
     */
    private val adsModelLazy = lazy { localRepository.getAds() }
    private val interstitialsConfigLazy = lazy { getAdsModel()?.interstitialsConfig }
    fun getAdsModel(): AdsModel? = adsModelLazy.value
    fun getInterstitialsConfig(): InterstitialsConfig? = interstitialsConfigLazy.value
    private val userLiveData = MutableLiveData<UserModel>()
    fun getUserLiveData():LiveData<UserModel> = userLiveData

    /**
     * Set only from the install-data callbacks in loadUserInfo, each time just before refresh.
     */
    private var opData: OpData? = null

    init {
        // Runs during construction, before loadUserInfo can fill userLiveData, so a load started
        // here treats the viewer as non-VIP.
        refresh()
    }

    /***
     * 获取广告视频，回调返回位置和剧场广告
     */
    fun getAdsVideo(position: Int, onJob: ((Job) -> Unit)? = null, onResult: ((Int, AdsItem?) -> Unit)? = null) {
        launchMvvmRequest {
            // The launched request's Job is handed out so the caller can hold or cancel it.
            setOnJob {
                onJob?.invoke(it)
            }
            setBlock {
                // onResult gets the same position back with theaterSelfDrawVideo, or null when the
                // ads model is null.
                dataRepository.adsVideoList { adsModel ->
                    onResult?.invoke(position, adsModel?.theaterSelfDrawVideo)
                }
            }
        }
    }

    override suspend fun loadData(newData: ((List<SketchModel>?) -> Unit)?) {
        // VIP status is read once, before the request; a missing user counts as non-VIP.
        val vip = userLiveData.value?.vip ?: false
        dataRepository.recommendList(pages) { list ->
            val list0 = list ?: emptyList()
            // Ads are spliced in only when an interstitials config exists and the user is not VIP;
            // otherwise the page passes through unchanged, with null turned into an empty list.
            if (getInterstitialsConfig() != null && !vip) {
                val indexInterval = getInterstitialsConfig()!!.indexInterval
                val list1 = ArrayList<SketchModel>()
                // Insertion needs drawVideos to be non-empty, though its contents are not placed
                // in the feed.
                val trustDataList = getAdsModel()?.drawVideos ?: listOf()
                val trustData = trustDataList.toList()
                // The counter is 1-based per item and restarts for each page, so with
                // indexInterval 3 and seven items an ad entry follows items 3 and 6, giving nine
                // entries.
                var autoInsertIndex = 0
                list0.forEach {
                    autoInsertIndex++
                    list1.add(it)
                    //插入广告
                    if (trustData.isNotEmpty() && autoInsertIndex % indexInterval == 0) {
                        val theaterDrawVideo = getAdsModel()?.theaterDrawVideo ?: listOf()
                        // The ad entry carries the self-draw ad as actionAd and flags itself as a
                        // draw ad view only when theaterDrawVideo is non-empty.
                        val theaterModel = SketchModel(
                            actionAd = getAdsModel()?.theaterSelfDrawVideo,
                            isTheaterDrawAdView =  theaterDrawVideo.toList().isNotEmpty(),
                            theaterDrawVideo = theaterDrawVideo.toList(),
                            )
                        list1.add(theaterModel)
                    }
                }
                newData?.invoke(list1)
            } else {
                newData?.invoke(list0)
            }
        }
    }

    //*****************************************  保存播放记录  ********************************************************

    fun saveWatchRecord(skitId: Long, drama: Int, num: Int) {
        // The newest episode number is stored locally under newest_<skitId> before the remote save
        // starts, so it is kept even if the request fails; skitId is narrowed to Int for the
        // request.
        AppStorage.getInstance().setVideoNewest("newest_$skitId", num)
        launchMvvmRequest {
            setBlock {
                dataRepository.saveWatchSkitData(skitId.toInt(), drama, num, 0)
            }
        }
    }

    fun loadUserInfo() {
        // In test play the user request is skipped and the feed is just refreshed.
        if (AppStorage.getInstance().isTestPlay) {
            refresh()
            return
        }
        localRepository.getUserInfo()
        launchMvvmRequest {
            setLoadType(1)
            setBlock {
                // A null user ends the callback without a refresh; a real user is published before
                // install data is fetched, so the following refresh sees the VIP flag.
                dataRepository.userInfo { user ->
                    if (user == null) return@userInfo
                    userLiveData.value = user
                    OpenInstallUtils.fetchInstallData { appData, _ ->
                        opData = appData
                        refresh()
                    }
                }
            }
            setOnError {
                // On failure the install data is still fetched and the feed refreshed, with
                // userLiveData left as it was.
                OpenInstallUtils.fetchInstallData{ appData, _ ->
                    opData = appData
                    refresh()
                }
            }
        }
    }

    /***
     * 下载自己的广告视频
     */
    fun downloadSelfVideo(item: AdsItem, onM3u8: ((M3U8Model) -> Unit)? = null) {
        Log.e("RecommendViewModel2", "downloadSelfVideoFile videoUrl: ${item.material} \n encryptedUrl: ${item.encryptM3u8Link}")
        // For an item named clip, files go to folder self_video_clip with playlist clip.m3u8;
        // missing links are sent as empty strings.
        val folderName = "self_video_${item.name}"
        val m3u8Name = "${item.name}.m3u8"
        launchMvvmRequest {
            setLoadType(1)
            setBlock {
                dataRepository.getM3U8Info(item.material ?: "",item.encryptM3u8Link ?: "", folderName, m3u8Name) { m3u8Model ->
                    Log.e("RecommendViewModel2", "downloadSelfVideoFile getM3U8Info success: $m3u8Model")
                    // parentFileName is set before the segments download, and the segment list is
                    // copied into a mutable list that downloadTsFiles consumes.
                    m3u8Model.parentFileName = folderName
                    downloadTsFiles(m3u8Model.basePath, m3u8Model.parentFileName ?: "", (m3u8Model.tsList ?: emptyList()).toMutableList()) {
                        onM3u8?.invoke(m3u8Model)
                    }
                }
            }
            // Playlist failures are swallowed, so onM3u8 never fires for them.
            setOnError { }
        }
    }

    // 逐个下载 ts 分片，每下载完一个就从列表中移除
    private fun downloadTsFiles(basePath: String, parentFileName: String, tsList: MutableList<M3U8TsModel>, onDone: (() -> Unit)? = null) {
        // An empty or null segment list calls onDone and returns here.
        if (tsList.isEmpty()) {
            onDone?.invoke()
            return
        }
        // The same list is shared across the recursive calls and shrinks by one per call, which is
        // what ends the recursion.
        val m3U8TsModel = tsList.removeFirst()
        launchMvvmRequest {
            setLoadType(1)
            setBlock {
                dataRepository.downloadM3u8Ts(basePath, parentFileName, m3U8TsModel) {
                    // onDone is passed on only until a segment succeeds; this recursive call passes
                    // none, so the caller's callback runs once the first segment downloads, not
                    // after the whole list.
                    onDone?.invoke()
                    // The next segment starts from the success or error callback, so segments download
                    // one at a time, in order.
                    downloadTsFiles(basePath, parentFileName, tsList)
                }
            }
            // A failed segment is skipped; onDone is kept until a later segment finishes.
            setOnError { downloadTsFiles(basePath, parentFileName, tsList, onDone) }
        }
    }
    /***
     * 下载视频文件
     */
    fun downloadVideoFile(item: SketchModel, onM3u8: ((M3U8Model) -> Unit)? = null) {
        Log.e("RecommendViewModel2", "downloadVideoFile url: ${item.url} \n videoUrl: ${item.videoUrl} \n encryptedUrl: ${item.encryptedLink}")
        // With id 12 and currentNum 3 this gives folder 12_3 and playlist 12_3.m3u8, so each
        // episode gets its own folder.
        val folderName = "${item.id}_${item.currentNum}"
        val m3u8Name = "${item.id}_${item.currentNum}.m3u8"
        launchMvvmRequest {
            setLoadType(1)
            setBlock {
                dataRepository.getM3U8Info(item.videoUrl ?: "", item.encryptedLink ?: "", folderName, m3u8Name) { m3u8Model ->
                    Log.e("RecommendViewModel2", "downloadVideoFile getM3U8Info success: $m3u8Model")
                    m3u8Model.parentFileName = folderName
                    downloadTsFiles(m3u8Model.basePath, m3u8Model.parentFileName ?: "", (m3u8Model.tsList ?: emptyList()).toMutableList()) {
                        onM3u8?.invoke(m3u8Model)
                    }
                }
            }
            // As in downloadSelfVideo, a playlist error ends silently without calling onM3u8.
            setOnError { }
        }
    }

}
