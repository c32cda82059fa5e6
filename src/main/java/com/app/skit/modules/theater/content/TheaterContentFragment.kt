/*
 * Shows one theater's content as a paged list, and keeps a state layout and a pull-to-refresh
 * layout in step with the view model's load state. initData passes the theater id to the view
 * model, and initViewAndData wires everything else. That includes an adapter whose callbacks go
 * back to the view model, a scroll listener that reports exposure, and an event receiver that
 * updates a skit's newest episode. Observers of pageData replace or extend the list. After each
 * successful refresh, the adList observer places one ad row near the top through insertAd.
 */
package com.app.skit.modules.theater.content

import ads.AdTools
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.skit.R
import com.app.skit.data.AppStorage
import com.app.skit.data.enum_.ADType
import com.app.skit.data.event.AppEvent
import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.SketchModel
import com.app.skit.data.models.TheaterBanner
import com.app.skit.data.models.TheaterCsjBanner
import com.app.skit.data.models.TheaterGdtBanner
import com.app.skit.data.models.VideoAnthologyModel
import com.app.skit.databinding.FragmentTheaterContentBinding
import com.app.skit.modules.theater.content.adapter.TheaterContentListAdapter
import com.app.skit.modules.theater.models.TheaterContentData
import com.app.skit.modules.theater.models.TheaterContentResult
import com.blankj.utilcode.util.Utils
import com.drake.channel.receiveEvent
import com.pelnono.common.mvvm.MvvmFragment
import extensions.argument
import listener.TheaterItemListener
import mvvm.BindingConfig
import mvvm.LoadState
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.state.EmptyState
import app.state.ErrorState
import app.state.LoadingState
import util.ScreenUtils

/**
 * Binds FragmentTheaterContentBinding to a Koin-provided TheaterContentFragmentViewModel.
 * obtainViewModel and the binding config both hand out that same instance.
 */
class TheaterContentFragment :
    MvvmFragment<FragmentTheaterContentBinding, TheaterContentFragmentViewModel>() {

    companion object {
        /**
         * Creates new instance of this class.
         * @return New instance.
         */
        @JvmStatic
        fun newInstance(): TheaterContentFragment {
            return TheaterContentFragment()
        }
    }

    /**
     * Read from the fragment arguments under "theaterId", with 0L passed as the default.
     * newInstance sets no arguments itself.
     */
    private val theaterId: Long by argument("theaterId", 0L)

    /**
     * Assigned in initViewAndData. The scroll listener, the event receiver, the observers and
     * insertAd all read it, so none of them may run before that assignment.
     */
    private lateinit var listAdapter: TheaterContentListAdapter

    override val viewModel by viewModel<TheaterContentFragmentViewModel>()

    override fun initData() {
        super.initData()
        // Only forwards the id. How requests use it is up to the view model.
        viewModel.setTheaterId(theaterId)
    }

    override fun createDataBindingConfig(): BindingConfig {
        // Passes the same viewModel instance that obtainViewModel returns, so layout expressions
        // and fragment code share state.
        return BindingConfig(
            R.layout.fragment_theater_content,
            // binding variable id of the view model
            6,
            viewModel
        )
    }

    override fun initViewAndData(savedInstanceState: Bundle?) {
        listAdapter = TheaterContentListAdapter(object : TheaterItemListener {
            override fun onAdClick(data: AdsItem) {
                viewModel.reportAdClick(data)
            }

            override fun onItemClick(data: SketchModel) {
                super.onItemClick(data)
                // Reads the stored value under a per-skit key at click time, e.g. id 42 gives
                // "newest_42", before loadSketch runs.
                val newest = AppStorage.getInstance().getVideoNewest("newest_${data.id}")
                // The play screen opens only from inside loadSketch's callback. If the view model
                // never invokes it, the click does nothing visible.
                viewModel.loadSketch(data) {
                    TheaterPlayActivity.start(
                        requireContext(),
                        data,
                        newest.toString()
                    )
                }
            }

            override fun onItemShow(model: SketchModel) {
                super.onItemShow(model)
            }

            override fun onAdShow(data: AdsItem) {
                viewModel.reportAdShow(data)
            }
        })

        // region RecyclerView
        dataBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Assumes a LinearLayoutManager. Any other layout manager makes this cast throw.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // Only the first and last visible rows are examined, not the rows between them.
                // Every scroll callback reports again, so the same lists are reported many times
                // while the user scrolls.
                val firstVisibleItemPos: Int = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemPos: Int = layoutManager.findLastVisibleItemPosition()
                Log.e(
                    "TheaterContentFragment",
                    "onScrolled firstVisibleItemPos: $firstVisibleItemPos " +
                            "lastVisibleItemPos: $lastVisibleItemPos"
                )

                // Null section lists count as empty. Each non-empty section of a
                // TheaterContentData row gets its own reportExposure call, so one row can cause up
                // to three calls.
                val firstVisibleItemData =
                    listAdapter.getItem(firstVisibleItemPos)
                if (firstVisibleItemData != null) {
                    if (firstVisibleItemData is TheaterContentData) {
                        val topList = firstVisibleItemData.topList ?: emptyList()
                        val recommendList = firstVisibleItemData.recommendList ?: emptyList()
                        val bottomList = firstVisibleItemData.bottomList ?: emptyList()
                        if (topList.isNotEmpty()) {
                            viewModel.reportExposure(topList)
                        }
                        if (recommendList.isNotEmpty()) {
                            viewModel.reportExposure(recommendList)
                        }
                        if (bottomList.isNotEmpty()) {
                            viewModel.reportExposure(bottomList)
                        }
                    }
                }


                // When a single row fills the viewport, first and last are equal. This check keeps
                // that row from being reported twice in the same callback.
                if (firstVisibleItemPos != lastVisibleItemPos) {
                    val lastVisibleItemData =
                        listAdapter.getItem(lastVisibleItemPos)
                    if (lastVisibleItemData != null) {
                        if (lastVisibleItemData is TheaterContentData) {
                            val topList = lastVisibleItemData.topList ?: emptyList()
                            val recommendList = lastVisibleItemData.recommendList ?: emptyList()
                            val bottomList = lastVisibleItemData.bottomList ?: emptyList()
                            if (topList.isNotEmpty()) {
                                viewModel.reportExposure(topList)
                            }
                            if (recommendList.isNotEmpty()) {
                                viewModel.reportExposure(recommendList)
                            }
                            if (bottomList.isNotEmpty()) {
                                viewModel.reportExposure(bottomList)
                            }
                        }
                    }
                }
            }
        })

        // Updates the newest watched episode of a skit when playback reports progress
        receiveEvent<AppEvent.UpdateTheaterEvent> { event ->
            val theaterIdKey = event.skitId
            // The event's skitId is compared with each skit's id, and its theaterId with each
            // anthology entry's id. For example, skitId 7 and theaterId 300 find skit 7, and if
            // its anthologyList has an entry with id 300 and number 12, newest becomes 12.
            val number = event.theaterId
            // Rows are searched in order, and within a row topList first, then recommendList, then
            // bottomList. The first skit whose id matches ends the whole handler through
            // return@receiveEvent, even when no episode matched. Later skits with the same id are
            // never touched.
            listAdapter.items.forEach {
                if (it is TheaterContentData) {
                    // indexOf returns the first equal element, so when two rows are equal the
                    // earlier position is the one refreshed.
                    val itemPosition = listAdapter.items.indexOf(it)
                    // 查找 topList
                    it.topList?.let { topList ->
                        for (item in topList) {
                            if (item.id == theaterIdKey) {
                                val filter = arrayListOf<VideoAnthologyModel>()
                                item.anthologyList.forEach {
                                    if (it.id == number) {
                                        filter.add(it)
                                    }
                                }

                                // The row is redrawn only when an episode matched. A matching skit
                                // with no matching episode still stops the search.
                                if (filter.isNotEmpty()) {
                                    item.newest = filter.first().number
                                    listAdapter.notifyItemChanged(itemPosition)
                                }
                                return@receiveEvent
                            }
                        }
                    }
                    // 查找 recommendList
                    it.recommendList?.let { recommendList ->
                        for (item in recommendList) {
                            if (item.id == theaterIdKey) {
                                val filter = arrayListOf<VideoAnthologyModel>()
                                item.anthologyList.forEach {
                                    if (it.id == number) {
                                        filter.add(it)
                                    }
                                }

                                if (filter.isNotEmpty()) {
                                    item.newest = filter.first().number
                                    listAdapter.notifyItemChanged(itemPosition)
                                }
                                return@receiveEvent
                            }
                        }
                    }
                    // 查找 bottomList
                    it.bottomList?.let { bottomList ->
                        for (item in bottomList) {
                            if (item.id == theaterIdKey) {
                                val filter = arrayListOf<VideoAnthologyModel>()
                                item.anthologyList.forEach {
                                    if (it.id == number) {
                                        filter.add(it)
                                    }
                                }

                                if (filter.isNotEmpty()) {
                                    item.newest = filter.first().number
                                    listAdapter.notifyItemChanged(itemPosition)
                                }
                                return@receiveEvent
                            }
                        }
                    }
                }
            }
        }

        // The adapter is attached only after the listener and event receiver are set up, so both
        // already exist when rows first appear.
        dataBinding.recyclerView.adapter = listAdapter
        // endregion RecyclerView

        // region StateLayout
        dataBinding.stateLayout.getStateView(ErrorState::class.java)
            .findViewById<View>(R.id.btn_reload).setOnClickListener {
                // Retrying from the error view shows the loading view first. The loadState
                // observer then replaces it with whatever state the refresh produces.
                dataBinding.stateLayout.showState(LoadingState::class.java)
                viewModel.refresh()
            }
        // Loading is the starting view until loadState emits its first value.
        dataBinding.stateLayout.showState(LoadingState::class.java)
        viewModel.loadState().observe(viewLifecycleOwner) {
            when (it) {
                LoadState.Success -> {
                    dataBinding.stateLayout.showSuccess()
                    dataBinding.refreshLayout.setEnableRefresh(true)
                    dataBinding.refreshLayout.setEnableLoadMore(true)
                }

                LoadState.Empty -> {
                    dataBinding.stateLayout.showState(EmptyState::class.java)
                    dataBinding.refreshLayout.setEnableRefresh(true)
                    dataBinding.refreshLayout.setEnableLoadMore(false)
                }

                // An error replaces the screen with the error view only when the current page has
                // no items. Otherwise the list stays, and the pageData observer just ends the
                // refresh or load-more animation.
                LoadState.Error -> {
                    val list = viewModel.pageData().value?.items()
                    if (list == null || list.isEmpty()) {
                        dataBinding.stateLayout.showState(ErrorState::class.java)
                        dataBinding.refreshLayout.setEnableRefresh(false)
                        dataBinding.refreshLayout.setEnableLoadMore(false)
                    }
                }

                else -> {
                    // Any state other than Success, Empty or Error is treated as loading, with
                    // both gestures disabled.
                    dataBinding.stateLayout.showState(LoadingState::class.java)
                    dataBinding.refreshLayout.setEnableRefresh(false)
                    dataBinding.refreshLayout.setEnableLoadMore(false)
                }
            }
        }
        // endregion StateLayout

        // region SmartRefreshLayout
        dataBinding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        dataBinding.refreshLayout.setOnLoadMoreListener { viewModel.loadMore() }

        // The result value is ignored. Any emission only ends the refresh animation.
        viewModel.contentResult()
            .observe(viewLifecycleOwner, Observer { it: TheaterContentResult? ->
                dataBinding.refreshLayout.finishRefresh()
            })

        // A null page is skipped. On error, only the animation matching the request kind is
        // finished, and load-more is marked as failed.
        viewModel.pageData().observe(viewLifecycleOwner, Observer { it ->
            if (it == null) {
                return@Observer
            }
            if (it.isError()) {
                if (it.isRefresh()) {
                    dataBinding.refreshLayout.finishRefresh()
                } else {
                    dataBinding.refreshLayout.finishLoadMore(false)
                }
            } else {
                // A refresh replaces the adapter contents with contentList. A load-more appends
                // whatever contentList holds at that moment, so for paging to work it must contain
                // only the newly loaded page.
                val data = viewModel.contentList().value ?: emptyList()

                // 如果是刷新
                if (it.isRefresh()) {
                    dataBinding.refreshLayout.finishRefresh()
                    listAdapter.submitList(data)

                    // 处理加载更多结果
                    if (it.isNoMore()) {
                        dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        dataBinding.refreshLayout.finishLoadMore()
                    }

                    // Ads are requested only after a successful refresh, once the new list is in
                    // the adapter. That way the adList observer can inspect the first row.
                    viewModel.loadAds()
                } else {
                    listAdapter.addAll(data)

                    // 处理加载更多结果
                    if (it.isNoMore()) {
                        dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        dataBinding.refreshLayout.finishLoadMore()
                    }
                }
            }
        })
        // endregion SmartRefreshLayout

        // get ads data
        viewModel.adList().observe(viewLifecycleOwner) { ads ->
            if (ads.isNullOrEmpty()) return@observe
            // With no rows yet, no ad is placed, and nothing retries when rows arrive later.
            if (listAdapter.items.isEmpty()) return@observe
            val item = listAdapter.items.first()
            if (item is TheaterContentData) {
                // If the first row has a top or recommend section, the ad goes at position 1 so
                // that row stays on top. Otherwise it goes at 0. If the first row is not
                // TheaterContentData, no ad is placed.
                if (item.topList != null || item.recommendList != null) {
                    insertAd(ads.toMutableList(), 1)
                } else {
                    insertAd(ads.toMutableList(), 0)
                }
            }
        }
    }

    override fun obtainViewModel(): TheaterContentFragmentViewModel = viewModel

    /**
     * Takes the first pending ad and loads it by its channelSource. On failure it recurses with
     * the rest of the copied list, so ads are tried in order until one is added or the list runs
     * out. For example, [GDT, CSJ] where GDT fails goes on to load CSJ. onFinish and onDislike
     * remove whatever row sits at the same position at that time.
     */
    private fun insertAd(list: MutableList<AdsItem>, position: Int = 0) {
        if (list.isEmpty()) return
        val item = list.removeFirst()
        when (item.channelSource) {
            ADType.GDT.type -> {
                AdTools.getInstance()?.loadGdtExpressAd(
                    requireContext(), item,
                    (ScreenUtils.getScreenWidthDp(Utils.getApp()) - 32).toInt(),
                    onFinish = {
                        listAdapter.removeAt(position)
                    },
                    onFailure = { _, _ ->
                        insertAd(list, position)
                    }
                ) {
                    val gdtBanner = TheaterGdtBanner(it)
                    listAdapter.add(position, gdtBanner)
                    // The GDT view is rendered only after its banner row has been added to the
                    // adapter.
                    it.render()
                }
            }

            ADType.CSJ.type -> {
                AdTools.getInstance()?.loadCsjExpressAd(
                    item, ScreenUtils.getScreenWidthDp(Utils.getApp()) - 32,
                    onAdLoaded = { expressAd, _ ->
                        val csjBanner = TheaterCsjBanner(expressAd)
                        listAdapter.add(position, csjBanner)
                    },
                    onDislike = { expressAd, _, _, _ ->
                        expressAd.destroy()
                        listAdapter.removeAt(position)
                    },
                    onFailure = { _, _ ->
                        insertAd(list, position)
                    },
                    onAdShow = { }
                )
            }

            ADType.KSHOU.type -> {
                AdTools.getInstance()?.loadKsFeedAd(
                    item,
                    ScreenUtils.getScreenWidthDp(Utils.getApp()).toInt() - 32,
                    onFinish = {
                        listAdapter.removeAt(position)
                    },
                    onFailure = { _, _ ->
                        insertAd(list, position)
                    }
                ) {
                    val banner = TheaterBanner(feedAd = it)
                    listAdapter.add(position, banner)
                }
            }

            else -> {
                // Any other channel, including NORMAL, is shown at once without loading. Every
                // remaining NORMAL entry is gathered into one banner, with the current item placed
                // first. For example, pending [N1, X, N2] after taking N1 gives a banner of [N1,
                // N2], and X is left unused.
                val filter = list.filter { it.channelSource == ADType.NORMAL.type }
                val items = filter.toMutableList()
                if (items.isNotEmpty()) {
                    list.removeAll(items)
                }
                items.add(0, item)
                val banner = TheaterBanner(banner = items, adsItem = item)
                listAdapter.add(position, banner)
            }
        }
    }

}
