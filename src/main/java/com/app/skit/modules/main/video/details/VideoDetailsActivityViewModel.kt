/*
 * Backs a video details screen. It loads a video's details from the cache first and then refreshes
 * them from the repository, loads recommendations and ad banners, toggles the favorite state, and
 * reports ad clicks and impressions. Results reach the UI through LiveData fields or optional
 * callbacks, and detail results are also pushed to the SkitVideoManager instance when one exists.
 * setVideoId must run before loadVideoDetails, loadRecommendList and toggleLike, because they all
 * read the stored id.
 */
package com.app.skit.modules.main.video.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import network.loadMvvmRequest
import app.skit.utils.SkitVideoManager
import app.ui.ShareTool
import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.SketchModel
import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.pelnono.common.mvvm.MvvmViewModel
import dialog.LoadingDialog

class VideoDetailsActivityViewModel(
    private val localRepository: LocalDataRepository,
    private val repository: DataRepository
) : MvvmViewModel() {

    /**
     * Stays 0 until setVideoId runs, so requests made before that use id 0.
     */
    private var videoId: Long = 0L

    @JvmField val videoDetails = MutableLiveData<SketchModel?>()
    @JvmField val recommendList = MutableLiveData<List<SketchModel>?>()
    private val likeState = MutableLiveData<Boolean>()

    fun likeSketch(data: SketchModel, callback: ((Boolean) -> Unit)? = null) {
        // Asks for the opposite of the model's current flag: isLike false gives status 1, and true
        // gives 0. The result goes only to the callback, and the model itself is left unchanged.
        val status = if (!data.isLike) 1 else 0
        loadMvvmRequest {
            setBlock {
                repository.likeVideo(data.id, status) {
                    callback?.invoke(it)
                }
            }

            setLoadType(1)
        }
    }

    @JvmField val adsBanners = MutableLiveData<List<AdsItem>?>()

    fun getAdsBanner() {
        loadMvvmRequest {
            setBlock {
                repository.adsBannerList(11) {
                    if (it != null) {
                        adsBanners.value = it.theaterDetailsBanners
                    }
                }
            }
        }
    }

    fun getAdsBanners(): LiveData<List<AdsItem>?> {
        return adsBanners
    }

    /**
     * The helper is built for the current top activity on each call.
     */
    private val topActivityLazy = { LoadingDialog(ActivityUtils.getTopActivity()) }
    fun getTopActivityHelper(): LoadingDialog {
        return topActivityLazy()
    }

    fun getRecommendList(): LiveData<List<SketchModel>?> {
        return recommendList
    }

    /**
     * The callback first gets the cached model, or the passed model when nothing is cached. It
     * gets the fetched model a second time only when the cache was empty; otherwise the response
     * just refreshes the star status and link.
     */
    fun loadTheaterDetails(data: SketchModel, callback: ((SketchModel) -> Unit)? = null) {
        val sketch = repository.cacheTheaterDetails(data.id)
        SkitVideoManager.peekInstance()?.bindSketch(sketch ?: data)
        callback?.invoke(sketch ?: data)
        loadMvvmRequest {
            setBlock {
                repository.theaterDetails(data.id) {
                    if (sketch == null) {
                        if (it != null) {
                            SkitVideoManager.peekInstance()?.bindSketch(it)
                            callback?.invoke(it)
                        }
                    } else {
                        // A null response still calls updateStarStatus, passing false and a null
                        // link.
                        SkitVideoManager.peekInstance()?.updateStarStatus(it?.isLike ?: false, it?.weblink)
                    }
                }
            }
            setLoadType(if (sketch == null) 2 else 1)
        }
    }

    fun getVideoDetails(): LiveData<SketchModel?> {
        return videoDetails
    }

    fun getLikeState(): LiveData<Boolean> {
        return likeState
    }

    /**
     * Storing the id also starts the ad banner request.
     */
    fun setVideoId(id: Long) {
        videoId = id
        getAdsBanner()
    }

    /**
     * One counter serves every ad and is never reset, so there is at most one retry per view
     * model. At count 0 a failure retries and the count becomes 1. The next failure tracks
     * event_ad_click_fail and the count becomes 2. Later failures are ignored.
     */
    private var adClickCount = 0

    /**
     * 上报广告点击
     */
    fun uploadAdClick(adsItem: AdsItem) {
        loadMvvmRequest {
            setBlock {
                repository.advertiseSb(adsItem, 0)
            }

            setOnError {
                if (adClickCount < 1) {
                    uploadAdClick(adsItem)
                    adClickCount++
                } else if (adClickCount == 1) {
                    ShareTool.getInstanceLazy().trackEvent(
                        Utils.getApp(), "event_ad_click_fail", mapOf("upload_fail" to "1")
                    )
                    adClickCount++
                }
            }
        }
    }

    private var adShowCount = 0

    /**
     * 上报广告曝光
     */
    fun uploadAdShow(adsItem: AdsItem) {
        loadMvvmRequest {
            setBlock {
                repository.advertiseSb(adsItem, 1)
            }

            // Follows the same one retry, then track rule as clicks, but with its own counter, so
            // click failures do not use up impression retries.
            setOnError {
                if (adShowCount < 1) {
                    uploadAdShow(adsItem)
                    adShowCount++
                } else if (adShowCount == 1) {
                    ShareTool.getInstanceLazy().trackEvent(
                        Utils.getApp(), "event_ad_show_fail", mapOf("upload_fail" to "1")
                    )
                    adShowCount++
                }
            }
        }
    }

    /**
     * Results land in videoDetails and likeState instead of a callback. Observers see the cached
     * value first and, only when nothing was cached, the fetched one later.
     */
    fun loadVideoDetails() {
        val sketch = repository.cacheTheaterDetails(videoId)
        if (sketch != null) {
            videoDetails.value = sketch
            likeState.value = sketch.isLike
            SkitVideoManager.peekInstance()?.bindSketch(sketch)
        }

        loadMvvmRequest {
            setBlock {
                repository.theaterDetails(videoId) {
                    if (sketch == null) {
                        if (it != null) {
                            videoDetails.value = it
                            likeState.value = it.isLike

                            SkitVideoManager.peekInstance()?.bindSketch(it)
                        }
                    } else {
                        /** 更新为最新状态 */
                        SkitVideoManager.peekInstance()?.updateStarStatus(it?.isLike ?: false, it?.weblink)
                    }
                }
            }
            setLoadType(if (sketch == null) 2 else 1)
        }
    }

    fun loadRecommendList() {
        loadMvvmRequest {
            setBlock {
                repository.videoDetailsRecommend(videoId) {
                    // A null result is posted as it is and replaces the observed list.
                    recommendList.value = it
                }
            }
        }
    }

    fun toggleLike() {
        // An unset like state counts as not liked, so the first toggle asks for status 1.
        val isLiked = getLikeState().value ?: false
        val targetStatus = if (!isLiked) 1 else 0
        loadMvvmRequest {
            setBlock {
                repository.likeVideo(videoId, targetStatus) {
                    // The returned boolean becomes the new like state and picks the toast text.
                    likeState.value = it
                    if (it) ToastUtils.showShort("收藏成功") else ToastUtils.showShort("已取消收藏")
                }
            }
            setLoadType(2)
        }
    }


}
