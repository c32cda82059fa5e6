package com.app.skit.modules.welfare.invite

import androidx.lifecycle.LifecycleOwner
import app.state.EmptyState
import app.state.ErrorState
import app.state.LoadingState
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelnono.common.mvvm.MvvmRefreshViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zalrelin.statelayout.StateLayout

/**
 * Shows the pages of an invite-details tab: pull to refresh, scroll to load the next page, and
 * the empty or error view while the list has no rows (like the income details screen).
 */
internal fun <T : Any> showInvitePages(
    owner: LifecycleOwner, viewModel: MvvmRefreshViewModel<T>, adapter: BaseQuickAdapter<T, *>,
    refreshLayout: SmartRefreshLayout, stateLayout: StateLayout,
) {
    stateLayout.showState(LoadingState::class.java)
    refreshLayout.setOnRefreshListener { viewModel.refresh() }
    refreshLayout.setOnLoadMoreListener { viewModel.loadMore() }
    var firstDelivery = true
    viewModel.listData.observe(owner) { state ->
        // A new observer is first handed the last state again; its page may already be in the adapter.
        val replayed = firstDelivery && !state.isRefresh && adapter.items.takeLast(state.data.size) == state.data
        firstDelivery = false
        if (state.isRefresh) refreshLayout.finishRefresh() else refreshLayout.finishLoadMore(!state.isFailure)
        if (!state.isFailure) {
            if (state.isRefresh) adapter.submitList(state.data) else if (!replayed) adapter.addAll(state.data)
            if (!state.hasMore) refreshLayout.finishLoadMoreWithNoMoreData()
        }
        when {
            adapter.items.isNotEmpty() -> stateLayout.showContent()
            state.isFailure -> stateLayout.showState(ErrorState::class.java)
            else -> stateLayout.showState(EmptyState::class.java)
        }
    }
}
