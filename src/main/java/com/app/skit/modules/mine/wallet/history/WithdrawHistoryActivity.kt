/*
 * Shows the user's withdrawal records as a paged list with pull-to-refresh and load-more, plus
 * loading, empty and error screens. Gestures on the refresh layout and the error screen's reload
 * button call into the view model. Two observed streams drive the screen: loadState picks which
 * screen is shown and which gestures are allowed, and pageState hands each page to the adapter and
 * ends the pending gesture. The loading screen is shown before either observer is attached, so it
 * is what appears until the first state arrives.
 */
package com.app.skit.modules.mine.wallet.history

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.xiaojinzi.component.anno.RouterAnno
import com.app.skit.R
import com.app.skit.databinding.ActivityWithdrawHistoryBinding
import com.pelnono.common.mvvm.MvvmActivity
import mvvm.BindingConfig
import mvvm.LoadState
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.state.EmptyState
import app.state.ErrorState
import app.state.LoadingState
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import utils.BarUtils

/**
 * Route path under which the router opens this screen.
 */
@RouterAnno(hostAndPath = "mine/wallet/withdraw/history")
class WithdrawHistoryActivity : MvvmActivity<ActivityWithdrawHistoryBinding, WithdrawHistoryActivityViewModel>() {

    /**
     * One adapter for the screen's lifetime; its current items decide whether an empty or failed
     * load replaces the list or is ignored.
     */
    private val adapter: WithdrawHistoryAdapter by lazy { WithdrawHistoryAdapter() }

    override val viewModel: WithdrawHistoryActivityViewModel by viewModel()

    override fun getBindingConfig(): BindingConfig {
        return BindingConfig(R.layout.activity_withdraw_history, 6, viewModel)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The transparent status bar lets the content reach the top, so the title bar is padded by
        // the status bar height to keep it clear of the bar.
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT, true)
        BarUtils.padStatusBarHeight(dataBinding.clTitleBar)
        dataBinding.btnBack.setOnClickListener { finish() }
        dataBinding.recyclerView.adapter = adapter
        // Reload from the first page or fetch the next one
        dataBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.loadMore()
            }
        })
        // The reload button lives inside the error state view; it shows the loading screen first,
        // then starts a refresh.
        dataBinding.stateLayout.getState(ErrorState::class.java).findViewById<View>(R.id.btn_reload).setOnClickListener {
            dataBinding.stateLayout.showState(LoadingState::class.java)
            viewModel.refresh()
        }
        dataBinding.stateLayout.showState(LoadingState::class.java)
        viewModel.loadState.observe(this) {
            when (it) {
                LoadState.Success -> {
                    dataBinding.stateLayout.showContent()
                    dataBinding.refreshLayout.setEnableRefresh(true)
                    dataBinding.refreshLayout.setEnableLoadMore(true)
                }
                LoadState.Empty -> {
                    // An empty result while rows are already shown (say page 3 returns nothing
                    // after 40 rows) keeps the list visible with both gestures on; only an empty
                    // first load shows the empty screen.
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
                LoadState.Error -> {
                    // With no rows to fall back on, both gestures are turned off, so the reload
                    // button is the only way to retry.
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
                    // Any other state is handled like loading: the spinner shows and both gestures
                    // stay off until a success, empty or error state arrives.
                    dataBinding.stateLayout.showState(LoadingState::class.java)
                    dataBinding.refreshLayout.setEnableRefresh(false)
                    dataBinding.refreshLayout.setEnableLoadMore(false)
                }
            }
        }
        // Finish the pending refresh layout action and show the received page
        viewModel.pageState.observe(this) {
            // A null page is skipped.
            if (it != null) {
                // A failed page only settles the refresh layout; a refresh replaces the rows and a
                // later page is appended.
                if (it.isError) {
                    if (it.isRefresh) {
                        dataBinding.refreshLayout.finishRefresh()
                    } else {
                        dataBinding.refreshLayout.finishLoadMore(false)
                    }
                } else {
                    if (it.isRefresh) {
                        dataBinding.refreshLayout.finishRefresh()
                        // A refreshed page replaces every row. Then hasMore decides the footer:
                        // plain finishLoadMore keeps load-more open, while the no-more-data
                        // variant marks the list as ended.
                        adapter.submitList(it.data)
                        if (it.hasMore) {
                            dataBinding.refreshLayout.finishLoadMore()
                        } else {
                            dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    } else {
                        // A later page is appended after the existing rows, and hasMore sets the
                        // footer in the same way as for a refresh.
                        adapter.addAll(it.data)
                        if (it.hasMore) {
                            dataBinding.refreshLayout.finishLoadMore()
                        } else {
                            dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    }
                }
            }
        }
    }
}
