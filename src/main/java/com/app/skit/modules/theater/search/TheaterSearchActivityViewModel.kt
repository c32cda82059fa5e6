/*
 * Backs a theater search screen: it loads search data, a hot-rank list, keyword suggestions, and a
 * "watch more" list shown three items at a time, and it runs keyword searches through the paging
 * of MvvmRefreshViewModel. Creating it starts the watch-more and search-data requests at once. The
 * full watch-more list sits in watchMoreItems, while pagedItems queues items not yet shown;
 * popDisplayPage takes from that queue and refills it from the full list. searchKeyword stores the
 * keyword before calling refresh, and loadData reads it. Each of the two view-upload methods keeps
 * its own map of ids in flight, so a repeated id is not sent again.
 */
package com.app.skit.modules.theater.search

import androidx.lifecycle.MutableLiveData
import app.network.hpHttpRequest
import app.skit.utils.SkitVideoManager
import com.app.skit.data.models.SearchData
import com.app.skit.data.models.SearchKeywordModel
import com.app.skit.data.models.SketchModel
import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.pelnono.common.mvvm.MvvmRefreshViewModel
import kotlinx.coroutines.Job

class TheaterSearchActivityViewModel(
    private val localRepository: LocalDataRepository,
    private val repository: DataRepository
) : MvvmRefreshViewModel<SketchModel>() {
    val keywordLive = MutableLiveData<String>()
    val loadingLive = UnPeekLiveData(true)
    val displayList = MutableLiveData<List<SketchModel>>()
    val watchMoreLive = MutableLiveData<List<SketchModel>>()
    val hotRankLive = MutableLiveData<List<SketchModel>>()
    /**
     * Full copy of the last watch-more result, kept so popDisplayPage can refill pagedItems.
     */
    val watchMoreItems = mutableListOf<SketchModel>()
    val pagedItems = mutableListOf<SketchModel>()
    val searchDataLive = MutableLiveData<SearchData>()
    /**
     * When non-empty, loadData uses this ahead of keywordLive.
     */
    var keyword: String? = null

    init {
        watchMoreList()
        getPagedSketchTypeList()
    }

    fun getPagedSketchTypeList() {
        hpHttpRequest {
            setBlock {
                repository.getPagedSketchTypeList {
                    searchDataLive.value = it
                }
            }
        }
    }

    fun getTheaterDetails(data: SketchModel, callback: ((SketchModel) -> Unit)? = null) {
        // A cached entry, if any, is bound and handed to the callback at once, before the network
        // request starts; the later response updates only the player's star status and weblink.
        val cacheData = repository.cacheTheaterDetails(data.id)
        val item = cacheData ?: data
        SkitVideoManager.peekInstance()?.bindSketch(item)
        callback?.invoke(item)

        hpHttpRequest {
            setBlock {
                repository.theaterDetails(data.id) {
                    // A null response sets isLike to false and passes a null weblink.
                    SkitVideoManager.peekInstance()?.updateStarStatus(it?.isLike ?: false, it?.weblink)
                }
            }
            setLoadType(1)
        }
    }

    fun popDisplayPage() {
        // With 7 items: watchMoreList shows 0–2 and leaves 3–6. The next pop shows 3–5 and leaves
        // [6]. After that, size 1 is below 3, so all 7 are appended, [6,0,1] is shown, and
        // [2,3,4,5] is left. With an empty watch-more list, an empty page is posted.
        if (pagedItems.isEmpty() || pagedItems.size < 3) pagedItems.addAll(watchMoreItems)
        val list = pagedItems.take(3)
        displayList.value = list
        // removeAll drops every element equal to a shown one, so both copies of item 6 go in that
        // example.
        pagedItems.removeAll(list)
    }

    fun requestVideoDetails(id: Long, callback: ((SketchModel?) -> Unit)? = null) {
        hpHttpRequest {
            setBlock {
                repository.watchLatest(id) {
                    SkitVideoManager.peekInstance()?.bindSketch(it)
                    callback?.invoke(it)
                }
            }
            setLoadType(2)
        }
    }

    fun searchKeyword(keyword: String? = null) {
        // A null or empty value makes loadData fall back to keywordLive.
        this.keyword = keyword
        refresh()
    }

    fun skitHotRankList() {
        hpHttpRequest {
            setBlock {
                repository.skitRankList(1) {
                    hotRankLive.value = it
                }
            }
        }
    }

    private val viewedNames = mutableMapOf<Long, String>()
    fun uploadViewTime(dataList: List<SketchModel>) {
        // Only ids not already in viewedNames are collected; if none are new, no request is made.
        val ids = mutableListOf<Long>()
        dataList.forEach {
            // An id already in the map is skipped, and the map drops it only when the upload
            // callback runs or the request fails.
            if (!viewedNames.containsKey(it.id)) {
                viewedNames[it.id] = it.name
                ids.add(it.id)
            }
        }
        if (ids.isEmpty()) return
        hpHttpRequest {
            setBlock {
                repository.pageView(ids, 4){
                    ids.forEach {
                        viewedNames.remove(it)
                    }
                }
            }
            setOnError {
                ids.forEach { id ->
                    viewedNames.remove(id)
                }
            }

            setLoadType(1)
        }
    }

    private val exposedNames = mutableMapOf<Long, String>()
    /**
     * Same scheme as uploadViewTime, but with exposedNames as its own map, so ids in flight there
     * do not block these.
     */
    fun uploadViewTime1(dataList: List<SketchModel>) {
        val ids = mutableListOf<Long>()
        dataList.forEach {
            if (!exposedNames.containsKey(it.id)) {
                exposedNames[it.id] = it.name
                ids.add(it.id)
            }
        }

        if (ids.isEmpty()) return
        hpHttpRequest {
            setBlock {
                repository.pageView(ids, 5){
                    ids.forEach {
                        exposedNames.remove(it)
                    }
                }
            }
            setOnError {
                ids.forEach { id ->
                    exposedNames.remove(id)
                }
            }

            setLoadType(1)
        }
    }

    fun watchMoreList() {
        hpHttpRequest {
            setBlock {
                repository.watchMoreList { list ->
                    val items = list ?: emptyList()
                    watchMoreItems.clear()
                    watchMoreItems.addAll(items)
                    pagedItems.clear()
                    pagedItems.addAll(items)
                    // The first three items are shown now; the rest stay queued for
                    // popDisplayPage.
                    val firstPage = pagedItems.take(3)
                    displayList.value = firstPage
                    pagedItems.removeAll(firstPage)
                }
            }
        }
    }

    override fun onRefreshStart() {
        super.onRefreshStart()
        loadingLive.value = true
    }

    override suspend fun loadData(callback: ((List<SketchModel>?) -> Unit)?) {
        // loadingLive goes back to false as soon as loading begins, after onRefreshStart set it to
        // true.
        loadingLive.value = false
        // For example, a stored keyword "" with keywordLive "abc" searches "abc"; when both are
        // null, it searches "".
        val keyword = (this.keyword.takeUnless { it.isNullOrEmpty() } ?: keywordLive.value) ?: ""
        repository.searchTheater(page, keyword) {
            // A null result reaches the callback as an empty list.
            callback?.invoke(it ?: emptyList())
        }
    }

    fun createBehaviour(type: String = "STAR_HOMEPAGE_ENTRY") {
        hpHttpRequest {
            setBlock {
                repository.createBehaviour(type)
            }
            // Failures are ignored here.
            setOnError {

            }
        }
    }

    fun feedback(name: String, callback: (() -> Unit)? = null) {
        hpHttpRequest {
            setBlock {
                repository.theaterFeedback(name) {
                    callback?.invoke()
                }
            }
            setLoadType(2)
        }
    }


    /**
     * onStart receives the request's Job. Each returned suggestion has its keywords field set to
     * the query value, and a null result never reaches the callback.
     */
    fun getKeywords(
        value: String,
        onStart: ((Job) -> Unit)? = null,
        callback: ((List<SearchKeywordModel>) -> Unit)? = null
    ) {
        hpHttpRequest {
            setOnStart {
                onStart?.invoke(it)
            }

            setBlock {
                repository.keywordList(value) {
                    if (it != null) {
                        it.forEach {
                            it.keywords = value
                        }
                        callback?.invoke(it)
                    }
                }
            }
            setOnError {
            }
        }
    }

    /** Searches the text typed in the field (keywordLive, bound to it). */
    fun searchWithDefault() = searchKeyword(keywordLive.value)

    // The names TheaterSearchActivity calls these by; an actor suggestion opens the star's page.
    fun loadWatchMoreList() = popDisplayPage()
    fun uploadViewTimeSecondary(dataList: List<SketchModel>) = uploadViewTime1(dataList)
    fun loadTheaterDetails(data: SketchModel, callback: ((SketchModel) -> Unit)? = null) = getTheaterDetails(data, callback)
    fun resetSearch() = createBehaviour()
}
