package com.app.skit.modules.classify.proj.index

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.SketchModel
import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.app.skit.modules.classify.models.ClassifyIndexModel
import com.blankj.utilcode.util.Utils
import com.pelnono.common.mvvm.MvvmRefreshViewModel
import network.hpHttpRequest
import app.ui.ShareTool
import app.skit.utils.SkitVideoManager

class ClassifyProjIndexViewModel(
    private val localRepository: LocalDataRepository,
    private val repository: DataRepository
) : MvvmRefreshViewModel<ClassifyIndexModel>() {

    /**
     * Filter sent with every page request; it changes only through setKeyword, which also reloads
     * the list.
     */
    private var keyword = ""
    private val banners: MutableLiveData<List<AdsItem>> = MutableLiveData()

    /**
     * Requests the classify index for the current page and keyword and passes the result, which
     * may be null, straight to the refresh callback.
     */
    override suspend fun loadData(callback: ((List<ClassifyIndexModel>?) -> Unit)?) {
        repository.classifyIndexList(page, keyword) {
            callback?.invoke(it)
        }
    }

    //获取轮播广告
    fun getAdsBanner() {
        hpHttpRequest {
            setBlock {
                repository.adsBannerList(10) {
                    // A null response leaves the previously published banners in place; only the
                    // classifyBanners part of the response is used.
                    if (it != null) {
                        banners.value = it.classifyBanners
                    }
                }
            }

        }
    }

    /**
     * Counts click-upload errors for this view model, shared across every ad: at 0 the next error
     * retries, at 1 it is tracked as an event, and from 2 on errors are ignored.
     */
    private var adClickCount = 0

    // Retries a failed click upload once, then reports the failure once
    fun uploadAdClick(adsItem: AdsItem) {
        hpHttpRequest {
            setBlock {
                // Click uploads pass 0 here, while show uploads pass 1.
                repository.advertiseSb(adsItem, 0)
            }
            setOnError {
                if (adClickCount < 1) {
                    uploadAdClick(adsItem)
                    adClickCount++
                } else if (adClickCount == 1) {
                    ShareTool.getInstanceLazy().trackEvent(Utils.getApp(), "event_ad_click_fail", mapOf("upload_fail" to "1"))
                    adClickCount++
                }
            }
        }
    }

    /**
     * Same counting as adClickCount, but for show uploads, so click and show failures never affect
     * each other.
     */
    private var adShowCount = 0

    // Retries a failed show upload once, then reports the failure once
    fun uploadAdShow(adsItem: AdsItem) {
        hpHttpRequest {
            setBlock {
                repository.advertiseSb(adsItem, 1)
            }
            setOnError {
                if (adShowCount < 1) {
                    uploadAdShow(adsItem)
                    adShowCount++
                } else if (adShowCount == 1) {
                    ShareTool.getInstanceLazy().trackEvent(Utils.getApp(), "event_ad_show_fail", mapOf("upload_fail" to "1"))
                    adShowCount++
                }
            }
        }
    }

    /**
     * Returned as read-only LiveData, so only this view model can post banners.
     */
    fun getBanners(): LiveData<List<AdsItem>> {
        return banners
    }

    fun setKeyword(value: String) {
        // Assign before refresh() so the reload uses the new keyword.
        keyword = value
        refresh()
    }

    fun requestVideoDetails(videoId: Long, callback: ((SketchModel?) -> Unit)? = null) {
        hpHttpRequest {
            setBlock {
                repository.watchLatest(videoId) {
                    // Binds the fetched sketch to the shared video manager before the caller sees
                    // it; the binding is skipped if no manager instance exists.
                    SkitVideoManager.getInstance()?.bindSketch(it)
                    callback?.invoke(it)
                }
            }
            setLoadType(2)
        }
    }

    /**
     * Alias of getAdsBanner.
     */
    fun loadBanners() = getAdsBanner()
}
