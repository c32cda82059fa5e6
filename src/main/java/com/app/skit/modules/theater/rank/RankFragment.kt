/*
 * Hosts the rank boards in a pager. The view model's tab list becomes one RankContentFragment per
 * board, each handed its board id as "tabId", with the titles bound above. A ViewRankEvent picks a
 * board by id. If it arrives before the tabs have loaded, the id is held in pendingBoard and
 * applied when the list lands. The view model's load state switches the state layout between
 * loading, error, empty and content.
 */
package com.app.skit.modules.theater.rank

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.state.EmptyState
import app.state.ErrorState
import app.state.LoadingState
import com.app.skit.R
import com.app.skit.data.event.AppEvent
import com.app.skit.databinding.FragmentRankBinding
import com.app.skit.modules.theater.bindTitles
import com.app.skit.modules.theater.models.TheaterTabModel
import com.app.skit.modules.theater.rank.content.RankContentFragment
import com.drake.channel.receiveEvent
import com.pelnono.common.adapter.LazyFragmentStatePageAdapter
import com.pelnono.common.mvvm.MvvmFragment
import config.BindingConfig
import mvvm.LoadState
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The theater tab's rank sub-tab: one page per rank board the server lists. A board picked in
 * search ("more") opens here.
 */
class RankFragment : MvvmFragment<FragmentRankBinding, RankFragmentViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance() = RankFragment()
    }

    override val viewModel: RankFragmentViewModel by viewModel()
    private var tabs: List<TheaterTabModel> = emptyList()
    private var pendingBoard: Any? = null

    override fun getBindingConfig() = BindingConfig(R.layout.P, 6, viewModel)

    override fun onInitView(savedInstanceState: Bundle?) {
        // Reload shows the loading view again and asks the view model for the tab list once more.
        binding.stateLayout.getStateView(ErrorState::class.java).findViewById<View>(R.id.btn_reload).setOnClickListener {
            binding.stateLayout.showState(LoadingState::class.java)
            viewModel.getTabList()
        }
        binding.stateLayout.showState(LoadingState::class.java)
        viewModel.loadState.observe(viewLifecycleOwner) {
            when (it) {
                LoadState.Error -> binding.stateLayout.showState(ErrorState::class.java)
                LoadState.Empty -> binding.stateLayout.showState(EmptyState::class.java)
                else -> binding.stateLayout.showContent()
            }
        }
        viewModel.tabs.observe(viewLifecycleOwner) { list ->
            tabs = list
            val titles = list.map { it.name }
            val fragments = list.map { RankContentFragment.newInstance().apply { arguments = bundleOf("tabId" to it.id) } }
            binding.viewPager.adapter = LazyFragmentStatePageAdapter(childFragmentManager, titles, fragments)
            binding.magicIndicator.bindTitles(binding.viewPager, titles) { viewModel.createBehaviour() }
            pendingBoard?.let { showBoard(it) }
        }
        receiveEvent<AppEvent.ViewRankEvent> { showBoard(it.id) }
    }

    /** Opens the board whose id is [id], once the boards are there. */
    private fun showBoard(id: Any?) {
        // The event id may be any number type; it is compared as a Long, so an Int 3 matches a
        // board with id 3L, and a non-number never matches.
        val index = tabs.indexOfFirst { it.id == (id as? Number)?.toLong() }
        // The id is kept only while no boards are loaded. Once tabs is filled, an unknown id is
        // dropped rather than retried, and a found one clears the pending value.
        pendingBoard = if (index < 0 && tabs.isEmpty()) id else null
        if (index >= 0) binding.viewPager.setCurrentItem(index, false)
    }
}
