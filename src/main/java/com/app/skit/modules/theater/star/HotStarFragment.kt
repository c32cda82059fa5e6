/*
 * Lists actors page by page. The view model's pageData feeds the adapter (a refresh replaces the
 * list, a later page appends) and drives the refresh layout's pull and load-more indicators, while
 * loadState picks the state view. Nothing loads until onLazyLoad calls refresh, so the loading
 * view set in onInitView stays up until then. Tapping an actor calls createBehaviour and opens
 * that star's details with its id, image and intro.
 */
package com.app.skit.modules.theater.star

import android.os.Bundle
import android.view.View
import app.skit.utils.Navigator
import app.state.EmptyState
import app.state.ErrorState
import app.state.LoadingState
import com.app.skit.R
import com.app.skit.databinding.FragmentHotStarBinding
import com.pelnono.common.mvvm.MvvmFragment
import config.BindingConfig
import mvvm.LoadState
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The theater tab's star sub-tab: the actors, paged; an actor opens the star's page. */
class HotStarFragment : MvvmFragment<FragmentHotStarBinding, HotStarFragmentViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance() = HotStarFragment()
    }

    override val viewModel: HotStarFragmentViewModel by viewModel()
    private val listAdapter = HotStarListAdapter()

    override fun getBindingConfig() = BindingConfig(R.layout.fragment_hot_star, 6, viewModel)

    override fun onInitView(savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = listAdapter
        listAdapter.setOnItemClickListener { _, _, position ->
            val actor = listAdapter.getItem(position) ?: return@setOnItemClickListener
            viewModel.createBehaviour()
            Navigator.toStarDetails(requireContext(), actor.id, actor.profileImageUrl, actor.intro)
        }
        binding.stateLayout.getStateView(ErrorState::class.java).findViewById<View>(R.id.btn_reload).setOnClickListener {
            binding.stateLayout.showState(LoadingState::class.java)
            viewModel.refresh()
        }
        binding.stateLayout.showState(LoadingState::class.java)
        // A later page that is empty or fails keeps the actors already shown.
        viewModel.loadState.observe(viewLifecycleOwner) {
            when {
                // This case is checked first, so any non-success state with rows on screen still
                // shows content. With no rows, a state other than Empty or Error leaves the view
                // as it is.
                it == LoadState.Success || listAdapter.items.isNotEmpty() -> binding.stateLayout.showContent()
                it == LoadState.Empty -> binding.stateLayout.showState(EmptyState::class.java)
                it == LoadState.Error -> binding.stateLayout.showState(ErrorState::class.java)
            }
        }
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadMore() }
        viewModel.pageData.observe(viewLifecycleOwner) { page ->
            when {
                page.isError && page.isRefresh -> binding.refreshLayout.finishRefresh(false)
                page.isError -> binding.refreshLayout.finishLoadMore(false)
                page.isRefresh -> listAdapter.submitList(page.list).also { binding.refreshLayout.finishRefresh() }
                else -> listAdapter.addAll(page.list)
            }
            // This block also runs after an appended page, and that is where a load-more gets
            // finished. isNoMore locks load-more off; otherwise load-more is re-armed for the next
            // page.
            if (!page.isError) {
                if (page.isNoMore) binding.refreshLayout.finishLoadMoreWithNoMoreData() else binding.refreshLayout.finishLoadMore()
            }
        }
    }

    override fun onLazyLoad() = viewModel.refresh()
}
