/*
 * Shows a paged, pull-to-refresh list of SketchModel items inside a state layout with loading,
 * empty and error pages, and lets the user select and delete items in an edit mode owned by the
 * activity. The request is issued from lazyLoadData. loadState then decides which page is visible
 * and which gestures are enabled, while pageData fills the adapter and ends the refresh or
 * load-more animation. The edit-mode flag is activityViewModel.loading, and the selection lives in
 * activityViewModel.selectedSketches, keyed by item id. Each item's selected and editMode flags
 * must stay in step with that map, which the click handler, observers and event receivers all
 * update together.
 */
package com.app.skit.modules.follow.my

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.app.skit.R
import com.app.skit.data.AppStorage
import com.app.skit.data.event.AppEvent
import com.app.skit.data.models.SketchModel
import com.app.skit.databinding.FragmentMyFollowBinding
import com.app.skit.modules.MainActivityViewModel
import com.app.skit.modules.mine.collect.UserCollectListAdapter
import ext.throttleClick
import app.skit.utils.Navigator
import app.skit.utils.SkitVideoManager
import app.state.EmptyState
import app.state.ErrorState
import app.state.LoadingState
import com.drake.channel.receiveEvent
import com.pelnono.common.mvvm.MvvmFragment
import net.csdn.roundview.RoundTextView
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import mvvm.BindingConfig
import mvvm.LoadState
import paging.PageState

class MyFollowFragment : MvvmFragment<FragmentMyFollowBinding, MyFollowFragmentViewModel>() {

    override val viewModel: MyFollowFragmentViewModel by viewModel()
    /**
     * One adapter instance serves the whole fragment; the click handler, observers and event
     * receivers all read and change its items list directly.
     */
    private val collectAdapter by lazy { UserCollectListAdapter() }

    override fun getDataBindingConfig(): BindingConfig {
        // 6 为布局中 ViewModel 的绑定变量 id
        return BindingConfig(R.layout.fragment_my_follow, 6, viewModel)
    }

    override fun obtainViewModel(): MyFollowFragmentViewModel {
        return viewModel
    }

    /**
     * Scoped to the activity, so its edit-mode flag and selection map are shared with whatever
     * else uses the same activity view model.
     */
    private val activityViewModel: MainActivityViewModel by activityViewModel()

    @SuppressLint("NotifyDataSetChanged")
    override fun initViewAndData(savedInstanceState: Bundle?) {
        setupList()

        // The loading page is shown before refreshing, so the error page disappears at once; the
        // next loadState emission then picks the final page.
        dataBinding.stateLayout.getStateView(ErrorState::class.java).findViewById<View>(R.id.btn_reload).setOnClickListener {
            dataBinding.stateLayout.show(LoadingState::class.java)
            viewModel.refresh()
        }

        val emptyView = dataBinding.stateLayout.getStateView(EmptyState::class.java).findViewById<LinearLayout>(R.id.empty_container)
        // Passing emptyView as the parent attaches the inflated action layout to the empty
        // container, and the button is then looked up in that container.
        val btn = LayoutInflater.from(requireContext()).inflate(R.layout.layout_follow_empty_action, emptyView).findViewById<RoundTextView>(R.id.btn_empty_action)
        btn.throttleClick(500) {
            Navigator.toVideoList()
        }

        // Loading stays visible until the first loadState arrives, which follows the refresh
        // started in lazyLoadData.
        dataBinding.stateLayout.show(LoadingState::class.java)

        viewModel.loadState.observe(viewLifecycleOwner) {
            // A new observer object is created on each emission, which is harmless because these
            // inner classes hold no state of their own.
            LoadStateObserver().apply { handleLoadState(it) }
        }
        viewModel.pageData.observe(viewLifecycleOwner) {
            ListStateObserver().apply { handleListState(it) }
        }

        // The activity's loading value is read as the edit-mode switch for this list.
        activityViewModel.loading.observe(viewLifecycleOwner) {
            EditModeObserver().apply { applyEditMode(it) }
        }

        // These events reach every tab, so only tabIndex 0 reacts; each item is marked selected
        // and added to the shared selection before one full redraw.
        receiveEvent<AppEvent.EventAllCheck> {
            if(it.tabIndex == 0) {
                collectAdapter.items.forEach { item ->
                    item.selected = true
                    activityViewModel.toggleSketchSelection(true, item)
                }
                collectAdapter.notifyDataSetChanged()
                activityViewModel.setOverlayVisible(true)
            }
        }

        receiveEvent<AppEvent.EventAllCheckCancel> {
            if(it.tabIndex == 0) {
                collectAdapter.items.forEach { item ->
                    item.selected = false
                    activityViewModel.toggleSketchSelection(false, item)
                }
                collectAdapter.notifyDataSetChanged()
                activityViewModel.setOverlayVisible(false)
            }
        }

        // The selected ids are copied before deleting, so the callback removes exactly the ids
        // that were sent. For example, with items 1, 2 and 3 and id 2 selected, the list becomes 1
        // and 3 and id 2 leaves the map.
        receiveEvent<AppEvent.EventDelete> {
            if(it.tabIndex == 0) {
                val sketches = activityViewModel.selectedSketches.keys.toList()
                viewModel.delete(activityViewModel.selectedSketches.keys.toList()) {
                    sketches.forEach { id ->
                        activityViewModel.selectedSketches.remove(id)
                    }
                    collectAdapter.submitList(collectAdapter.items.filterNot { item -> sketches.contains(item.id) })
                }
            }
        }
    }


    override fun lazyLoadData() {
        super.lazyLoadData()
        // super runs first, then the first page is requested; this is the first data load for the
        // fragment.
        viewModel.refresh()
    }


    private fun setupList() {
        dataBinding.recyclerView.adapter = collectAdapter
        // In edit mode a tap toggles the item, and all-checked is set by comparing counts. For
        // example, 5 selected keys against 5 items gives true, so this assumes the map only holds
        // ids that are in the list.
        collectAdapter.setOnItemClickListener { _, _, position ->
            val item = collectAdapter.getItem(position)
            // 检查是否在编辑模式
            if (activityViewModel.loading.value == true) {
                // 如果在编辑模式，切换选中状态
                item?.apply {
                    selected = !selected
                    collectAdapter.notifyItemChanged(position)
                    activityViewModel.toggleSketchSelection(selected, this)
                    val isAllSelected = (activityViewModel.selectedSketches.keys.toList().size == collectAdapter.items.size)
                    activityViewModel.allChecked.value = isAllSelected
                }
            } else {
                // 处理普通点击事件
                item?.let {
                    // The stored episode number for this item is read under the key "newest_" plus
                    // its id before the sketch is refreshed.
                    val newest = item.let { AppStorage.getInstance().getVideoNewest("newest_" + item.id) }
                    viewModel.refreshSketch(item) {
                        // If the refreshed sketch has episodes, the one whose number matches the
                        // stored value becomes current; if none matches, nothing is updated.
                        // Navigation still happens in both cases.
                        if (it.anthologyList.isNotEmpty()) {
                            it.anthologyList.firstOrNull { it.number == newest }?.let {
                                SkitVideoManager.peekInstance()?.updateAnthology(it)
                            }
                        } else {
                            SkitVideoManager.peekInstance()?.updateAnthology(it.newestAnthology)
                        }
                        Navigator.toVideoPlayForFragment(this)
                    }
                }
            }
        }

        // Pull-to-refresh reloads from the start, while pulling up asks the view model for the
        // next page.
        dataBinding.refreshLayout.setOnRefreshLoadMoreListener(object: OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.loadMore()
            }
        })
    }




    /**
     * Maps a LoadState to the visible page and to which gestures are allowed.
     */
    private inner class LoadStateObserver {
        fun handleLoadState(it: LoadState) {
            val binding = dataBinding
            when (it) {
                LoadState.Success -> {
                    binding.stateLayout.showContent()
                    binding.refreshLayout.setEnableRefresh(true)
                    binding.refreshLayout.setEnableLoadMore(true)
                }
                LoadState.Empty -> {
                    // Empty with items already listed means a later page came back empty, so the
                    // content stays up and paging stays on. With no items, the empty page shows
                    // and load-more is turned off.
                    when(collectAdapter.items.isEmpty()) {
                        true -> {
                            binding.stateLayout.show(EmptyState::class.java)
                            binding.refreshLayout.setEnableRefresh(true)
                            binding.refreshLayout.setEnableLoadMore(false)
                        }
                        false -> {
                            binding.stateLayout.showContent()
                            binding.refreshLayout.setEnableRefresh(true)
                            binding.refreshLayout.setEnableLoadMore(true)
                        }
                    }
                }
                LoadState.Error -> {
                    // With nothing listed, both gestures are turned off, so the only way to retry
                    // is the reload button on the error page.
                    when(collectAdapter.items.isEmpty()) {
                        true -> {
                            binding.stateLayout.show(ErrorState::class.java)
                            binding.refreshLayout.setEnableRefresh(false)
                            binding.refreshLayout.setEnableLoadMore(false)
                        }
                        false -> {
                            // Error with items already shown keeps the content instead of
                            // showing the error page.
                            binding.stateLayout.showContent()
                            binding.refreshLayout.setEnableRefresh(true)
                            binding.refreshLayout.setEnableLoadMore(true)
                        }
                    }

                }
                else -> {
                    // Any other state, such as loading, shows the loading page and blocks both
                    // gestures until a result arrives.
                    binding.stateLayout.show(LoadingState::class.java)
                    binding.refreshLayout.setEnableRefresh(false)
                    binding.refreshLayout.setEnableLoadMore(false)
                }
            }
        }
    }

    private inner class ListStateObserver {
        fun handleListState(it: PageState<SketchModel>?) {
            // A null page is ignored; on error only the running animation is stopped, and
            // finishLoadMore(false) marks the load-more as failed.
            if (it != null) {
                val binding = dataBinding
                if (it.isError) {
                    when (it.isRefresh) {
                        true -> binding.refreshLayout.finishRefresh()
                        false -> binding.refreshLayout.finishLoadMore(false)
                    }
                } else {
                    when (it.isRefresh) {
                        true -> {
                            binding.refreshLayout.finishRefresh()
                            val data = it.data()
                            // When a refresh arrives during edit mode, new items take the edit
                            // flag, and their selection is restored from the shared map, so
                            // choices survive a refresh.
                            if(activityViewModel.loading.value == true) {
                                data.forEach { item ->
                                    item.editMode = true
                                    item.selected = activityViewModel.selectedSketches.containsKey(item.id)
                                }
                            }
                            collectAdapter.submitList(data)
                            if (it.hasMore) {
                                binding.refreshLayout.finishLoadMore()
                            } else {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData()
                            }

                        }
                        false -> {
                            // A later page is appended instead of replacing the list, and hasMore
                            // decides whether load-more stays available.
                            collectAdapter.addAll(it.data())
                            if (it.hasMore) {
                                binding.refreshLayout.finishLoadMore()
                            } else {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData()
                            }
                        }
                    }
                }
            }
        }
    }

    private inner class EditModeObserver {
        /**
         * Entering or leaving edit mode clears the shared selection, so a new edit session always
         * starts with nothing selected.
         */
        fun applyEditMode(it: Boolean) {
            collectAdapter.items.forEach { item ->
                item.editMode = it
                // Leaving edit mode clears each item's selected flag.
                if(!item.editMode) {
                    item.selected = false
                }
            }
            activityViewModel.selectedSketches.clear()
            collectAdapter.notifyDataSetChanged()
            val binding = dataBinding
            // Refresh and load-more are off while editing, so the list does not change under a
            // selection.
            binding.refreshLayout.setEnableRefresh(!it)
            binding.refreshLayout.setEnableLoadMore(!it)
        }
    }

    companion object {
        /**
         * Exposed as a static method for Java callers; it takes no arguments.
         */
        @JvmStatic
        fun newInstance(): MyFollowFragment = MyFollowFragment()
    }

}
