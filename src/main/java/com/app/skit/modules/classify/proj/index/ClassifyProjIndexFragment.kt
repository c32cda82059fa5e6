/*
 * Shows a paged list of dramas for one category keyword taken from the fragment arguments, with
 * one ad banner placed among the rows. loadData passes the keyword to the view model. initView
 * wires the adapter, then observes three streams: load state drives the state layout and the
 * refresh and load-more gestures, page data replaces or appends rows, and banners lead to one
 * insertAd call. Banners are requested right after each first page is submitted, and the banner
 * observer ignores them while the list is empty. Tapping a row or its detail button fetches video
 * details and opens the player through playLatest.
 */
package com.app.skit.modules.classify.proj.index

import android.os.Bundle
import android.view.View
import ads.AdTools
import args.argument
import banner.BannerClickListener
import com.app.skit.R
import com.app.skit.data.enum_.ADType
import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.SketchModel
import com.app.skit.data.models.TheaterBanner
import com.app.skit.data.models.TheaterCsjBanner
import com.app.skit.databinding.FragmentClassifyProjIndexBinding
import com.app.skit.modules.classify.models.ClassifyIndexModel
import com.app.skit.modules.classify.proj.adapter.ClassifyProjIndexListAdapter
import com.app.skit.modules.theater.content.TheaterPlayActivity
import com.blankj.utilcode.util.Utils
import com.pelnono.common.mvvm.MvvmFragment
import core.BindingConfig
import core.LoadState
import kotlin.jvm.JvmStatic
import listener.OnRefreshListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import refresh.RefreshLayout
import app.state.EmptyState
import app.state.ErrorState
import app.state.LoadingState
import app.skit.utils.DeviceIdProvider

class ClassifyProjIndexFragment : MvvmFragment<FragmentClassifyProjIndexBinding, ClassifyProjIndexViewModel>() {

    /**
     * Read from the fragment arguments under the key classifyIndexType; loadData hands it to the
     * view model as the keyword.
     */
    private val classifyIndexType by argument("classifyIndexType", "")
    override val viewModel: ClassifyProjIndexViewModel by viewModel()
    /**
     * Assigned in initAdapter, which initView calls before registering the observers that read it.
     */
    private lateinit var mListAdapter: ClassifyProjIndexListAdapter

    companion object {
        @JvmStatic
        fun newInstance(): ClassifyProjIndexFragment {
            return ClassifyProjIndexFragment()
        }
    }

    override fun loadData() {
        super.loadData()
        // Runs after the base class's loadData.
        viewModel.setKeyword(classifyIndexType)
    }

    override fun createBindingConfig(): BindingConfig {
        return BindingConfig(R.layout.fragment_classify_proj_index, 6, viewModel)
    }

    override fun initView(savedInstanceState: Bundle?) {
        //初始化 adapter
        initAdapter()

        // The reload button inside the error view switches back to the loading view and asks the
        // view model to refresh.
        dataBinding.stateLayout.stateView(ErrorState::class.java).findViewById<View>(R.id.btn_reload).setOnClickListener {
            dataBinding.stateLayout.showState(LoadingState::class.java)
            viewModel.refresh()
        }
        // The loading view is shown before the first load state arrives.
        dataBinding.stateLayout.showState(LoadingState::class.java)
        viewModel.loadState().observe(viewLifecycleOwner) {
            when (it) {
                LoadState.Success -> {
                    dataBinding.stateLayout.showContent()
                    dataBinding.refreshLayout.setEnableRefresh(true)
                    dataBinding.refreshLayout.setEnableLoadMore(true)
                }
                LoadState.Empty -> {
                    // An empty result shows the empty view, with load-more off, only when no rows
                    // are shown yet. With rows present, the content and both gestures stay.
                    if (mListAdapter.items.isEmpty()) {
                        dataBinding.stateLayout.showState(EmptyState::class.java)
                        dataBinding.refreshLayout.setEnableRefresh(true)
                        dataBinding.refreshLayout.setEnableLoadMore(false)
                    } else {
                        dataBinding.stateLayout.showContent()
                        dataBinding.refreshLayout.setEnableRefresh(true)
                        dataBinding.refreshLayout.setEnableLoadMore(true)
                    }
                }
                LoadState.Error -> {
                    // With no rows, an error shows the error view and disables both gestures; with
                    // rows present, the content stays and both gestures stay enabled.
                    if (mListAdapter.items.isEmpty()) {
                        dataBinding.stateLayout.showState(ErrorState::class.java)
                        dataBinding.refreshLayout.setEnableRefresh(false)
                        dataBinding.refreshLayout.setEnableLoadMore(false)
                    } else {
                        dataBinding.stateLayout.showContent()
                        dataBinding.refreshLayout.setEnableRefresh(true)
                        dataBinding.refreshLayout.setEnableLoadMore(true)
                    }
                }
                else -> {
                    // Any other state shows the loading view and disables both gestures, even when
                    // rows are already shown.
                    dataBinding.stateLayout.showState(LoadingState::class.java)
                    dataBinding.refreshLayout.setEnableRefresh(false)
                    dataBinding.refreshLayout.setEnableLoadMore(false)
                }
            }
        }
        viewModel.pageData().observe(viewLifecycleOwner) {
            // Null pages are ignored.
            it ?: return@observe
            // On error the rows are left as they are, and only the gesture that is running is
            // finished; finishLoadMore(false) marks the load-more as failed.
            if (it.isError()) {
                if (it.isFirstPage()) {
                    dataBinding.refreshLayout.finishRefresh()
                } else {
                    dataBinding.refreshLayout.finishLoadMore(false)
                }
            } else if (it.isFirstPage()) {//是否第一页
                dataBinding.refreshLayout.finishRefresh()
                // Replaces every row, including any inserted banner, so banners are requested
                // again for the new list.
                mListAdapter.submitList(it.dataList())
                viewModel.loadBanners()
                //如果没有更多数据了
                if (it.isNoMoreData()) {
                    dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    dataBinding.refreshLayout.finishLoadMore()
                }
            } else {
                // Later pages are appended after the existing rows.
                mListAdapter.addAll(it.dataList())
                if (it.isNoMoreData()) {//如果没有更多数据了
                    dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    dataBinding.refreshLayout.finishLoadMore()
                }
            }
        }
        viewModel.getBanners().observe(viewLifecycleOwner){
            it?.let { banners ->
                if (banners.isNotEmpty() && mListAdapter.items.isNotEmpty()) {
                    // With two or more rows the ad goes at index 2, after the first two rows; with
                    // exactly one row it goes at index 1, after that row. For example, 5 rows give
                    // index 2.
                    var positionStart = if (mListAdapter.items.size >= 2)2 else 1
                    // toMutableList makes a new list, so the removals in insertAd leave the
                    // observed list unchanged.
                    insertAd(banners.toMutableList(), positionStart)
                }
            }
        }
    }

    /** Opens the drama playing at the episode the server says was watched last, as the theater lists do. */
    private val playLatest: (SketchModel?) -> Unit = { it?.let { sketch -> TheaterPlayActivity.start(requireContext(), sketch, "${sketch.newest}") } }

    private fun initAdapter() {
        // Ad clicks and impressions from banner rows are passed on to the view model.
        mListAdapter = ClassifyProjIndexListAdapter(object : BannerClickListener {
            override fun onAdClick(data: AdsItem) {
                viewModel.uploadAdClick(data)
            }

            override fun onAdShow(data: AdsItem) {
                viewModel.uploadAdShow(data)
            }
        })
        dataBinding.recyclerView.adapter = mListAdapter
        // Only ClassifyIndexModel rows react to taps, so banner rows ignore them. The detail
        // button below does the same as a row tap.
        mListAdapter.setOnItemClickListener { _, _, position ->
            val theaterItem = mListAdapter.getItem(position) ?: return@setOnItemClickListener
            if (theaterItem is ClassifyIndexModel) {
                viewModel.requestVideoDetails(theaterItem.id, playLatest)
            }
        }
        mListAdapter.addOnItemChildClickListener(R.id.btn_detail) { _, _, position ->
            val theaterItem = mListAdapter.getItem(position) ?: return@addOnItemChildClickListener
            if (theaterItem is ClassifyIndexModel) {
                viewModel.requestVideoDetails(theaterItem.id, playLatest)
            }
        }
        // Each gesture only starts a request; the pageData observer finishes the gesture when the
        // page arrives.
        dataBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.loadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.refresh()
            }

        })
    }

    /**
     * Picks one banner at random per call. Every no-ad callback drops the failed banner and calls
     * this again with the remaining list and the caller's position.
     */
    fun insertAd(banners: MutableList<AdsItem>, position: Int = 2) {
        // An empty list ends the retry chain with nothing inserted.
        if (banners.isEmpty()) return
        // Each call, retries included, picks one banner at random from what remains.
        val adsBanner = banners.random()
        when (adsBanner.channelSource) {
            ADType.GDT.type -> {
                // The banner row is added at the position once the view loads, and the view is
                // then rendered. Closing it removes whatever row is at that position.
                AdTools.getInstance()?.loadNativeExpressAdView(requireContext(), adsBanner, 270, onClose = {
                    mListAdapter.removeAt(position)
                }, onError = { t,msg ->
                    banners.remove(adsBanner)
                    insertAd(banners, position)
                }, onLoad = {
                    it?.let {
                        mListAdapter.add(position, TheaterBanner(nativeExpressADView = it))
                        it.render()
                    }
                })
            }
            ADType.CSJ.type -> {
                // Here the row is added when the ad renders, not on load. A dislike destroys the
                // ad and removes the row at the position.
                AdTools.getInstance()?.loadBannerExpressAd2(adsBanner,270f, onRender = {  ad, view->
                    mListAdapter.add(position, TheaterCsjBanner(ad))
                }, onDislike = {ad,code, message, isTimeout->
                    ad.destroy()
                    mListAdapter.removeAt(position)
                }, onError = {t, msg ->
                    banners.remove(adsBanner)
                    insertAd(banners, position)
                }, onLoad = { })
            }
            ADType.KSHOU.type ->{
                // The width passed is the screen width of the application context, as an Int; the
                // trailing lambda adds the row once the feed ad is ready.
                AdTools.getInstance()?.loadKsFeedAd(adsBanner, Utils.getApp().let {
                    DeviceIdProvider.screenWidth(it).toInt()
                }, onFinish = {
                    mListAdapter.removeAt(position)
                }, onFailure = {t,msg ->
                    banners.remove(adsBanner)
                    insertAd(banners, position)
                }) {
                    mListAdapter.add(position, TheaterBanner(ksFeedAd = it))
                }
            }
            else -> {
               // This branch takes NORMAL banners and any other unmatched source. Every NORMAL
               // banner is moved out of banners into normals.
               val normals =  banners.filter {
                    it.channelSource ==  ADType.NORMAL.type
                }.toMutableList()
                if (normals.isNotEmpty()) {
                    banners.removeAll(normals)
                }
                // Removing and then inserting at 0 puts the picked banner first without
                // duplicating it. For example, with banners [N1, N2, G1] and N2 picked, normals
                // becomes [N2, N1] and banners keeps [G1].
                normals.remove(adsBanner)
                normals.add(0,adsBanner)
                // Removes the first TheaterBanner row already in the list, which may be a GDT or
                // KSHOU ad row, before adding the new one.
                mListAdapter.items.find { it is TheaterBanner }?.let {
                    mListAdapter.remove(it)
                }
                // One row carries all the NORMAL banners, with the picked banner as its adsItem.
                mListAdapter.add(position, TheaterBanner(banners = normals, adsItem = adsBanner))

            }
        }
    }
}
