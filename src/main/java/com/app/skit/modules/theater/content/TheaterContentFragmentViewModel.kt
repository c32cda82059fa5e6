/*
 * ViewModel for a theater content screen that loads paged content for one theater, turns each
 * response into section rows and publishes rows, raw result and paging state through LiveData.
 * selectTheater stores the theater id and calls refreshData, which resets page to 1 before
 * loadData; nextPage raises page and loads again, so every request reads the shared page and
 * theaterId fields. Until selectTheater runs, requests use theater id 0. It also reports ad
 * clicks, ad shows and viewed sketch ids, loads banner ads, and binds a sketch to SkitVideoManager
 * before fetching its details.
 */
package com.app.skit.modules.theater.content

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import http.launchMvvmRequest
import app.skit.utils.SkitVideoManager
import app.ui.ShareTool
import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.SketchModel
import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.app.skit.modules.theater.models.TheaterContentData
import com.app.skit.modules.theater.models.TheaterContentResult
import com.blankj.utilcode.util.Utils
import com.pelnono.common.mvvm.MvvmViewModel
import state.LoadState
import paging.PageState

class TheaterContentFragmentViewModel(
    private val localRepository: LocalDataRepository,
    private val repository: DataRepository
) : MvvmViewModel() {

    /**
     * Shared by every ad upload of its kind for this ViewModel's lifetime and never reset here, so
     * across all ads at most one retry and one failure event are made per counter.
     */
    private var adClickRetries = 0
    private var adShowRetries = 0
    private var theaterId: Long = 0
    /**
     * Page number of the last requested load, starting at 1 after refreshData; 0 only before any
     * load.
     */
    var page = 0

    private val contentResultData = MutableLiveData<TheaterContentResult>()
    private val pageInfoData = MutableLiveData<PageState<SketchModel>>()
    private val contentListData = MutableLiveData<List<TheaterContentData>>()
    private val adsBannerData = MutableLiveData<List<AdsItem>>()

    val adsBanner: LiveData<List<AdsItem>> get() = adsBannerData

    /**
     * Sketch id to name for ids whose view upload is still pending; an id present here is left out
     * of new uploads.
     */
    private val viewedSketches = mutableMapOf<Long, String>()

    fun getPageInfo() = pageInfoData

    fun getContentList(): LiveData<List<TheaterContentData>> = contentListData

    fun getContentResult(): LiveData<TheaterContentResult> = contentResultData

    fun selectTheater(id: Long) {
        theaterId = id
        refreshData()
    }

    fun isFirstPage() = page == 1

    fun loadData(automatic: Int = 1) {
        // The existing PageState is reused, so the page and error flag are set on it before the
        // request and it is pushed again on success or error.
        val pageInfo = pageInfoData.value ?: PageState()
        pageInfo.setPage(page)
        pageInfo.setError(false)
        launchMvvmRequest {
            setBlock {
                repository.theaterContentList(theaterId, page) {
                    // Any non-empty top, recommend or page list counts as Success; a null result
                    // or all three lists empty yields Empty.
                    if (it != null && (!it.topList.isEmpty() || !it.recommendDataList.isEmpty() || !it.pageData?.dataList.isNullOrEmpty())) {
                        loadState().value = LoadState.Success
                    } else {
                        loadState().value = LoadState.Empty
                    }

                    // The hot and recommend rows are only added on page 1, the page-data row on
                    // any page, so page 2 with 10 items gives a single row.
                    val dataList = arrayListOf<TheaterContentData>()
                    it?.let { result ->
                        if (!result.topList.isEmpty() && page == 1) {
                            dataList.add(
                                TheaterContentData(
                                    hotSketchs = result.topList
                                )
                            )
                        }

                        if (!result.recommendList1.isEmpty() && page == 1) {
                            dataList.add(
                                TheaterContentData(
                                    recommendDataList = result.recommendList1,
                                    recommend = result.recommend
                                )

                            )
                        }

                        if (!result.pageData?.dataList.isNullOrEmpty()) {
                            dataList.add(
                                TheaterContentData(
                                    pageDataList = result.pageData?.dataList ?: listOf()
                                )
                            )
                        }

                        // These updates sit inside let, so a null result changes only the load
                        // state and leaves rows, result and paging data as they were.
                        contentListData.value = dataList
                        contentResultData.value = result
                        pageInfo.setDataList(result.pageData?.dataList ?: listOf())
                        pageInfoData.value = pageInfo
                    }

                }
            }
            setOnError {
                // Stepping back keeps page on the last loaded page, so after page 3 fails page
                // becomes 2 and the next nextPage asks for 3 again; page 1 is never lowered.
                if (page > 1) page--
                pageInfo.setError(true)
                pageInfoData.value = pageInfo
                loadState().value = LoadState.Error
            }
            // Values 1 and 2 pass through unchanged and any other value becomes 3.
            setLoadType(
                when (automatic) {
                    1 -> 1
                    2 -> 2
                    else -> 3
                }
            )
        }
    }

    fun refreshData(automatic: Int = 1) {
        page = 1
        loadData(automatic)
    }

    fun nextPage() {
        ++page
        loadData()
    }

    /**
     * 上传广告点击事件
     */
    fun uploadAdClick(data: AdsItem) {
        launchMvvmRequest {
            setBlock {
                repository.advertiseSb(data, 0)
            }
            setOnError {
                // The first failure retries once, the second records one tracking event, and later
                // failures do nothing because the counter stays above 1.
                if (adClickRetries < 1) {
                    uploadAdClick(data)
                    adClickRetries += 1
                } else if (adClickRetries == 1) {
                    ShareTool.getInstanceLazy()
                        .trackEvent(Utils.getApp(),"event_ad_click_fail" , mapOf("upload_fail" to "1"))
                    adClickRetries += 1
                }

            }
        }
    }

    /**
     * 上传广告展示事件
     */
    fun uploadAdShow(data: AdsItem) {
        launchMvvmRequest {
            setBlock {
                repository.advertiseSb(data, 1)
            }
            setOnError {
                // Same one-retry-then-track rule as ad clicks, with its own counter and event
                // name.
                if (adShowRetries < 1) {
                    uploadAdShow(data)
                    adShowRetries += 1
                } else if (adShowRetries == 1) {
                    ShareTool.getInstanceLazy().trackEvent(Utils.getApp(),"event_ad_show_fail" , mapOf("upload_fail" to "1"))
                    adShowRetries += 1
                }
            }
        }
    }

    /**
     * 上传页面观看时间
     */
    fun uploadViewTime(dataList: List<SketchModel>) {
        val validIds = mutableListOf<Long>()

        for (item in dataList) {
            // Ids are recorded before the request so repeated calls with overlapping lists send
            // each id only once while it is pending. A successful upload removes them again, so
            // they can be reported later. After a failed upload they are removed as well, so a
            // later call sends them again.
            if (!viewedSketches.containsKey(item.id)) {
                viewedSketches[item.id] = item.name
                validIds.add(item.id)
            }
        }

        // When every id is already pending, no request is sent.
        if (validIds.isEmpty()) {
            return
        }

        launchMvvmRequest {
            setBlock {
                repository.pageView(validIds, 2) {
                    for (id in validIds) {
                        viewedSketches.remove(id)
                    }
                }
            }
            setOnError {
                for (id in validIds) {
                    viewedSketches.remove(id)
                }
            }
            setLoadType(1)
        }
    }

    fun loadAdsBanner() {
        launchMvvmRequest {
            setBlock {
                repository.adsBannerList(9) {
                    // A null response leaves the current banner list in place.
                    it?.let {
                        adsBannerData.value = it.theaterBanners
                    }
                }
            }
        }
    }

    /**
     * 加载短剧详情
     */
    fun loadTheaterDetails(data: SketchModel, block: ((SketchModel?) -> Unit)? = null) {
        // The cached detail, or the passed model when no cache entry exists, is bound and handed
        // to block at once, before the network request starts.
        val sketchInfo = repository.cacheTheaterDetails(data.id) ?: data
        SkitVideoManager.getInstance()?.bindSketch(sketchInfo)
        block?.invoke(sketchInfo)
        launchMvvmRequest {
            setBlock {
                repository.theaterDetails(data.id) {
                    // The fetched detail only updates the like state and weblink on the video
                    // manager; a null result sets the like state to false and passes a null
                    // weblink, and block is not called again.
                    SkitVideoManager.getInstance()
                        ?.updateStarStatus(it?.isLike ?: false, it?.weblink)
                }
            }
            setLoadType(1)
        }
    }

    // The names TheaterContentFragment calls these by.
    fun setTheaterId(id: Long) = selectTheater(id)
    /**
     * Always reloads with the default automatic value of 1.
     */
    fun refresh() = refreshData()
    fun loadMore() = nextPage()
    fun contentResult() = getContentResult()
    fun contentList() = getContentList()
    fun pageData() = getPageInfo()
    fun adList() = adsBanner
    fun loadAds() = loadAdsBanner()
    fun reportAdClick(data: AdsItem) = uploadAdClick(data)
    fun reportAdShow(data: AdsItem) = uploadAdShow(data)
    fun reportExposure(dataList: List<SketchModel>) = uploadViewTime(dataList)
    fun loadSketch(data: SketchModel, block: ((SketchModel?) -> Unit)? = null) = loadTheaterDetails(data, block)
}
