/*
 * Shows a paged watch-history list with pull-to-refresh and load-more, and lets the user select
 * and delete entries while the activity-scoped view model's loading flag is true. The fragment's
 * own view model emits loadState, which picks the visible state layer and which gestures are
 * enabled, and pageData, which either replaces the adapter contents or appends to them. Selection
 * lives in two places, the items' editMode and selected fields and mainViewModel.selectedSketches
 * keyed by id, and every handler updates both. The first fetch starts in lazyLoad; initViewAndData
 * only wires observers and shows the loading layer.
 */
package com.app.skit.modules.follow.history

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import base.BindingConfig
import base.LoadState
import com.app.skit.R
import com.app.skit.data.AppStorage
import com.app.skit.data.event.AppEvent
import com.app.skit.data.models.SketchModel
import com.app.skit.databinding.FragmentWatchHistoryBinding
import com.app.skit.modules.MainActivityViewModel
import com.app.skit.modules.mine.history.VideoHistoryListAdapter
import com.drake.channel.receiveEvent
import com.pelnono.common.mvvm.MvvmFragment
import extensions.throttleClick
import net.csdn.roundview.RoundTextView
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.state.EmptyState
import app.state.ErrorState
import app.state.LoadingState
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.skit.utils.Navigator
import app.skit.utils.SkitVideoManager

/**
 * 播放记录列表
 */
class WatchHistoryFragment :
    MvvmFragment<FragmentWatchHistoryBinding, WatchHistoryFragmentViewModel>() {

    override val viewModel by viewModel<WatchHistoryFragmentViewModel>()
    /**
     * Scoped to the hosting activity; its loading flag switches this list into selection mode and
     * its selectedSketches map holds the chosen ids.
     */
    val mainViewModel by activityViewModel<MainActivityViewModel>()

    /**
     * Built on first access; the nested callback classes reach this same instance through
     * fragment.adapter.
     */
    val adapter by lazy {
        VideoHistoryListAdapter()
    }

    companion object {
        @JvmStatic
        fun newInstance(
        ): WatchHistoryFragment {
            return WatchHistoryFragment()
        }
    }

    override fun getBindingConfig(): BindingConfig {
        return BindingConfig(R.layout.fragment_watch_history, 6, viewModel)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initViewAndData(savedInstanceState: Bundle?) {
        setupList()
        // Reload from the error layer goes back to the loading layer and restarts from the first
        // page.
        dataBinding.stateLayout.getState(ErrorState::class.java).findViewById<LinearLayout>(R.id.btn_reload).setOnClickListener {
            dataBinding.stateLayout.showState(LoadingState::class.java)
            viewModel.refreshData()
        }

        val emptyLayout = dataBinding.stateLayout.getState(EmptyState::class.java).findViewById<LinearLayout>(R.id.layout_empty)
        val emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_empty_button, emptyLayout)
        val emptyBtn = emptyView.findViewById<RoundTextView>(R.id.tv_explore_btn)
        emptyBtn.throttleClick(500) {
        }
        // Stays on the loading layer until the first loadState arrives.
        dataBinding.stateLayout.showState(LoadingState::class.java)
        viewModel.loadState.observe(viewLifecycleOwner) {
            when (it) {
                LoadState.Success -> {
                    dataBinding.stateLayout.showContent()
                    dataBinding.refreshLayout.setEnableRefresh(true)
                    dataBinding.refreshLayout.setEnableLoadMore(true)
                }
                // Empty only shows the empty layer when nothing is loaded yet; an empty later page
                // keeps the existing rows visible and both gestures enabled.
                LoadState.Empty -> {
                    if (adapter.items.isEmpty()) {
                        dataBinding.stateLayout.showState(EmptyState::class.java)
                        dataBinding.refreshLayout.setEnableRefresh(true)
                        dataBinding.refreshLayout.setEnableLoadMore(false)
                    } else {
                        dataBinding.stateLayout.showContent()
                        dataBinding.refreshLayout.setEnableRefresh(true)
                        dataBinding.refreshLayout.setEnableLoadMore(true)
                    }
                }
                // An error with rows already loaded keeps the content and gestures, so a failed
                // load-more does not hide earlier pages.
                LoadState.Error -> {
                    if (adapter.items.isEmpty()) {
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
                    // Any other state disables both gestures so no second request starts while one
                    // is pending.
                    dataBinding.stateLayout.showState(LoadingState::class.java)
                    dataBinding.refreshLayout.setEnableRefresh(false)
                    dataBinding.refreshLayout.setEnableLoadMore(false)
                }
            }
        }
        viewModel.pageData.observe(viewLifecycleOwner) { result ->
            result?.let {
                // A failed request only ends the gesture that started it; finishLoadMore(false)
                // marks the load-more as unsuccessful.
                if (it.isError) {
                    if (it.isRefresh) {
                        dataBinding.refreshLayout.finishRefresh()
                    } else {
                        dataBinding.refreshLayout.finishLoadMore(false)
                    }
                } else {
                    if (it.isRefresh) {
                        dataBinding.refreshLayout.finishRefresh()
                        val resultList = it.list
                        // If selection mode is on during a refresh, the new rows arrive in edit
                        // mode and stay selected when their id is already in selectedSketches, so
                        // a refresh keeps the user's choices.
                        if(mainViewModel.loading.value == true){
                            resultList.forEach { item ->
                                item.editMode = true
                                item.selected = mainViewModel.selectedSketches.containsKey(item.id)
                            }
                        }

                        adapter.submitList(resultList)
                        // The footer switches to its no-more-data state on the last page, which
                        // stops further load-more calls.
                        if(!it.isLastPage){
                            dataBinding.refreshLayout.finishLoadMore()
                        }else{
                            dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    } else {
                        adapter.addAll(it.list)
                        if(!it.isLastPage){
                            dataBinding.refreshLayout.finishLoadMore()
                        }else{
                            dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    }
                }
            }
        }
        // Each change of the flag moves every loaded row in or out of edit mode; leaving also
        // unselects rows. The shared map is cleared either way, and refresh and load-more stay off
        // while selection mode is on.
        mainViewModel.loading.observe(viewLifecycleOwner) { result ->
            adapter.items.forEach { item ->
                item.editMode = result
                if(!item.editMode){
                    item.selected = false
                }
            }
            mainViewModel.selectedSketches.clear()
            adapter.notifyDataSetChanged()
            dataBinding.refreshLayout.setEnableRefresh(!result)
            dataBinding.refreshLayout.setEnableLoadMore(!result)
        }
        // 订阅事件
        receiveEvent<AppEvent.EventAllCheck> {
            // Only events for tab index 1 apply here; every loaded row is selected and added to
            // the shared map before the overlay is shown.
            if(it.tabIndex == 1){
                adapter.items.forEach { item ->
                    item.selected = true
                    mainViewModel.toggleSketchSelection(true, item )
                }
                adapter.notifyDataSetChanged()
                mainViewModel.setOverlayVisible(true)
            }
        }
        receiveEvent<AppEvent.EventAllCheckCancel> {
            // Mirrors select-all: rows are unselected, removed from the shared map, and the
            // overlay is hidden.
            if(it.tabIndex == 1){
                adapter.items.forEach { item ->
                    item.selected = false
                    mainViewModel.toggleSketchSelection(false, item)
                }
                adapter.notifyDataSetChanged()
                mainViewModel.setOverlayVisible(false)
            }
        }
        receiveEvent<AppEvent.EventDelete> {
            if(it.tabIndex == 1){
                // The ids are copied before the request so the callback removes exactly the rows
                // that were sent for deletion, whatever happens to the map meanwhile.
                val selectedList = mainViewModel.selectedSketches.keys.toList()
                viewModel.delete(mainViewModel.selectedSketches.keys.toList(), object : (Boolean) -> Unit{
                    override fun invoke(result: Boolean) {
                        if(result){
                            selectedList.forEach { item ->
                                adapter.items.find { it.id == item }?.let { adapter.remove(it) }
                            }
                            adapter.notifyDataSetChanged()
                            // Runs only after a successful delete, so on failure the selection
                            // stays as it was.
                            mainViewModel.cancelSelect()
                        }
                    }

                })
            }
        }
    }

    fun setupList() {
        dataBinding.recyclerView.setAdapter(adapter)
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // In selection mode a tap toggles the row and the shared map. allChecked is true only
            // when the map size equals the loaded row count; with 3 of 3 loaded rows selected it
            // is true even if later pages exist.
            if(mainViewModel.loading.value == true){
                item?.let {
                    it.selected = !it.selected
                    adapter.notifyItemChanged(position)
                    mainViewModel.toggleSketchSelection(it.selected, it)
                    mainViewModel.allChecked.value = mainViewModel.selectedSketches.keys.toList().size == adapter.items.size
                }
            }else{
                item?.let {
                    // Reads the stored episode number for this entry under the key "newest_" plus
                    // its id and hands it to the callback, which picks that episode once the
                    // details are updated.
                    val videoNewest = AppStorage.getInstance().getVideoNewest("newest_" + it.id)
                    viewModel.updateTheaterDetails(it, EpisodePlayCallback(videoNewest, this))
                }
            }
        }
        adapter.addOnItemChildClickListener(R.id.img_collect) { _, _, position ->
            val item = adapter.getItem(position)
            item?.let {
                // The current isLike value goes with the request; the callback then updates the
                // row's collected field.
                viewModel.videoLike(it.id, it.isLike, CollectCallback(it, it, this, position))
            }
        }
        dataBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.loadMore() // 加载
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.refreshData()
            }
        })
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // The first page is requested here, when the fragment is first shown, rather than when its
        // view is created.
        viewModel.refreshData()
    }

    /**
     * Applies a like result only when the returned id matches the clicked entry, then redraws the
     * row at the position captured at click time.
     */
    class CollectCallback(private val sketch: SketchModel,private val target: SketchModel, private val fragment: WatchHistoryFragment, private val position: Int) : (Long, Int) -> Unit {
        override fun invoke(id: Long, collected: Int){
            if (id == sketch.id) {
                target.collected = collected
                fragment.adapter.notifyItemChanged(position)
            }
        }
    }


    /**
     * With an empty anthology list it plays newestAnthology; otherwise it takes the first entry
     * whose number equals the stored one, so a stored 5 with episodes 1 to 10 selects episode 5.
     * If nothing matches, no episode is set, but the player screen still opens.
     */
    class EpisodePlayCallback(private val videoNewest: Int,private val fragment: WatchHistoryFragment) : (SketchModel) -> Unit {
        override fun invoke(it: SketchModel){
            if (it.anthologyList.isEmpty()) {
                SkitVideoManager.getInstance()?.updateAnthology(it.newestAnthology)
            } else {
                for (item in it.anthologyList) {
                    if (item.number == videoNewest) {
                        SkitVideoManager.getInstance()?.updateAnthology(item)
                        break
                    }
                }
            }
            Navigator.toVideoPlayForFragment(fragment)
        }
    }

}
