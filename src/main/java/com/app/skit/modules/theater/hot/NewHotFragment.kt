/*
 * Shows one type of hot theater list with pull-to-refresh and paging, and places ads in the second
 * row of the list. initView wires the view model's LiveData first, then calls switchType. A first
 * page with more than six items is shown in two steps. The first six items go in at once, and
 * loadAds is requested. The ads observer then runs bindAds, which inserts one ad at position 1 and
 * calls showCachedList to append the rest of the page. Later pages and shorter first pages are
 * shown in one step. Row position 1 is the ad slot for both insertion and removal.
 */
package com.app.skit.modules.theater.hot

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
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
import com.app.skit.data.models.TheaterModel
import com.app.skit.databinding.FragmentHotTheaterBinding
import com.app.skit.modules.theater.hot.adapter.HotTheaterListAdapter
import com.app.skit.modules.theater.models.HotDataResult
import com.app.skit.modules.theater.models.HotResult
import com.blankj.utilcode.util.Utils
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.pelnono.common.mvvm.MvvmFragment
import ads.AdTools
import base.BindingConfig
import base.LoadState
import listener.BannerClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.state.EmptyState
import app.state.ErrorState
import app.state.LoadingState
import utils.screenWidthDp

class NewHotFragment(type: Int = DEFAULT_TYPE) :
    MvvmFragment<FragmentHotTheaterBinding, HotTheaterFragmentViewModel>() {

    /**
     * Chooses which list the view model loads. The reload button and pull-to-refresh read it, and
     * initView overwrites it from the arguments.
     */
    private var type = type
    /**
     * Assigned in initAdapter, which initView calls before any observer that uses it is
     * registered.
     */
    private lateinit var mListAdapter: HotTheaterListAdapter
    override val viewModel: HotTheaterFragmentViewModel by viewModel()

    companion object {
        const val DEFAULT_TYPE = 1
        @JvmStatic
        fun newInstance(type: Int): NewHotFragment {
            // The type goes both into the constructor and into the arguments, so the value
            // survives the fragment being recreated from arguments alone.
            return NewHotFragment(type).apply { arguments = bundleOf("type" to type) }
        }
    }

    fun getType(): Int = this.type

    override fun createBindingConfig() = BindingConfig(R.layout.fragment_hot_theater, 6, viewModel)

    override fun initView(savedInstanceState: Bundle?) {
        // A fragment the system restores is built without a type; its arguments still hold it.
        type = arguments?.getInt("type", type) ?: type
        // Must run before the observers below, since they all read or change mListAdapter.
        initAdapter()
        // Reloads the current type from the error page, switching back to the loading state first.
        dataBinding.stateLayout.getStateView(ErrorState::class.java)
            .findViewById<View>(R.id.btn_reload)
            .setOnClickListener {
                dataBinding.stateLayout.showState(LoadingState::class.java)
                viewModel.switchType(getType())
            }


        // The loading state stays up until the load-state observer reports a result.
        dataBinding.stateLayout.showState(LoadingState::class.java)
        viewModel.getLoadState().observe(viewLifecycleOwner) {
            when (it) {
                LoadState.Success -> {
                    dataBinding.stateLayout.showContent()
                    dataBinding.refreshLayout.setEnableRefresh(true)
                }

                LoadState.Empty -> {
                    dataBinding.stateLayout.showState(EmptyState::class.java)
                    dataBinding.refreshLayout.setEnableRefresh(true)
                }

                // Refresh and load-more are both closed as finished. The error page replaces the
                // list only when the view model holds no data. If items are already shown, they
                // stay visible and only the spinner stops.
                LoadState.Error -> {
                    dataBinding.refreshLayout.finishRefresh()
                    dataBinding.refreshLayout.finishLoadMore(false)
                    if ((viewModel.getPageData().value?.getDataList() == null)
                        || (viewModel.getPageData().value?.getDataList()
                            ?.isEmpty() == true)
                    ) {
                        dataBinding.stateLayout.showState(ErrorState::class.java)
                        dataBinding.refreshLayout.setEnableRefresh(false)
                    }
                }

                else -> {
                    dataBinding.stateLayout.showState(LoadingState::class.java)
                    dataBinding.refreshLayout.setEnableRefresh(false)
                }
            }
        }
        // Refresh reloads from page one with the current type. Load-more asks the view model for
        // the next page.
        dataBinding.refreshLayout.setOnRefreshListener {
            viewModel.switchType(this.type)
        }
        dataBinding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadMore()
        }
        // Each new page first ends any pending refresh or load-more indicator. All of the page's
        // items then go into the adapter as one HotResult row.
        viewModel.getTheaterContent().observe(viewLifecycleOwner) {
            dataBinding.refreshLayout.finishRefresh()
            dataBinding.refreshLayout.finishLoadMore()
            val results = mutableListOf<TheaterModel>()
            var nextOk = false
            // On the first page only six items are shown until the ads are bound
            if (viewModel.getPage() == 1) {
                // A null list counts as zero. For example, a first page of 10 items shows items 0
                // to 5 now, and the other 4 are added by showCachedList once the ads have been
                // handled.
                if (it?.list?.size ?: 0 > 6) {
                    results.add(HotResult(it!!.list.subList(0, 6)))
                    mListAdapter.submitList(results)
                    viewModel.loadAds()
                    nextOk = true
                }
            }
            // This runs for later pages and for a first page of six items or fewer, which is shown
            // whole in one step, in place of the old list.
            if (!nextOk) {
                results.add(HotResult(it!!.list))
                // A first page replaces the whole adapter list. A later page is appended as one
                // more HotResult row.
                if (viewModel.getPage() == 1) mListAdapter.submitList(results) else mListAdapter.addAll(results)
            }
            // Load-more stays on only while a page has at least 12 items. For example, a page of
            // 10 turns paging off.
            if (it?.list?.size!! >= 12) {
                dataBinding.refreshLayout.setEnableLoadMore(true)
            } else {
                dataBinding.refreshLayout.setEnableLoadMore(false)
            }
        }
        // Ads are bound only if some arrived and the list already has its first row. Otherwise the
        // rest of the first page is appended right away, without an ad.
        viewModel.getAdsList().observe(viewLifecycleOwner) {
            it?.let {
                if (it.isNotEmpty())
                    if (mListAdapter.items.isNotEmpty()) {
                        return@observe bindAds(it.toMutableList())
                    }
                showCachedList()
            }
        }
        viewModel.switchType(type)
    }


    /**
     * Appends the first page from index 6 onward, or the whole list if it has six items or fewer.
     * It only acts on page 1. If the data list is missing, the exception is caught and logged, and
     * nothing is added.
     */
    private fun showCachedList() {
        if (viewModel.getPage() == 1) {
            try {
                val results = mutableListOf<TheaterModel>()
                val list = viewModel.getPageData().value?.getDataList()!!
                if (list.size > 6) {
                    results.add(HotResult(list.subList(6, list.size)))
                } else {
                    results.add(HotResult(list))
                }
                mListAdapter.addAll(results)
            } catch (err: Exception) {
                err.printStackTrace()
            }
        }
    }


    private fun initAdapter() {
        val contentBannerClickListener = object : BannerClickListener {
            override fun onAdExposure(data: AdsItem) {
                viewModel.reportAdExposure(data)
            }

            override fun onSketchClick(data: SketchModel) {
                super.onSketchClick(data)
                // The episode cached under "newest_" plus the sketch id is passed along with the
                // sketch, so the callback can use it when the detail request returns.
                val cache =
                    AppStorage.getInstance().getVideoNewest("newest_${data.id}")
                viewModel.loadSketchDetail(data, TheaterDetailCallback(cache, data, this@NewHotFragment))
            }

            override fun onAdClick(data: AdsItem) {
                viewModel.reportAdClick(data)
            }
        }
        mListAdapter = HotTheaterListAdapter(contentBannerClickListener) { }
        dataBinding.recyclerView.adapter = mListAdapter
        // Tapping a row's theater_info view broadcasts a switch event, but only for HotDataResult
        // rows that carry theater info.
        mListAdapter.addOnItemChildClickListener(R.id.theater_info) { _, _, position ->
            val item = mListAdapter.getItem(position)
            if (item is HotDataResult) {
                item.theaterInfo?.let {
                    sendEvent(AppEvent.SwitchTheaterEvent(it))
                }
            }
        }
        // Finds the first skit whose id matches the event. It sets that skit's newest to the
        // number of the last anthology entry with the event's theaterId, and redraws the HotResult
        // row that holds it. If no entry matches, the skit is left unchanged and the search goes
        // on.
        receiveEvent<AppEvent.UpdateTheaterEvent> {
            val skitId = it.skitId
            val theaterId = it.theaterId
            mListAdapter.items.forEach {
                val item = it
                if (item is HotResult) {
                    (item.list ?: emptyList()).forEach {
                        if (it.id == skitId) {
                            val resultList =
                                it.anthologyList.filter { it.id == theaterId }
                            if (resultList.isNotEmpty()) {
                                val last = resultList.last()
                                Log.e("NewHotFragment", "resultList id: ${last.id} number: ${last.number}")
                                val indexOf = mListAdapter.items.indexOf(item)
                                it.newest = last.number
                                mListAdapter.notifyItemChanged(indexOf)
                                return@receiveEvent
                            }
                        }
                    }
                }
            }
        }
        dataBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Reports the sketches of the HotResult rows at the first and last visible
                // positions.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItemPos = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemPos = layoutManager.findLastVisibleItemPosition()
                Log.e("NewHotFragment", "onScrolled firstVisibleItemPos: $firstVisibleItemPos lastVisibleItemPos: $lastVisibleItemPos")
                val theaterModel = mListAdapter.getItem(firstVisibleItemPos)
                theaterModel?.let {
                    if (it is HotResult) {
                        (it.list ?: emptyList()).takeIf {
                            it.isNotEmpty()
                        }?.let {
                            viewModel.reportVisibleSketches(it)
                        }
                    }
                }
                // When one row fills the screen, both positions are the same, so that row is
                // reported once rather than twice.
                if (firstVisibleItemPos != lastVisibleItemPos) {
                    val theaterModel = mListAdapter.getItem(lastVisibleItemPos)
                    theaterModel?.let {
                        if (it is HotResult) {
                            (it.list ?: emptyList()).takeIf {
                                it.isNotEmpty()
                            }?.let {
                                viewModel.reportVisibleSketches(it)
                            }
                        }
                    }
                }
            }
        })
    }


    /**
     * Only stores the new type. Nothing reloads until the reload button or a refresh calls
     * switchType.
     */
    fun setType(newType: Int) {
        this.type = newType
    }

    // Takes the first ad off the list; on a load error the remaining ads are tried
    fun bindAds(items: MutableList<AdsItem>) {
        // An empty queue, including one emptied by repeated load errors, falls back to showing the
        // rest of the first page without an ad.
        if (items.isEmpty()) {
            showCachedList()
            return
        }

        // Removing the ad from the shared list means each onError retry moves on to the next ad,
        // so the recursion ends.
        val adData = items.removeFirst()
        when (adData.channelSource) {
            // The ad view is sized to the screen width minus 32. After loading, it is inserted at
            // position 1, then rendered, and the rest of the page is appended. Closing it removes
            // row 1.
            ADType.GDT.type -> {
                AdTools.getInstance()?.loadNativeExpressAdView(
                    requireContext(),
                    adData,
                    (Utils.getApp().screenWidthDp() - 32).toInt(),
                    onClose = { mListAdapter.removeAt(1) },
                    onError = { _, _ -> bindAds(items) },
                    onLoad = {
                        mListAdapter.add(1, TheaterGdtBanner(it))
                        it.render()
                        showCachedList()
                    }
                )
            }

            // In this branch the view is rendered as soon as it loads, but it is only added to the
            // list and followed by the page's remaining items once rendering reports back.
            ADType.CSJ.type -> {
                AdTools.getInstance()?.loadBannerExpressAd2(
                    adData,
                    Utils.getApp().screenWidthDp() - 32,
                    onRender = { ad, _ ->
                        val banner = TheaterCsjBanner(ad)
                        mListAdapter.add(1, banner)
                        showCachedList()
                    },
                    onDislike = { ad, _, _, _ ->
                        ad.destroy()
                        mListAdapter.removeAt(1)
                    },
                    onError = { _, _ -> bindAds(items) },
                    onLoad = { it.render() }
                )
            }

            // The three trailing lambdas handle close, error and load, in that order. Only a
            // loaded ad adds a row and appends the rest of the page.
            ADType.KSHOU.type -> {
                AdTools.getInstance()?.loadKsFeedAd(
                    adData,
                    (Utils.getApp().screenWidthDp() - 32).toInt(),
                    { mListAdapter.removeAt(1) },
                    { _, _ -> bindAds(items) },
                    { ad ->
                        val banner = TheaterBanner(ksFeedAd = ad)
                        mListAdapter.add(1, banner)
                        showCachedList()
                    }
                )
            }

            else -> {
                // Every channel other than the three above ends up here. The current ad and all
                // remaining NORMAL ads are grouped into one banner row, and those ads are taken
                // out of the retry queue.
                val normalAds = items.filter { it.channelSource == ADType.NORMAL.type }.toMutableList()
                val removeItems = normalAds
                if (normalAds.isNotEmpty()) {
                    items.removeAll(removeItems)
                }
                normalAds.add(0, adData)
                // Removes the first TheaterBanner row already in the list before inserting the new
                // one. The KSHOU branch also creates TheaterBanner rows.
                for (model in mListAdapter.items) {
                    if (model !is TheaterBanner) {
                        continue
                    }
                    mListAdapter.remove(model)
                    break
                }
                // The banner gets the whole group of ads, and the current ad is passed separately
                // as its adsItem.
                val banner = TheaterBanner(normalAds, adsItem = adData)
                mListAdapter.add(1, banner)
                showCachedList()
            }
        }
    }

}
