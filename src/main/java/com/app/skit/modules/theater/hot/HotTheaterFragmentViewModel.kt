/*
 * Loads paged sketch lists for one theater type, publishes them through LiveData, and reports ad
 * shows, ad clicks and sketch views to the repository. loadNextPage and switchType set page before
 * calling loadData, which copies page into a PageState and requests that page of the current type.
 * recordViewTime keeps ids in seenNames while their report is in flight, so the same sketch is not
 * reported twice at once. The one-line functions at the end forward other names to these methods.
 */
package com.app.skit.modules.theater.hot

import app.ui.ShareTool
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.SketchModel
import com.app.skit.data.repository.DataRepository
import com.app.skit.modules.theater.models.TheaterContentResult
import com.blankj.utilcode.util.Utils
import com.pelnono.common.mvvm.MvvmViewModel
import network.hpHttpRequest
import paging.PageState
import state.LoadState
import app.skit.utils.SkitVideoManager

class HotTheaterFragmentViewModel(private val repository: DataRepository) : MvvmViewModel() {

    var type: Int = 0

    
    /**
     * One pair of counters shared by all ads for the whole life of the view model: the first
     * failed upload retries once, the second failure logs one tracking event, and later failures
     * do nothing.
     */
    private var adClickCount = 0
    private var adShowCount = 0

    private val theaterContent = MutableLiveData<TheaterContentResult>() // 主数据
    val theaterContentLiveData: LiveData<TheaterContentResult>
        get() = theaterContent

    var page: Int = 1 // 当前页码
    /**
     * Page number last asked for by loadNextPage; it starts at 0 and is at least 2 once set, so
     * loadData's error path never steps back from a failed first page.
     */
    private var nextPageRequested = 0
    val pageInfo = MutableLiveData<PageState<SketchModel>>() // 分页数据

    private val adsList = MutableLiveData<List<AdsItem>>() // 广告列表
    val adsLiveData: LiveData<List<AdsItem>>
        get() = adsList

    val isFirstPage: Boolean
        get() = page == 1



    /**
     * Reports one ad exposure with flag 1, where uploadAdClick sends 0 for the same repository
     * call.
     */
    fun uploadAdShow(adsItem: AdsItem) {
        hpHttpRequest {
            block = {
                repository.advertiseSb(adsItem, 1)
            }
            onError = {
                if (adShowCount < 1) {
                    uploadAdShow(adsItem)
                    adShowCount++
                } else if (adShowCount == 1) {
                    ShareTool.getInstance().trackEvent(
                        Utils.getApp(),
                        "event_ad_show_fail",
                        mapOf("upload_fail" to "1")
                    )
                    adShowCount++
                }
            }
        }
    }


    /**
     * Maps each sketch id whose view report is in flight to its name, kept in insertion order.
     */
    private val seenNames = LinkedHashMap<Long, String>()

    fun recordViewTime(dataList: List<SketchModel>) {
        val uniqueFiltered = mutableListOf<Long>()

        // Skip sketches whose view is already being reported
        dataList.forEach { sketch ->
            if (!seenNames.containsKey(sketch.id)) {
                seenNames[sketch.id] = sketch.name
                uniqueFiltered.add(sketch.id)
            }
        }

        // When every id is already in flight, no request is sent at all.
        if (uniqueFiltered.isEmpty()) return

        hpHttpRequest {
            block = {
                repository.pageView(uniqueFiltered, 1) {
                    // Ids leave the map in the success callback, and on error below, so after that
                    // they can be reported again.
                    uniqueFiltered.forEach { id ->
                        seenNames.remove(id)
                    }
                }
            }
            onError = { response ->
                // On failure the ids leave the map as well, so they can be reported again.
                uniqueFiltered.forEach { id ->
                    seenNames.remove(id)
                }
            }
            loadType = 1
        }
    }

    /**
     * A null response leaves the current banner list unchanged.
     */
    fun loadAdsBanner() {
        hpHttpRequest {
            block = {
                repository.adsBannerList(9) {
                    it?.let { response ->
                        adsList.value = response.theaterBanners
                    }
                }
            }
        }
    }

    fun loadTheaterDetails(
        data: SketchModel,
        callback: ((SketchModel) -> Unit)? = null
    ) {

        // Prefer the cached details when there are any
        val cacheData = repository.cacheTheaterDetails(data.id) ?: data

        SkitVideoManager.getInstance()?.bindSketch(cacheData)
        // The callback gets the same details that were bound just above.
        callback?.invoke(cacheData)

        // The cached or passed-in details are already bound and handed to the callback; this
        // request only updates the star status and weblink, and does nothing to the callback.
        hpHttpRequest {
            block = {
                repository.theaterDetails(data.id) { theaterDetails ->
                    SkitVideoManager.getInstance()
                        ?.updateStarStatus(theaterDetails?.isLike ?: false, theaterDetails?.weblink)
                }
            }
            loadType = 1
        }
    }

    /**
     * 加载数据
     */
    fun loadData(loadType: Int = 1) {
        // The existing PageState is changed in place and posted again; a new one is made only
        // before the first load.
        val currentPageInfo = pageInfo.value ?: PageState()
        currentPageInfo.page = page
        currentPageInfo.hasError = false
        val requestedPage = page


        hpHttpRequest {
            block = {
                repository.hotAndNewestList(type, page) {

                    // Success needs a non-empty list; a null result or an empty list gives Empty,
                    // and theaterContent still receives the result, even a null one.
                    if (it != null && !it.list.isNullOrEmpty()) {
                        loadState().value = LoadState.Success
                    } else {
                        loadState().value = LoadState.Empty
                    }


                    theaterContent.value = it
                    currentPageInfo.list = it?.list ?: emptyList()
                    pageInfo.value = currentPageInfo

                }
            }
            onError = {
                currentPageInfo.hasError = true
                pageInfo.value = currentPageInfo
                loadState().value = LoadState.Error
                if (page == requestedPage && requestedPage == nextPageRequested) {
                    // Example: on page 2, loadNextPage sets page and nextPageRequested to 3; if
                    // that request fails while page is still 3, page goes back to 2, so the next
                    // loadMore asks for 3 again.
                    page--
                }
            }
            // Any load type other than 1 or 2 is requested as 3
            this.loadType = when (loadType) {
                1 -> 1
                2 -> 2
                else -> 3
            }
        }
    }

    /**
     * 加载下一页
     */
    fun loadNextPage() {
        // page is raised before loadData, so the request and the PageState both carry the new
        // page.
        page++
        nextPageRequested = page
        loadData()
    }

    fun switchType(type: Int, loadType: Int = 1) {
        this.type = type
        // Each type starts again from the first page, while nextPageRequested keeps its old value.
        page = 1
        loadData(loadType)
    }


    fun uploadAdClick(adsItem: AdsItem) {
        hpHttpRequest {
            block = {
                repository.advertiseSb(adsItem, 0)
            }
            onError = {
                if (adClickCount < 1) {
                    uploadAdClick(adsItem)
                    adClickCount++
                } else if (adClickCount == 1) {
                    ShareTool.getInstance().trackEvent(
                        Utils.getApp(),
                        "event_ad_click_fail",
                        mapOf("upload_fail" to "1")
                    )
                    adClickCount++
                }
            }
        }
    }

    // The names NewHotFragment calls these by.
    @JvmName("currentPage")
    fun getPage() = page
    fun getPageData() = pageInfo
    fun getTheaterContent() = theaterContentLiveData
    fun getAdsList() = adsLiveData
    fun loadAds() = loadAdsBanner()
    fun loadMore() = loadNextPage()
    fun reportAdClick(adsItem: AdsItem) = uploadAdClick(adsItem)
    fun reportAdExposure(adsItem: AdsItem) = uploadAdShow(adsItem)
    fun reportVisibleSketches(dataList: List<SketchModel>) = recordViewTime(dataList)
    fun loadSketchDetail(data: SketchModel, callback: ((SketchModel) -> Unit)? = null) = loadTheaterDetails(data, callback)
}
