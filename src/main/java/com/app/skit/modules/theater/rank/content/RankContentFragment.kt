/*
 * Shows one tab of a paged ranking list with pull-to-refresh, load-more and a single ad row
 * inserted among the entries. initView wires observers for the view model's load state, page info
 * and ads, then calls changeRankType(tabId) to start loading. A refreshed page replaces the
 * adapter contents and requests the ad banner, whose result feeds displayAds. Load state drives
 * the state layout and the refresh gestures, and empty or error views appear only while the
 * adapter holds no rows. Tapping an entry opens TheaterPlayActivity, and scrolling reports which
 * entries are visible.
 */
package com.app.skit.modules.theater.rank.content

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.file.argument
import app.skit.utils.DeviceIdProvider
import app.state.EmptyState
import app.state.ErrorState
import app.state.LoadingState
import com.app.skit.R
import com.app.skit.data.AppStorage
import com.app.skit.data.enum_.ADType
import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.RankDataModel
import com.app.skit.data.models.SketchModel
import com.app.skit.databinding.FragmentRankContentBinding
import com.app.skit.modules.theater.content.TheaterPlayActivity
import com.blankj.utilcode.util.Utils
import com.pelnono.common.mvvm.MvvmFragment
import ads.AdTools
import listener.AdsBannerListener
import mvvm.BindingConfig
import mvvm.LoadState
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class RankContentFragment : MvvmFragment<FragmentRankContentBinding, RankContentViewModel>() {

    /**
     * Read from the fragment arguments and passed to changeRankType at the end of initView to pick
     * which ranking this tab loads.
     */
    val tabId: Int by argument("tabId", 0)

    private lateinit var listAdapter: RankListAdapter

    private val rankViewModel: RankContentViewModel by viewModel()

    companion object {
        @JvmStatic
        fun newInstance() = RankContentFragment()
    }


    override fun getDataBindingConfig(): BindingConfig {
        return BindingConfig(R.layout.fragment_rank_content, 6, viewModel)
    }

    /**
     * Returns the Koin-provided rankViewModel, so the base class, the binding config and this
     * fragment all share one instance.
     */
    override val viewModel: RankContentViewModel get() {
        return rankViewModel
    }

    override fun initView(savedInstanceState: Bundle?) {
        initAdapter()
        // The reload button switches to the loading view before calling refresh, because the
        // loadState observer only replaces that view once a new result arrives.
        dataBinding.stateLayout.getStateView(ErrorState::class.java).findViewById<View>(R.id.btn_reload)
            .setOnClickListener {
                dataBinding.stateLayout.showState(LoadingState::class.java)
                viewModel.refresh()
            }

        // The loading view is set before the observers attach and before changeRankType, so the
        // first frame never shows an empty list.
        dataBinding.stateLayout.showState(LoadingState::class.java)

        // An empty or error result only replaces the list when the adapter has no rows. A failed
        // load-more on a filled list keeps the content and both gestures. On an error with no rows
        // both gestures are disabled, leaving the reload button as the only way to retry. Any
        // other state shows the loading view.
        viewModel.loadStateLiveData().observe(getViewLifecycleOwner()) {
            if (it == LoadState.Success) {
                dataBinding.stateLayout.showContent()
                dataBinding.refreshLayout.setEnableRefresh(true)
                dataBinding.refreshLayout.setEnableLoadMore(true)
            } else if (it == LoadState.Empty) {
                if (listAdapter.items.isEmpty()) {
                    dataBinding.stateLayout.showState(EmptyState::class.java)
                    dataBinding.refreshLayout.setEnableRefresh(true)
                    dataBinding.refreshLayout.setEnableLoadMore(false)
                } else {
                    dataBinding.stateLayout.showContent()
                    dataBinding.refreshLayout.setEnableRefresh(true)
                    dataBinding.refreshLayout.setEnableLoadMore(true)
                }
            } else if (it == LoadState.Error) {
                if (listAdapter.items.isEmpty()) {
                    dataBinding.stateLayout.showState(ErrorState::class.java)
                    dataBinding.refreshLayout.setEnableRefresh(false)
                    dataBinding.refreshLayout.setEnableLoadMore(false)
                } else {
                    dataBinding.stateLayout.showContent()
                    dataBinding.refreshLayout.setEnableRefresh(true)
                    dataBinding.refreshLayout.setEnableLoadMore(true)
                }
            } else {
                dataBinding.stateLayout.showState(LoadingState::class.java)
                dataBinding.refreshLayout.setEnableRefresh(false)
                dataBinding.refreshLayout.setEnableLoadMore(false)
            }
        }

        // On error this only stops the running animation, and finishLoadMore(false) marks the load
        // as failed. A refresh replaces the list, while a next page is appended.
        viewModel.getPageInfoLiveData().observe(getViewLifecycleOwner()) {
            if (it != null) {
                if (it.isError) {
                    if (it.isRefresh) {
                        dataBinding.refreshLayout.finishRefresh()
                    } else {
                        dataBinding.refreshLayout.finishLoadMore(false)
                    }
                } else {
                    if (it.isRefresh) {
                        dataBinding.refreshLayout.finishRefresh()
                        // Each entry is wrapped with its data field set, while ad rows set other
                        // fields. A null data field is how the click and scroll handlers tell ad
                        // rows apart.
                        val list = mutableListOf<RankDataModel>()
                        it.list.forEach { item ->
                            list.add(RankDataModel(data = item))
                        }
                        listAdapter.submitList(list)
                        if (it.isNoMore) {
                            dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            dataBinding.refreshLayout.finishLoadMore()
                        }
                        // Ads are requested only after a refresh, so a fresh list gets a new ad
                        // row while appended pages do not.
                        viewModel.getAdsBanner()
                    } else {
                        val list = mutableListOf<RankDataModel>()
                        it.list.forEach { item ->
                            list.add(RankDataModel(data = item))
                        }
                        listAdapter.addAll(list)
                        if (it.isNoMore) {
                            dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            dataBinding.refreshLayout.finishLoadMore()
                        }
                    }
                }
            }
        }

        viewModel.getAds().observe(getViewLifecycleOwner()) {
            if (it != null && it.isNotEmpty() && listAdapter.items.isNotEmpty()) {
                // The ad goes at position 2 once the list has at least 3 rows, otherwise at 1. For
                // example, 10 rows put it third and 2 rows put it second.
                val index = if (listAdapter.items.size >= 3) 2 else 1
                // A mutable copy is passed because displayAds removes each ad it tries.
                displayAds(it.toMutableList(), index)
            }
        }

        viewModel.changeRankType(tabId)
    }

    fun initAdapter() {
        // Click and expose events from ad rows go to the view model for reporting.
        listAdapter = RankListAdapter(object : AdsBannerListener {
            override fun onAdClick(data: AdsItem) {
                viewModel.reportAdClick(data)
            }

            override fun onAdExpose(data: AdsItem) {
                viewModel.reportAdExpose(data)
            }
        })
        dataBinding.recyclerView.adapter = listAdapter

        // Rows without data (ad rows) are ignored after clearData. The stored newest value for the
        // entry's id is read before the details request, and the launch happens in its callback,
        // which ignores both of its arguments.
        listAdapter.setOnItemClickListener { _, _, position ->
            viewModel.clearData()
            val dataModel = listAdapter.getItem(position)
            if (dataModel != null && dataModel.data != null) {
                val rankDataModel = dataModel.data!!
                val videNewest =
                    AppStorage.getInstance().getVideoNewest("newest_" + rankDataModel.id)
                viewModel.loadTheaterDetails(rankDataModel) { _, _ ->
                    onVideoNewestResult(videNewest, rankDataModel)
                }
            }
        }

        dataBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.loadNextPage()
            }
        })

        dataBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast needs the RecyclerView to use a LinearLayoutManager. Any other layout
                // manager throws here.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItemPos = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemPos = layoutManager.findLastVisibleItemPosition()

                Log.e(
                    "RankContentFragment",
                    "onScrolled firstVisibleItemPos: $firstVisibleItemPos lastVisibleItemPos: $lastVisibleItemPos"

                )

                // Nothing is reported when no row is visible (position -1) or the range is
                // inverted. subList's end is exclusive, hence the +1: with first 2 and last 5,
                // rows 2 to 5 are taken and ad rows are dropped. This runs on every scroll
                // callback.
                if (firstVisibleItemPos < 0 || lastVisibleItemPos < firstVisibleItemPos) return
                val data =
                    listAdapter.items.subList(firstVisibleItemPos, lastVisibleItemPos + 1).filter {
                        return@filter it.data != null
                    }.map {
                        return@map it.data!!
                    }

                if (data.isNotEmpty()) {
                    viewModel.reportViewTime(data)
                }
            }
        })
    }

    private fun onVideoNewestResult(videoNewest: Int, data: SketchModel) {
        TheaterPlayActivity.start(requireContext(), data, videoNewest.toString(), 3)
    }

    // Takes the first ad off the list; on failure the remaining ones are tried in turn
    private fun displayAds(bannerList: MutableList<AdsItem>, pos: Int = 3) {
        // An empty list ends the retry chain once every ad has been tried.
        if (bannerList.isEmpty()) return
        // Removing the head means each retry from a failure callback starts with the next ad.
        // Retries use the same pos that was passed in.
        val adInfo = bannerList.removeFirst()
        // GDT, CSJ and KSHOU ads load asynchronously through AdTools and insert their row only on
        // success. Any other channel becomes an in-list banner row straight away.
        val channelSource = adInfo.channelSource
        if (channelSource == ADType.GDT.type) {
            // On load the view is inserted at pos and then rendered. Closing it removes the row at
            // pos, and an error retries with the next ad in the list.
            AdTools.getInstance()?.loadNativeExpressAdView(
                requireContext(),
                adInfo,
                270,
                onClose = {
                    listAdapter.removeAt(pos)
                },
                onError = { code: Int?, msg: String? ->
                    displayAds(bannerList, pos)
                },
                onLoad = { adView ->
                    val rankDataModel = RankDataModel(loadGdtAd = adView)
                    listAdapter.add(pos, rankDataModel)
                    adView.render()
                }
            )
        } else if (channelSource == ADType.CSJ.type) {

            // The CSJ row is inserted only when rendering completes. On dislike the ad is
            // destroyed before its row at pos is removed.
            AdTools.getInstance()?.loadBannerExpressAd2(
                adInfo,
                270f,
                onRender = { ttNativeExpressAd, view ->
                    val rankDataModel = RankDataModel(loadCsjAd = ttNativeExpressAd)
                    listAdapter.add(pos, rankDataModel)
                },
                onDislike = { nativeExpressAd, _, _, _ ->
                    nativeExpressAd.destroy()
                    listAdapter.removeAt(pos)
                },
                onError = { i, s ->
                    displayAds(bannerList, pos)
                },
                onLoad = {}
            )

        } else if (channelSource == ADType.KSHOU.type) {
            // The three lambdas are, in order, close (remove the row), error (try the next ad) and
            // load (insert the row). The ad width is the screen width.
            AdTools.getInstance()?.loadConfigFeedAd2(
                adInfo,
                DeviceIdProvider.getScreenWidth(Utils.getApp()).toInt(),
                {
                    listAdapter.removeAt(pos)
                },
                { i, s ->
                    displayAds(bannerList, pos)
                },
                {
                    val rankDataModel = RankDataModel(loadKsAd = it)
                    listAdapter.add(pos, rankDataModel)
                }
            )
        } else {
            // Every remaining NORMAL ad is moved out of bannerList into one banner row, with the
            // current ad first. For example, current X and remaining [A(GDT), B(NORMAL),
            // C(NORMAL)] give a row of [X, B, C], and bannerList becomes [A].
            val surplusList: MutableList<AdsItem> =
                bannerList.filter { it.channelSource == ADType.NORMAL.type }.toMutableList()
            if (surplusList.isNotEmpty()) {
                bannerList.removeAll(surplusList)
            }
            surplusList.add(0, adInfo)
            // Any earlier banner row is removed so that refreshes do not stack banners. The break
            // stops the loop right after the removal, so iteration does not continue over the
            // changed list.
            for (item in listAdapter.items) {
                if (item.bannerList != null) {
                    listAdapter.remove(item)
                    break
                }
            }
            val rankDataModel = RankDataModel(bannerList = surplusList)
            listAdapter.add(pos, rankDataModel)
        }
    }

}
