/*
 * Shows the hot theater list, driving a state layout (loading, content, empty, error) and a
 * pull-to-refresh control from the view model's live data. Loading waits for the lazy-load hook,
 * and refresh and the reload button repeat it, each asking the view model for the hot type. Every
 * list the view model delivers is handed to the adapter and then starts a banner ad request. When
 * ad items arrive and the list has rows, loadAds tries them in order and inserts the first one
 * that succeeds at adapter position 1, moving to the next item when one fails. Taps on a row's
 * switch button post a theater-switch event.
 */
package com.app.skit.modules.theater.hot

import android.os.Bundle
import android.view.View
import ads.AdTools
import com.app.skit.R
import com.app.skit.data.enum_.ADType
import com.app.skit.data.event.AppEvent
import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.TheaterBanner
import com.app.skit.data.models.TheaterCsjBanner
import com.app.skit.data.models.TheaterGdtBanner
import com.app.skit.databinding.FragmentHotTheaterBinding
import com.app.skit.modules.theater.hot.adapter.HotTheaterListAdapter
import com.app.skit.modules.theater.models.HotDataResult
import com.blankj.utilcode.util.Utils
import com.drake.channel.sendEvent
import com.pelnono.common.mvvm.MvvmFragment
import listener.BannerClickListener
import mvvm.BindingConfig
import mvvm.LoadState
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.state.EmptyState
import app.state.ErrorState
import app.state.LoadingState
import app.skit.utils.DeviceIdProvider

class HotTheaterFragment : MvvmFragment<FragmentHotTheaterBinding, HotTheaterFragmentViewModel>() {

    companion object {

        @JvmStatic
        fun newInstance(): HotTheaterFragment {
            return HotTheaterFragment()
        }

        /**
         * The hotAndNewestList type of the hot list.
         */
        const val HOT_TYPE = 1
    }

    /**
     * Set in initAdapter, which runs before any observer that reads it is registered.
     */
    private lateinit var mListAdapter: HotTheaterListAdapter
    override val viewModel: HotTheaterFragmentViewModel by viewModel()

    override fun getBindingConfig() = BindingConfig(
        R.layout.fragment_hot_theater, 6, viewModel
    )

    /**
     * The first data request is made here rather than in onViewCreated, which only shows the
     * loading state.
     */
    override fun onLazyLoad() {
        super.onLazyLoad()
        viewModel.switchType(HOT_TYPE)
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // Must come first, because the observers below read mListAdapter.
        initAdapter()
        // 初始化状态页
        dataBinding.stateLayout.getState(ErrorState::class.java)
            .findViewById<View>(R.id.btn_reload)
            .setOnClickListener {
                // Shows loading at once and repeats the same request, so the next state change
                // replaces the error page.
                dataBinding.stateLayout.show(LoadingState::class.java)
                viewModel.switchType(HOT_TYPE)
            }
        // The loading page stays until stateLiveData emits.
        dataBinding.stateLayout.show(LoadingState::class.java)
        // 状态观察
        viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                LoadState.Success -> {
                    dataBinding.stateLayout.showContent()
                    dataBinding.refreshLayout.setEnableLoadMore(true)
                }

                LoadState.Empty -> {
                    dataBinding.stateLayout.show(EmptyState::class.java)
                    dataBinding.refreshLayout.setEnableLoadMore(true)
                }

                // The refresh is finished here as well as in the content observer, so an error
                // does not leave the spinner running. Load-more is on for Success and Empty and
                // off for Error and every other state.
                LoadState.Error -> {
                    dataBinding.refreshLayout.finishRefresh()
                    dataBinding.stateLayout.show(ErrorState::class.java)
                    dataBinding.refreshLayout.setEnableLoadMore(false)
                }

                else -> {
                    dataBinding.stateLayout.show(LoadingState::class.java)
                    dataBinding.refreshLayout.setEnableLoadMore(false)
                }
            }
        }
        // 刷新控件
        dataBinding.refreshLayout.setOnRefreshListener { viewModel.switchType(HOT_TYPE) }
        // 列表数据
        viewModel.theaterContentLiveData.observe(viewLifecycleOwner) { data ->
            dataBinding.refreshLayout.finishRefresh()
            // A null result clears the list. An ad request follows every submission, so each
            // refresh asks for banners again.
            mListAdapter.submitList(data?.hotDataList ?: emptyList())
            viewModel.loadAdsBanner()
        }
        // 广告位观察
        viewModel.adsLiveData.observe(viewLifecycleOwner) { list ->
            if (!list.isNullOrEmpty() && mListAdapter.items.isNotEmpty()) {
                // Ads are skipped while the list is empty, because the banner goes in at position
                // 1. The list is copied because loadAds removes items from it.
                loadAds(list.toMutableList())
            }
        }
    }

    /**
     * 初始化主适配器
     */
    private fun initAdapter() {
        // 适配器声明
        mListAdapter = HotTheaterListAdapter(object : BannerClickListener {
            override fun onAdClick(data: AdsItem) {
                // 广告点击上报
                viewModel.uploadAdClick(data)
            }

            override fun onAdShow(data: AdsItem) {
                // 广告曝光上报
                viewModel.uploadAdShow(data)
            }
        })

        // 设置适配器和点击事件
        dataBinding.recyclerView.adapter = mListAdapter
        mListAdapter.addOnItemChildClickListener(R.id.btn_switch_theater) { _, _, position ->
            val object1 = mListAdapter.getItem(position)
            // Only HotDataResult rows with a non-null theaterInfo send the event. Other rows, such
            // as banners, are ignored.
            if (object1 is HotDataResult) {
                object1.theaterInfo?.let {
                    // 切换剧场
                    sendEvent(AppEvent.SwitchTheaterEvent(it))
                }

            }
        }
    }

    /**
     * 依次尝试列表中的广告，失败时用剩余的广告重试
     */
    private fun loadAds(b: MutableList<AdsItem>) {
        // Ends the retry chain. When every item has failed, no banner is added.
        if (b.isEmpty()) return
        // The head is tried and the rest is kept for the next attempt. Example: [CSJ, GDT,
        // NORMAL]. CSJ fails and calls loadAds([GDT, NORMAL]). GDT fails and calls
        // loadAds([NORMAL]), which reaches the else branch.
        val item = b.removeFirst()
        when (item.channelSource) {

            // The ad width is the screen width less 32, passed as a Float here and as an Int to
            // the other channels. The banner is inserted when rendering completes, and a dislike
            // destroys the ad and removes position 1.
            ADType.CSJ.type -> {
                // 请求穿山甲
                AdTools.getInstance()?.loadBannerExpressAd2(
                    item,
                    DeviceIdProvider.screenWidth(Utils.getApp()).minus(32).toFloat(),
                    onRender = { ad, mediaExtraInfo ->
                        val banner = TheaterCsjBanner(ad)
                        mListAdapter.add(1, banner)
                    },
                    onDislike = { ad, code, message, ecpm ->
                        ad.destroy()
                        mListAdapter.removeAt(1)
                    },
                    onError = { code, message ->
                        // 失败重新请求
                        loadAds(b)
                    },
                    onLoad = { ad1 ->
                        // render
                        ad1.render()
                    }
                )
            }
            // The view is inserted first and rendered afterwards. Closing it removes position 1.
            ADType.GDT.type -> {
                // 请求广点通
                AdTools.getInstance()?.loadNativeExpressAdView(
                    requireContext(),
                    item,
                    DeviceIdProvider.screenWidth(Utils.getApp()).minus(32).toInt(),
                    onClose = {
                        // 移除广告位
                        mListAdapter.removeAt(1)
                    },
                    onError = { iAdError, mediaExtraInfo ->
                        // 失败重新请求
                        loadAds(b)
                    },
                    onLoad = { view ->
                        // 成功添加
                        val banner = TheaterGdtBanner(view)
                        mListAdapter.add(1, banner)

                        view.render()
                    }
                )
            }

            // The three lambdas are, in order, close (remove the banner), error (retry with the
            // rest) and success (insert the feed ad).
            ADType.KSHOU.type -> {
            // 请求快手
            AdTools.getInstance()
                ?.loadConfigFeedAd2(
                    item,
                    DeviceIdProvider.screenWidth(Utils.getApp()).minus(32).toInt(),
                    {
                        // 移除广告位
                        mListAdapter.removeAt(1)
                    },
                    { code, message ->
                    // 失败重新请求
                    loadAds(b)
                }, {
                    // 成功添加
                    val banner = TheaterBanner(
                        ksFeedAd = it
                    )
                    mListAdapter.add(1, banner)
                })
        }
        else -> {
                // 系统广告
            val tmpList = b.filter { data -> data.channelSource == ADType.NORMAL.type }.toMutableList()
            if (tmpList.isNotEmpty()) b.removeAll(tmpList)
            tmpList.add(0, item)
            // 成功添加
            val banner = TheaterBanner(tmpList, sysAd = item)
            // This branch makes no further call, so any items left in b are never tried.
            mListAdapter.add(1, banner)
        }
    }
}
}
