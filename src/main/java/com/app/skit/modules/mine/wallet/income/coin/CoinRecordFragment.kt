/*
 * Fills a refreshable list of coin records in the same way as the cash tab: refresh and load-more
 * gestures go to the view model, loadState decides which state view shows, and each pageData
 * result replaces the rows on refresh or appends them. lazyLoadData triggers the first refresh. A
 * last page delivered again to a new observer is matched against the adapter's tail and skipped.
 */
package com.app.skit.modules.mine.wallet.income.coin

import android.os.Bundle
import app.state.EmptyState
import app.state.ErrorState
import app.state.LoadingState
import com.app.skit.R
import com.app.skit.databinding.FragmentCoinRecordBinding
import com.app.skit.modules.mine.wallet.income.adapter.CoinRecordListAdapter
import com.pelnono.common.mvvm.MvvmFragment
import config.BindingConfig
import mvvm.LoadState
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The wallet's coin records (IncomeActivity's first tab), a page at a time from the server. */
class CoinRecordFragment : MvvmFragment<FragmentCoinRecordBinding, CoinRecordFragmentViewModel>() {

    override val viewModel: CoinRecordFragmentViewModel by viewModel()
    private val adapter by lazy { CoinRecordListAdapter() }

    override fun getDataBindingConfig() = BindingConfig(R.layout.fragment_coin_record, 6, viewModel)

    override fun initViewAndData(savedInstanceState: Bundle?) {
        dataBinding.recyclerView.adapter = adapter
        dataBinding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        dataBinding.refreshLayout.setOnLoadMoreListener { viewModel.loadMore() }
        // Loading is shown until loadState first reports.
        dataBinding.stateLayout.show(LoadingState::class.java)
        viewModel.loadState.observe(viewLifecycleOwner) {
            when {
                // Rows already loaded stay visible whatever a later load reports.
                it == LoadState.Success || adapter.items.isNotEmpty() -> dataBinding.stateLayout.showContent()
                it == LoadState.Empty -> dataBinding.stateLayout.show(EmptyState::class.java)
                it == LoadState.Error -> dataBinding.stateLayout.show(ErrorState::class.java)
            }
        }
        // Set afresh on every view creation, so only the first delivery to this observer can count
        // as a replay.
        var firstDelivery = true
        viewModel.pageData.observe(viewLifecycleOwner) {
            // A new observer is first handed the last page again; it may already be in the adapter.
            val replayed = firstDelivery && !it.isRefresh && adapter.items.takeLast(it.list.size) == it.list
            firstDelivery = false
            // A refresh ends the refresh spinner; a load-more ends its footer, marked failed when
            // the page is an error.
            if (it.isRefresh) dataBinding.refreshLayout.finishRefresh() else dataBinding.refreshLayout.finishLoadMore(!it.isError)
            // An error page leaves the rows untouched.
            if (it.isError) return@observe
            // A refresh replaces every row; a new page is appended unless it is the replay found
            // above.
            if (it.isRefresh) adapter.submitList(it.list) else if (!replayed) adapter.addAll(it.list)
            // Once hasMore is false, further load-more is disabled.
            if (!it.hasMore) dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    override fun lazyLoadData() = viewModel.refresh()

    companion object {
        @JvmStatic
        fun newInstance() = CoinRecordFragment()
    }
}
