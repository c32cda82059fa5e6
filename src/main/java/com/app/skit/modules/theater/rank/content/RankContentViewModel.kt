/*
 * Backs a ranking-board screen. It holds the board type and page number, loads ranking lists page
 * by page into a PageState LiveData, and sends ad click, ad exposure, view and watch reports
 * through DataRepository calls wrapped in hpHttpRequest. changeRankType and refresh set page to 1
 * before calling loadData, and loadNextPage increments it first, so loadData always reads a page
 * that has already been set. Each load writes its result into the PageState already held by
 * pageInfoLiveData, replacing its list rather than appending to it. Theater details bind a cached
 * or passed item to SkitVideoManager straight away, and later update its like status from the
 * network.
 */
package com.app.skit.modules.theater.rank.content

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.ShareTool
import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.SketchModel
import com.app.skit.data.repository.DataRepository
import com.app.skit.modules.theater.models.TheaterContentResult
import com.blankj.utilcode.util.Utils
import com.pelnono.common.mvvm.MvvmViewModel
import paging.PageState
import app.skit.utils.SkitVideoManager
import request.hpHttpRequest
import state.LoadState

class RankContentViewModel(private val dataRepository: DataRepository) : MvvmViewModel() {
    private var rankType: Int = 0
    /**
     * Starts at 0, so isFirstPage stays false until refresh or loadNextPage sets a page; calling
     * loadNextPage from 0 requests page 1.
     */
    var page: Int = 0

    fun isFirstPage(): Boolean {
        return page == 1
    }

    private val theaterLiveData = MutableLiveData<TheaterContentResult>()
    private val pageInfoLiveData = MutableLiveData<PageState<SketchModel>>()
    private val rankListLiveData = MutableLiveData<List<SketchModel>>()

    // 广告数据
    private val adsLiveData: MutableLiveData<List<AdsItem>> = MutableLiveData()
    private var adClickRetries = 0
    private var adShowRetries = 0


    // 广告点击上报
    fun uploadAdClick(adsItem: AdsItem) {
        uploadAdClick(adsItem, 0)
    }

    private fun uploadAdClick(adsItem: AdsItem, retries: Int) {
        hpHttpRequest {
            setBlock {
                // The only difference from the exposure report is this second argument: 0 here and
                // 1 in uploadAdShow.
                dataRepository.advertiseSb(adsItem, 0)
            }

            setOnError {
                // Each report is retried once, and its second failure is tracked.
                if (retries < 1) {
                    uploadAdClick(adsItem, retries + 1) // 增加重试计数器
                } else if (retries == 1) {
                    // 第二次失败，上报统计事件
                    ShareTool.getInstanceLazy().trackEvent(
                        Utils.getApp(), "event_ad_click_fail", mapOf("upload_fail" to "1")
                    )
                }
            }
        }
    }

    // 广告曝光上报
    fun uploadAdShow(adsItem: AdsItem) {
        uploadAdShow(adsItem, 0)
    }

    private fun uploadAdShow(adsItem: AdsItem, retries: Int) {
        hpHttpRequest {
            setBlock {
                dataRepository.advertiseSb(adsItem, 1)
            }

            setOnError {
                // This follows the same rule as the click report: one retry and one tracked event
                // per report.
                if (retries < 1) {
                    uploadAdShow(adsItem, retries + 1) // 增加重试计数器
                } else if (retries == 1) {
                    // 第二次失败，上报统计事件
                    ShareTool.getInstanceLazy().trackEvent(
                        Utils.getApp(), "event_ad_show_fail", mapOf("upload_fail" to "1")
                    )
                }
            }
        }
    }

    /**
     * Maps sketch id to name. An id present here has already been sent, or is in flight, and
     * uploadViewTime skips it. The id can be reported again once it is removed, either on error or
     * when pageView invokes its callback.
     */
    private val viewedNames: MutableMap<Long, String> = mutableMapOf()

    // 上报不同的列表的曝光
    fun uploadViewTime(dataList: List<SketchModel>) {
        // 过滤已上报过的剧集
        val filteredList = mutableListOf<Long>()
        // Duplicates within one call are dropped too, because the first occurrence is recorded
        // before the next is checked. For example, ids [5, 5, 7] with 7 already recorded give
        // filteredList [5].
        dataList.forEach { sketch ->
            if (!viewedNames.contains(sketch.id)) {
                viewedNames[sketch.id] = sketch.name
                filteredList.add(sketch.id)
            }
        }

        if (filteredList.isEmpty()) return

        hpHttpRequest {
            setBlock {
                dataRepository.pageView(filteredList, 3) {
                    filteredList.forEach { id ->
                        viewedNames.remove(id)
                    }
                }
            }
            setOnError {
                // A failed request unmarks them too.
                filteredList.forEach { id ->
                    viewedNames.remove(id)
                }
            }
            setLoadType(1)
        }
    }

    // 切换榜单类型
    fun changeRankType(it: Int) {
        rankType = it
        refresh()
    }

    // 上报用户行为
    fun createBehaviour(type: String = "RANKING_CLICK_WATCH") {
        hpHttpRequest {
            setBlock { dataRepository.createBehaviour(type) }
            setOnError {}
        }
    }

    // 请求广告列表
    fun getAdsBanner() {
        hpHttpRequest {
            setBlock {
                dataRepository.adsBannerList(10) { data ->
                    data?.let {
                        // Only classifyBanners is published; when data is null, the previously
                        // posted ad list stays as it was.
                        adsLiveData.value = it.classifyBanners
                    }
                }
            }
        }
    }

    fun getAds(): LiveData<List<AdsItem>> {
        return adsLiveData
    }

    // 获取剧集详情
    fun getTheaterDetails(
        data: SketchModel,
        contentData: ((SketchModel) -> Unit)? = null
    ) {
        // Cached details are preferred for binding, and contentData receives the same item.
        val theaterItem = dataRepository.cacheTheaterDetails(data.id) ?: data
        // 绑定当前播放的剧集
        SkitVideoManager.getInstance()?.bindSketch(theaterItem)
        contentData?.invoke(theaterItem)
        hpHttpRequest {
            setBlock {
                // The network result only updates the like status and weblink. The item bound
                // above is not replaced or passed to contentData again.
                dataRepository.theaterDetails(data.id, onSuccess = { netData ->
                    SkitVideoManager.getInstance()?.updateStarStatus(netData?.isLike ?: false, netData?.weblink)
                })
            }
            setLoadType(1)
        }
    }

    fun getLiveData(): LiveData<TheaterContentResult> {
        return theaterLiveData
    }

    fun getPageInfoLiveData(): MutableLiveData<PageState<SketchModel>> {
        return pageInfoLiveData
    }

    fun getDataLiveData(): LiveData<List<SketchModel>> {
        return rankListLiveData
    }

    // 按当前榜单类型和页码加载列表
    fun loadData(loadType: Int = 1) {
        // Reuses the PageState instance observers already hold, so page, error and list are
        // changed in place. A fresh PageState is created only when none has been posted yet.
        val pageInfo = pageInfoLiveData.value ?: PageState()
        pageInfo.page = page
        // Clears any earlier failure flag before the new request, so a past error does not carry
        // into this load's result.
        pageInfo.error = false
        hpHttpRequest { // 开启方法
            setBlock { // 开始协程网络请求
                dataRepository.rankContentList(rankType, page) { data ->
                    if (data.isNullOrEmpty()) {
                        loadStateLiveData.value = LoadState.Empty
                    } else {
                        loadStateLiveData.value = LoadState.Success
                    }
                    pageInfo.list = data ?: listOf()
                    getPageInfoLiveData().value = pageInfo
                }
            }
            setOnError { // 请求失败
                if (page > 1) page--
                if (pageInfo.list.isEmpty()) {
                    pageInfo.error = true
                    getPageInfoLiveData().value = pageInfo
                    loadStateLiveData.value = LoadState.Error
                }
            }
            // 设置加载loading
            setLoadType(
                when (loadType) {
                    1 -> 1
                    2 -> 2
                    else -> 3
                }
            )
        }
    }

    // 页码加一
    fun loadNextPage() {
        // The page number is rolled back if the request fails.
        page += 1
        loadData()
    }

    // 加载第一页
    fun refresh(loadType: Int = 1) {
        // Resets to 1 whatever the current page is; on success, loadData replaces the list with
        // that first page.
        page = 1
        loadData(loadType)
    }

    // The names RankContentFragment calls these by; a row click reports the watch from the board.
    fun clearData() = createBehaviour()
    fun reportAdClick(adsItem: AdsItem) = uploadAdClick(adsItem)
    fun reportAdExpose(adsItem: AdsItem) = uploadAdShow(adsItem)
    fun reportViewTime(dataList: List<SketchModel>) = uploadViewTime(dataList)
    /**
     * The callback receives the resolved item (cached, or else the argument) first and the
     * original argument second.
     */
    fun loadTheaterDetails(data: SketchModel, callback: (SketchModel, SketchModel) -> Unit) =
        getTheaterDetails(data) { callback(it, data) }
}
