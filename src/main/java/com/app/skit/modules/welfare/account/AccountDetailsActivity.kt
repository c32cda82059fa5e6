/*
 * Screen listing income records page by page. initView sets up the status bar, the back button and
 * the adapter. It then observes two view-model streams. loadState chooses the visible stateLayout
 * page and which pull gestures are on. listData ends the refresh or load-more animation, then
 * replaces or extends the adapter's rows. initRecyclerView runs before both observers are attached
 * because both read mListAdapter.
 */
package com.app.skit.modules.welfare.account

import android.os.Bundle
import android.view.View
import com.app.skit.R
import com.app.skit.databinding.ActivityAccountDetailsBinding
import com.pelnono.common.mvvm.MvvmActivity
import mvvm.BindingConfig
import mvvm.LoadState
import org.koin.androidx.viewmodel.ext.android.viewModel
import router.Route
import app.state.EmptyState
import app.state.ErrorState
import app.state.LoadingState
import util.BarUtils

/**
 * 收入详情
 */
@Route(hostAndPath = "welfare/accountDetails")
class AccountDetailsActivity : MvvmActivity<ActivityAccountDetailsBinding, AccountDetailsViewModel>() {

    override val viewModel: AccountDetailsViewModel by viewModel()

    /**
     * Assigned in initRecyclerView and read by both observers, so it must be set before either
     * fires.
     */
    lateinit var mListAdapter: AccountIncomeListAdapter

    override fun getBindingConfig(): BindingConfig {
        return BindingConfig(R.layout.activity_account_details, 6, viewModel)
    }

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBar(this, 0,  true)
        val titleBar = dataBinding.clTitleBar
        BarUtils.fitStatusBar(titleBar)
        dataBinding.btnBack.setOnClickListener {
            finish()
        }
        initRecyclerView()

        // The reload button sits inside the error view. Tapping it shows loading again and asks
        // the view model to refresh.
        dataBinding.stateLayout.getStateView(ErrorState::class.java).findViewById<View>(R.id.btn_reload)
            .setOnClickListener {
                dataBinding.stateLayout.showState(LoadingState::class.java)
                viewModel.refresh()
            }

        // Shown up front so loading is visible until the first state arrives.
        dataBinding.stateLayout.showState(LoadingState::class.java)
        viewModel.loadState.observe(this) { state ->
            if (state == LoadState.Success) {
                dataBinding.stateLayout.showContent()
                dataBinding.refreshLayout.setEnableRefresh(true)
                dataBinding.refreshLayout.setEnableLoadMore(true)
            } else if (state == LoadState.Empty) {
                // If rows already exist, an empty result keeps them on screen instead of the empty
                // page.
                if (mListAdapter.items.isEmpty()){
                    dataBinding.stateLayout.showState(EmptyState::class.java)
                    dataBinding.refreshLayout.setEnableRefresh(true)
                    dataBinding.refreshLayout.setEnableLoadMore(false)
                }else{
                    //没有更多数据
                    dataBinding.stateLayout.showContent()
                    dataBinding.refreshLayout.setEnableRefresh(true)
                    dataBinding.refreshLayout.setEnableLoadMore(true)
                }
            } else if (state == LoadState.Error) {
                // An error replaces the screen only while nothing is shown yet. With rows present,
                // they stay and both gestures remain usable.
                if (mListAdapter.items.isEmpty()){
                    dataBinding.stateLayout.showState(ErrorState::class.java)
                    dataBinding.refreshLayout.setEnableRefresh(false)
                    dataBinding.refreshLayout.setEnableLoadMore(false)
                }else{
                    dataBinding.stateLayout.showContent()
                    dataBinding.refreshLayout.setEnableRefresh(true)
                    dataBinding.refreshLayout.setEnableLoadMore(true)
                }
            } else {
                // Any other state, such as loading, hides the content and turns off both gestures.
                dataBinding.stateLayout.showState(LoadingState::class.java)
                dataBinding.refreshLayout.setEnableRefresh(false)
                dataBinding.refreshLayout.setEnableLoadMore(false)
            }
        }
        // Each emission is one page result. isRefresh decides whether it replaces the list or is
        // appended to it.
        viewModel.listData.observe(this) { state ->
            if (state == null) return@observe
            if (state.isFailure) {
                if (state.isRefresh) {
                    dataBinding.refreshLayout.finishRefresh()
                } else {
                    // Passing false marks the load-more as failed rather than finished.
                    dataBinding.refreshLayout.finishLoadMore(false)
                }
            } else {
                if (state.isRefresh) {
                    dataBinding.refreshLayout.finishRefresh()
                    val itemList = state.data
                    // submitList replaces every row, dropping pages loaded earlier.
                    mListAdapter.submitList(itemList)
                    if (state.hasMore){
                        dataBinding.refreshLayout.finishLoadMore()
                    }else{
                        // Footer switches to no-more-data and stops triggering further load-more.
                        dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    // addAll appends this page after the existing rows.
                    mListAdapter.addAll(state.data)
                    if (state.hasMore){
                        dataBinding.refreshLayout.finishLoadMore()
                    }else{
                        dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            }
        }
    }

    fun initRecyclerView() {
        mListAdapter = AccountIncomeListAdapter()
        dataBinding.recyclerView.adapter = mListAdapter
    }
}
