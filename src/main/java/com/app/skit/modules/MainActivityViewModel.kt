/*
 * Shared view model for the main screen: it holds the current tab, a 60-second countdown, loading
 * and overlay flags, and the sketches the user has picked for bulk actions, each exposed to views
 * as LiveData. Construction starts ad loading and fills the ad cache, which fetches each
 * self-hosted video ad's m3u8 playlist and then downloads its ts segments one request after
 * another. Other entry points report watch progress, report a launch event with a chained install
 * notice, log in, and handle token expiry, all through hpHttpRequest blocks that call
 * DataRepository. Selection state lives in selectedSketches, and hasSelections is recomputed from
 * it whenever a sketch is toggled or the overlay is hidden.
 */
package com.app.skit.modules

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.network.hpHttpRequest
import app.skit.utils.AdsCache
import callback.RouteCallback
import com.app.skit.data.AppStorage
import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.AdsModel
import com.app.skit.data.models.M3U8Model
import com.app.skit.data.models.M3U8TsModel
import com.app.skit.data.models.SketchModel
import com.app.skit.data.models.body.NotifyUcReq
import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.drake.interval.Interval
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.pelnono.common.mvvm.MvvmViewModel
import dialog.InviteSuccessDialog
import hooks.AppHooks
import router.RouteResult
import router.Router
import java.util.concurrent.TimeUnit

class MainActivityViewModel(
    private val localRepository: LocalDataRepository, private val repository: DataRepository,
) : MvvmViewModel() {

    /**
     * Tab指示器
     */
    private val _tabIndex = UnPeekLiveData(0)
    val tabIndex: LiveData<Int> get() = _tabIndex


    /**
     * 登录事件
     */
    val loginEvent = UnPeekLiveData<Boolean>()

    /**
     * 倒计时
     */
    private val _countdown = MutableLiveData<Int>(-1)
    val countdown: LiveData<Int> get() = _countdown
    /**
     * Holds the Interval from the latest startCountdown call so callers can read it; only this
     * class assigns it.
     */
    var countdownTimer: Interval? = null
        private set
    private var timerCallback: InviteSuccessDialog.Builder? = null


    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading

    fun setLoadingState(isLoading: Boolean) {
        _loading.value = isLoading
        // Changing the loading flag also hides the overlay, which in turn refreshes hasSelections
        // from the selection map.
        setOverlayVisible(false)
    }


    /**
     * Public and mutable, so a view can write it directly; such a write skips the hasSelections
     * refresh done in setOverlayVisible.
     */
    val overlayVisible = MutableLiveData<Boolean>()

    /**
     * 是否有选中
     */
    private val _hasSelections = MutableLiveData<Boolean>()
    val hasSelections: LiveData<Boolean> get() = _hasSelections
    /**
     * selections and hasSelections return the same LiveData under two names.
     */
    val selections get() = hasSelections

    val watchCount = MutableLiveData<Int>()
    /**
     * Read from localRepository on every access, so it stays null until ads have been stored
     * locally.
     */
    val ads: AdsModel? get() = localRepository.getAds()

    /**
     * 选中合集
     */
    val selectedSketches = mutableMapOf<Long, SketchModel>()

    init {

        loadAds()
        cacheAds()
    }


    /**
     * 选中或取消选中合集
     */
    fun setSketchSelected(selected: Boolean, data: SketchModel) {
        if (selected) {
            // Keyed by id, so selecting the same sketch twice keeps one entry (the latest object),
            // and deselecting an id that is not in the map changes nothing; e.g. select 3, select
            // 7, deselect 3 leaves {7} and hasSelections true.
            selectedSketches[data.id] = data
        } else {
            selectedSketches.remove(data.id)
        }
        _hasSelections.value = selectedSketches.isNotEmpty()
    }

    /**
     * 设置tab
     */
    fun setTabIndex(index: Int) {
        _tabIndex.value = index
    }

    /***
     * 记录播放记录并缓存
     */
    fun saveWatchRecord(skitId: Long, watchSeconds: Int, episode: Int, sourceType: Int = 1) {
        // The newest episode is written locally before the request is launched, e.g. skit 42 at
        // episode 5 stores 5 under "newest_42".
        AppStorage.getInstance().setVideoNewest("newest_$skitId", episode)
        // The Long skitId is passed as skitId.toInt(), which keeps only its low 32 bits.
        hpHttpRequest(this) {
            block = {
                repository.saveWatchSkitData(
                    skitId.toInt(), watchSeconds, episode, sourceType
                )
            }
        }
    }

    fun reset() {
    }


    /**
     * 倒计时
     */
    fun startCountdown() {
        // Each tick shows 60 minus the ticks counted so far, e.g. a count of 15 shows 45; finish
        // sets 0, and the initial -1 means no countdown has run.
        countdownTimer = Interval(60, 1, TimeUnit.SECONDS).subscribe {
            _countdown.value = 60 - count.toInt()
        }.finish {
            _countdown.value = 0
        }.start()
    }

    fun uploadLaunchEvent(event: String) {
        // Only event names starting with "uc" are reported, e.g. "uc_abc"; any other event returns
        // without a request.
        if (event.startsWith("uc")) {
            hpHttpRequest(this) {
                block = {
                    // 激活Uc安装上报(1)，success -> boolean 安装成功
                    repository.getUcSbInfo(event, 1) { success ->
                        if (success) {
                            // On a successful activation the hook runs first, then notifyUc;
                            // failures are dropped by the empty onError below.
                            AppHooks.onUcActivated()
                            notifyUc()
                        }

                    }
                }
                onError = { }
            }
        }
    }


    /**
     * 加载广告（本地已有则跳过）
     */
    private fun loadAds() {

        // Ads already held locally end the method here, so the list is fetched only while getAds()
        // returns null.
        localRepository.getAds()?.let { return }

        hpHttpRequest(this) {
            block = {
                repository.adsList { }
            }
        }
    }

    /***
     * 缓存本地视频广告
     */

    fun cacheAds() {
        // The pool is fetched only when an AdsCache instance exists and is empty; a null instance
        // makes the comparison false and nothing happens.
        if (AdsCache.peekInstance()?.isEmpty() == true) {

            hpHttpRequest(this) {
                block = {

                    // 获取自有视频广告池
                    repository.getAllSelfVideoAdPool {
                        val videos = it?.videos ?: emptyList()
                        // Ads are added to the cache before their files download, so the cache is
                        // no longer empty while segments are still being fetched.
                        AdsCache.peekInstance()?.addAds(videos)
                        videos.forEach { item ->
                            downloadSelfVideoFile(item)
                        }
                    }
                }

                onError = {

                    ThreadUtils.runOnUiThreadDelayed({

                        // A failed pool fetch reruns this whole method after 3000 ms on the UI
                        // thread, and again after each later failure; the emptiness check runs
                        // anew on every retry.
                        cacheAds()

                    }, 3 * 1000L)
                }

                loadType = 1
            }


        }

    }

    /**
     * 下载对应广告的m3u8文件并缓存
     */
    fun downloadSelfVideoFile(adsData: AdsItem, callback: ((m3U8: M3U8Model) -> Unit)? = null) {
        Log.e(
            "RecommendViewModel2",
            "downloadSelfVideoFile videoUrl: ${adsData.material} \n encryptedUrl: ${adsData.encryptM3u8Link}"
        )
        // Folder and file names come from the ad name, e.g. "promo" gives folder
        // "self_video_promo" and file "promo.m3u8"; a null material or encrypted link is sent as
        // an empty string.
        val parentFileName = "self_video_${adsData.name}"
        val fileName = "${adsData.name}.m3u8"
        hpHttpRequest(this) {
            block = {
                repository.getM3U8Info(
                    videoUrl = adsData.material ?: "",
                    encryptedUrl = adsData.encryptM3u8Link ?: "",
                    parentFileName = parentFileName,
                    fileName = fileName
                ) {
                    Log.e("RecommendViewModel2", "downloadSelfVideoFile getM3U8Info success: $it")
                    // The folder name is written back onto the returned model so the callback
                    // receives it.
                    it.parentFileName = parentFileName

                    // The ts list is copied into a new mutable list because downloadTs removes
                    // items from it as it goes; an empty list invokes the callback at once.
                    downloadTs(
                        it.basePath,
                        it.parentFileName ?: "",
                        (it.tsList ?: emptyList()).toMutableList()
                    ) {
                        callback?.invoke(it)
                    }
                }
            }
            onError = {
            }
            loadType = 1
        }
    }

    /**
     * 递归下载ts
     */
    private fun downloadTs(
        basePath: String,
        parentName: String,
        tsList: MutableList<M3U8TsModel>,
        onComplete: (() -> Unit)? = null
    ) {
        if (tsList.isNotEmpty()) {
            // Segments download one at a time: each success removes the next item from this same
            // list and recurses, so the list is consumed in place. onComplete runs once, after the
            // first segment succeeds, because the recursive call passes none. A failed segment
            // is skipped, and onComplete is kept until a later segment succeeds.
            val ts = tsList.removeFirst()
            hpHttpRequest(this) {
                block = {
                    repository.downloadM3u8Ts(
                        basePath = basePath, fileName = parentName, m3u8TsModel = ts, onResult = {
                            onComplete?.invoke()
                            downloadTs(basePath, parentName, tsList)
                        })
                }
                onError = {
                    downloadTs(basePath, parentName, tsList, onComplete)
                }
                loadType = 1
            }
        } else onComplete?.invoke()
    }

    /**
     * token过期
     */
    fun onTokenExpired() {
        // The hook and toast run before local data is cleared, and MainActivity is finished only
        // when routing to "index/login" reports success, so a failed navigation leaves the current
        // screen open.
        AppHooks.onTokenExpired()
        ToastUtils.showShort("token过期，请重新登录")
        localRepository.clear()
        Router.create()
            .path("index/login")
            .navigate(object : RouteCallback() {
                override fun onSuccess(result: RouteResult) {
                    ActivityUtils.finishActivity(MainActivity::class.java)
                }
            })
    }


    /**
     * 登录
     */
    fun login() {
        // The result callback is empty, so this method only triggers the login request.
        hpHttpRequest(this) {
            block = {
                repository.login {
                }
            }
        }
    }


    /**
     * 通知UC安装
     */
    private fun notifyUc() {
        hpHttpRequest(this) {
            block = {
                val req = NotifyUcReq(1)
                repository.notifyUc(req) {
                    // Only the success callback sets installed; errors are swallowed by the empty
                    // onError.
                    AppStorage.getInstance().installed = true
                }
            }
            onError = {}
        }
    }


    //设置遮罩状态和选中状态
    fun setOverlayVisible(visible: Boolean) {
        overlayVisible.value = visible
        // Hiding the overlay re-derives hasSelections from the map; showing it leaves
        // hasSelections unchanged.
        if (!visible) {//取消遮盖
            _hasSelections.value = selectedSketches.isNotEmpty()
        }
    }

    /** The Follow tab's lists (MyFollowFragment, WatchHistoryFragment) use these names. */
    fun toggleSketchSelection(selected: Boolean, data: SketchModel) = setSketchSelected(selected, data)
    /**
     * allChecked is overlayVisible under another name, not a separate flag.
     */
    val allChecked get() = overlayVisible

    /** After a delete: nothing stays selected. */
    fun cancelSelect() {
        // Clearing before hiding the overlay makes the recomputed hasSelections false.
        selectedSketches.clear()
        setOverlayVisible(false)
    }

}
