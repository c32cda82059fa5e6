/*
 * A search screen: a filtered text field with a hint keyword taken from the route, debounced
 * keyword suggestions, and four lists (display results, rank list, paged theater list and
 * suggestions) fed by view-model LiveData. Tapping a result loads theater details, picks the
 * locally remembered episode if it exists, and opens video playback. The text watcher, the keyword
 * list click, the loadingLive observer and onDestroy all share searchJob and watchJob, cancelling
 * them before starting or stopping work. The watcher is attached once in initView, then detached
 * or reattached by loadingLive and detached again by a suggestion click.
 */
package com.app.skit.modules.theater.search

import app.file.throttleClick
import com.blankj.utilcode.util.KeyboardUtils
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.TextUtils
import android.util.Log
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.skit.R
import com.app.skit.data.AppStorage
import com.app.skit.data.event.AppEvent
import com.app.skit.databinding.ActivityTheaterSearchBinding
import com.blankj.utilcode.util.ToastUtils
import com.drake.channel.sendEvent
import com.pelnono.common.mvvm.MvvmActivity
import config.BindingConfig
import dialog.TheaterSearchDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.xiaojinzi.component.impl.RouterResult
import com.xiaojinzi.component.impl.Router
import net.csdn.roundview.RoundTextView
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xiaojinzi.component.support.CallbackAdapter
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.skit.utils.Navigator
import app.skit.utils.SkitVideoManager
import statusbar.BarUtils
import java.util.regex.Pattern

@com.xiaojinzi.component.anno.RouterAnno(hostAndPath = "theater/search")
class TheaterSearchActivity : MvvmActivity<ActivityTheaterSearchBinding, TheaterSearchActivityViewModel>() {

    /**
     * Filled from the route attribute "hint" and shown as the field's hint. It is set to null as
     * soon as the field gains focus, so from then on both search triggers call searchWithDefault.
     */
    @com.xiaojinzi.component.anno.AttrValueAutowiredAnno("hint")
    var keyword: String? = null
    /**
     * The delayed suggestion coroutine from the latest text change. It is cancelled on each new
     * change, on a suggestion click, when loading ends and in onDestroy.
     */
    private var searchJob: Job? = null
    /**
     * The job handed back by getKeywords through its first callback, always cancelled together
     * with searchJob.
     */
    private var watchJob: Job? = null
    /**
     * Runs on the main thread, so the suggestion callbacks can touch views directly. It is
     * cancelled only in onDestroy.
     */
    private val searchScope = CoroutineScope(Dispatchers.Main)
    private val resultAdapter: SearchAdapter1 by lazy { SearchAdapter1() }
    private val suggestAdapter: SearchAdapter2 by lazy { SearchAdapter2() }
    private val searchAdapter: SearchAdapter2 by lazy { SearchAdapter2() }
    private val theaterListAdapter: TheaterSearchListAdapter by lazy { TheaterSearchListAdapter() }
    private val keywordAdapter: KeywordListAdapter by lazy { KeywordListAdapter() }
    /**
     * Assigned in initRankList, which initView calls before registering the searchDataLive
     * observer that uses it.
     */
    private lateinit var mRankListAdapter: SearchAdapter3
    private val searchTextWatcher by lazy { MyTextWatcher() }
    private var isPending = false
    /**
     * Kept as a field so the feedback success callback can dismiss the same dialog it came from.
     */
    private var feedbackDialog: TheaterSearchDialog.Builder? = null

    override val viewModel: TheaterSearchActivityViewModel by viewModel()

    override fun getBindingConfig() =
        BindingConfig(R.layout.p, 6, viewModel)

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarColor(this, 0, true)
        BarUtils.fitStatusBar(dataBinding.clTitleBar)
        dataBinding.btnBack.setOnClickListener { finish() }
        // Falls back to the default prompt when the route passed no hint.
        dataBinding.aetSearch.hint = keyword ?: "请输入关键词"
        dataBinding.aetSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                keyword = null
                dataBinding.aetSearch.hint = "请输入关键词"
            }
        }
        // With keyword "abc" from the route and an untouched field, this calls
        // searchKeyword("abc"). If the keyword is empty, or the field holds text, it calls
        // searchWithDefault.
        dataBinding.btnSearch.setOnClickListener {
            if (keyword.isNullOrEmpty()) viewModel.searchWithDefault()
            else {
                if (dataBinding.aetSearch.text.isNullOrEmpty()) viewModel.searchKeyword(keyword)
                else viewModel.searchWithDefault()
            }
            KeyboardUtils.hideSoftInput(dataBinding.aetSearch)
        }
        val inputFilter =
            InputFilter { source, start, end, dest, dstart, dend ->
                // 只允许输入字母数字和中文
                val pattern = Pattern.compile("[a-zA-Z0-9\u4E00-\u9FA5]+")
                // matches() needs every character of the inserted chunk to be allowed, so "a!"
                // and "!" are both dropped. Returning "" rejects the chunk
                // and null keeps it. A deletion passes an empty source, which also returns "".
                val matcher = pattern.matcher(source)
                if (!matcher.matches()) {
                    ""
                } else {
                    null
                }
            }
        // The filters run in order: the character filter first, then LengthFilter(10), which caps
        // the field at 10 characters in total.
        dataBinding.aetSearch.filters = arrayOf(
            inputFilter,
            InputFilter.LengthFilter(10)
        )
        // Repeats the search button's choice for the keyboard's search key. It returns true to
        // consume that action, and false so other editor actions get their default handling.
        dataBinding.aetSearch.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (keyword.isNullOrEmpty()) {
                    viewModel.searchWithDefault()
                } else {
                    if (dataBinding.aetSearch.text.isNullOrEmpty()) {
                        viewModel.searchKeyword(keyword)
                    } else {
                        viewModel.searchWithDefault()
                    }
                }
                KeyboardUtils.hideSoftInput(dataBinding.aetSearch)
                true
            } else {
                false
            }
        }
        initSearchResults()
        initRankList()
        initTheaterList()
        initKeywordList()
        // The first registration. From here on, loadingLive decides whether the watcher stays
        // attached.
        dataBinding.aetSearch.addTextChangedListener(searchTextWatcher)
        // Removing before adding keeps exactly one copy of the watcher registered, even if true is
        // emitted twice. On false, pending suggestion work is cancelled and the watcher is
        // detached, so edits fetch no suggestions until loadingLive emits true again.
        viewModel.loadingLive.observe(this@TheaterSearchActivity) { isLoading ->
            if (isLoading) {
                dataBinding.aetSearch.removeTextChangedListener(searchTextWatcher)
                dataBinding.aetSearch.addTextChangedListener(searchTextWatcher)
            } else {
                searchJob?.cancel()
                watchJob?.cancel()
                dataBinding.aetSearch.removeTextChangedListener(searchTextWatcher)
            }
        }

        // finishRefresh and making the layout visible run first on every emission, even null, so
        // the refresh spinner always stops. A refresh page replaces the list and a load-more page
        // is appended. Each successful page's items are reported to uploadViewTimeSecondary.
        viewModel.pageLiveData().observe(this@TheaterSearchActivity) {
            dataBinding.refreshLayout.finishRefresh()
            dataBinding.refreshLayout.isVisible = true
            it?.let {
                if (it.isFailed()) {
                    if (it.isRefresh()) {
                        dataBinding.refreshLayout.finishRefresh()
                    } else {
                        // Passing false marks the load-more as failed, so the footer does not show
                        // success.
                        dataBinding.refreshLayout.finishLoadMore(false)
                    }
                } else {
                    if (it.isRefresh()) {
                        dataBinding.refreshLayout.finishRefresh()
                        theaterListAdapter.submitList(it.getList())
                        viewModel.uploadViewTimeSecondary(it.getList())
                        // On the last page the footer switches to the no-more-data state, which
                        // stops further onLoadMore calls.
                        if (it.isLastPage()) {
                            dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            dataBinding.refreshLayout.finishLoadMore()
                        }
                    } else {
                        theaterListAdapter.addAll(it.getList())
                        viewModel.uploadViewTimeSecondary(it.getList())
                        if (it.isLastPage()) {
                            dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            dataBinding.refreshLayout.finishLoadMore()
                        }
                    }
                }
            }
        }

        dataBinding.btnChange.throttleClick(500) {
            viewModel.loadWatchMoreList()
        }
        // The display section is shown only when the list is non-empty, and view time is reported
        // only for non-empty lists.
        viewModel.displayList.observe(this) { it ->
            dataBinding.layoutDisplay.isVisible = it.isNotEmpty()
            resultAdapter.submitList(it)
            if (it.isNotEmpty()) {
                viewModel.uploadViewTime(it)
            }
        }
        // The rank adapter shows the result field, while view time is reported for the separate
        // list field.
        viewModel.searchDataLive.observe(this) { it ->
            it?.let {
                mRankListAdapter.submitList(it.result)
                val list = it.list
                if (list.isNotEmpty()) {
                    viewModel.uploadViewTime(list)
                }
            }
        }
    }

    private fun initSearchResults() {
        dataBinding.rvDisplay.adapter = resultAdapter
        // The stored newest episode number for "newest_" + id is read before details load. If the
        // loaded anthologyList has an entry with that number, it is pushed into the video manager.
        // If there is no match, navigation happens without updating. If the list is empty,
        // model.newestAnthology is used instead. For example, stored 3 and episodes 1..10 select
        // episode 3. When peekInstance returns null, only the update is skipped and navigation
        // still runs.
        resultAdapter.setOnItemClickListener { _, _, position ->
            val searchModel = resultAdapter.getItem(position)
            searchModel?.let { model ->
                val localSourcesInfo = AppStorage.instance.getVideoNewest("newest_" + model.id)
                viewModel.loadTheaterDetails(model) {
                    if (it.anthologyList.isNotEmpty()) {
                        val anthology = it.anthologyList.firstOrNull { it.number == localSourcesInfo }
                        if (anthology == null) {
                            Navigator.toVideoPlayForActivity(this@TheaterSearchActivity, 4)
                        } else {
                            SkitVideoManager.peekInstance()?.updateAnthology(anthology)
                            Navigator.toVideoPlayForActivity(this@TheaterSearchActivity, 4)
                        }
                    } else {
                        SkitVideoManager.peekInstance()?.updateAnthology(model.newestAnthology)
                        Navigator.toVideoPlayForActivity(this@TheaterSearchActivity, 4)
                    }
                }
            }
        }
    }

    private fun initRankList() {
        // Same episode choice and navigation as the display list, with source value 4. A null
        // model is ignored.
        mRankListAdapter = SearchAdapter3 { model ->
            if (model != null) {
                val localSourcesInfo = AppStorage.instance.getVideoNewest("newest_" + model.id)
                viewModel.loadTheaterDetails(model) {
                    if (it.anthologyList.isNotEmpty()) {
                        val anthology = it.anthologyList.firstOrNull { it.number == localSourcesInfo }
                        if (anthology == null) {
                            Navigator.toVideoPlayForActivity(this@TheaterSearchActivity, 4)
                        } else {
                            SkitVideoManager.peekInstance()?.updateAnthology(anthology)
                            Navigator.toVideoPlayForActivity(this@TheaterSearchActivity, 4)
                        }
                    } else {
                        SkitVideoManager.peekInstance()?.updateAnthology(model.newestAnthology)
                        Navigator.toVideoPlayForActivity(this@TheaterSearchActivity, 4)
                    }
                }
            }
        }
        dataBinding.rvRank.adapter = mRankListAdapter
        // The child view T1 sends the item's id in a ViewRankEvent and closes this screen.
        mRankListAdapter.addOnItemChildClickListener(R.id.T1) { _, _, position ->
            val item = mRankListAdapter.getItem(position)
            item?.let {
                sendEvent(AppEvent.ViewRankEvent(it.id))
                finish()
            }
        }
    }

    private fun initTheaterList() {
        dataBinding.rvTheater.adapter = theaterListAdapter
        theaterListAdapter.setOnItemClickListener { _, _, position ->
            val searchModel = theaterListAdapter.getItem(position)
            searchModel?.let {
                // Details are loaded twice: first for the tapped item, then again for the returned
                // data. The stored episode key uses data.id, and navigation uses source value 5
                // instead of 4.
                viewModel.loadTheaterDetails(it) { data ->
                    val localSourcesInfo =
                        AppStorage.instance.getVideoNewest("newest_" + data.id)
                    viewModel.loadTheaterDetails(data) {
                        if (it.anthologyList.isNotEmpty()) {
                            val anthology =
                                it.anthologyList.firstOrNull { it.number == localSourcesInfo }
                            if (anthology == null) {
                                Navigator.toVideoPlayForActivity(
                                    this@TheaterSearchActivity,
                                    5
                                )
                            } else {
                                SkitVideoManager.peekInstance()
                                    ?.updateAnthology(anthology)
                                Navigator.toVideoPlayForActivity(this@TheaterSearchActivity, 5)
                            }
                        } else {
                            SkitVideoManager.peekInstance()
                                ?.updateAnthology(data.newestAnthology)
                            Navigator.toVideoPlayForActivity(this@TheaterSearchActivity, 5)
                        }
                    }
                }
            }
        }
        // The child view i2 requests video details by id. A null response does nothing. When
        // currentDramaInfo exists, its id is routed as anthology_id; otherwise the route carries
        // no id. bindSketch runs only in onSuccess, after the router reports a successful forward.
        theaterListAdapter.addOnItemChildClickListener(R.id.i2) { _, _, position ->
            val searchModel = theaterListAdapter.getItem(position)
            searchModel?.let { model ->
                viewModel.requestVideoDetails(model.id) {
                    it?.let {
                        if (it.currentDramaInfo != null) {
                            Router.with().hostAndPath("video/play").putLong("anthology_id", it.currentDramaInfo!!.id)
                                .forward(object : CallbackAdapter() {
                                    override fun onSuccess(result: RouterResult) {
                                        SkitVideoManager.peekInstance()?.bindSketch(it)
                                    }
                                })
                        } else {
                            Router.with().hostAndPath("video/play").forward(object : CallbackAdapter() {
                                override fun onSuccess(result: RouterResult) {
                                    SkitVideoManager.peekInstance()?.bindSketch(it)
                                }
                            })
                        }
                    }
                }
            }
        }
        // Both actions only ask the view model; the resulting pages come back through the
        // pageLiveData observer in initView.
        dataBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.loadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.refresh()
            }
        })
        KeyboardUtils.hideSoftInput(dataBinding.aetSearch)
        // Reports the currently visible theater items on every scroll callback, so the same items
        // can be reported many times. The cast throws ClassCastException unless rvTheater uses a
        // LinearLayoutManager.
        dataBinding.rvTheater.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // 获取当前可见的第一个item的位置
                val firstVisibleItemPos = layoutManager.findFirstVisibleItemPosition()
                // 获取当前可见的最后一个item的位置
                val lastVisibleItemPos = layoutManager.findLastVisibleItemPosition()
                Log.e(
                    "RankContentFragment",
                    "onScrolled firstVisibleItemPos: $firstVisibleItemPos lastVisibleItemPos: $lastVisibleItemPos"
                )
                // No visible item (e.g. empty list) reports -1
                if (firstVisibleItemPos < 0 || lastVisibleItemPos < firstVisibleItemPos) {
                    return
                }
                // The end index is exclusive, hence +1. For example, first 2 and last 5 give items
                // 2, 3, 4 and 5.
                val list =
                    theaterListAdapter.items
                        .subList(firstVisibleItemPos, lastVisibleItemPos + 1)
                if (list.isNotEmpty()) {
                    viewModel.uploadViewTimeSecondary(list)
                }
            }
        })
    }

    private fun initKeywordList() {
        dataBinding.rvKeyword.adapter = keywordAdapter
        // With no suggestions, the empty layout K0 is shown. Its D1 view is the only entry point
        // to the feedback dialog.
        keywordAdapter.isEmptyViewEnable = true
        keywordAdapter.setEmptyViewLayout(this, R.layout.K0)
        val headerView = keywordAdapter.emptyView
        val keywordTextView = headerView?.findViewById<RoundTextView>(R.id.D1)
        keywordTextView?.setOnClickListener {
            // A null dialog result is sent as an empty string. The toast and dismissal happen only
            // in the success callback from feedback.
            feedbackDialog = TheaterSearchDialog.Builder(this) {
                viewModel.feedback(it ?: "") {
                    ToastUtils.showShort("提交成功")
                    feedbackDialog?.dismiss()
                }
            }
            feedbackDialog?.show()
        }
        // Pending suggestion work is cancelled first, so a late result cannot reopen the list. An
        // actor item resets the search and opens star details. Any other item hides the
        // suggestions and detaches the watcher before searchKeyword, so later text changes fetch
        // no suggestions until loadingLive emits true.
        keywordAdapter.setOnItemClickListener { _, _, position ->
            val item = keywordAdapter.getItem(position)
            if (item != null) {
                searchJob?.cancel()
                watchJob?.cancel()
                if (item.isActor) {
                    viewModel.resetSearch()
                    Navigator.toStarDetails(this, item.id)
                } else {
                    dataBinding.layoutKeyword.isVisible = false
                    dataBinding.aetSearch.removeTextChangedListener(searchTextWatcher)
                    viewModel.searchKeyword(item.name)
                }
            }
        }
    }

    /**
     * The jobs and the scope are cancelled before super.onDestroy, so a pending delay cannot
     * resume and touch views after destruction.
     */
    override fun onDestroy() {
        searchJob?.cancel()
        watchJob?.cancel()
        searchScope.cancel()
        super.onDestroy()
    }

    /**
     * Only onTextChanged does work; the other two callbacks are required by TextWatcher and left
     * empty.
     */
    inner class MyTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun afterTextChanged(s: Editable?) {}

        /**
         * Debounces suggestion lookups. Typing "a" then "ab" within 200 ms cancels the "a" job
         * during its delay, so only "ab" is queried. Clearing the field empties and hides the
         * suggestions at once, without a request.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            searchJob?.cancel()
            watchJob?.cancel()
            if (TextUtils.isEmpty(s)) {
                keywordAdapter.submitList(emptyList())
                dataBinding.layoutKeyword.isVisible = false
                return
            }
            searchJob = searchScope.launch {
                delay(200)
                viewModel.getKeywords(s.toString(),
                    { watchJob = it },
                    { hintList ->
                        if (hintList.isNotEmpty()) {
                            // The layout is shown whether or not hints came back. With an empty
                            // list, the adapter's empty view with the feedback entry is displayed.
                            keywordAdapter.submitList(hintList)
                            dataBinding.layoutKeyword.isVisible = true
                        } else {
                            keywordAdapter.submitList(emptyList())
                            dataBinding.layoutKeyword.isVisible = true
                        }
                    })
            }
        }
    }
}
