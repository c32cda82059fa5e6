/*
 * Builds the recommend pager from the view model's theater list. Two fixed pages come first (hot,
 * then newest with NEWEST_TYPE), then one TheaterContentFragment per theater carrying its id as
 * "theaterId", then the classify page; the titles follow the same order. The state layout mirrors
 * the view model's load state, and a SwitchTheaterEvent moves the pager to the page of the theater
 * it names.
 */
package com.app.skit.modules.theater.recommend

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.state.EmptyState
import app.state.ErrorState
import app.state.LoadingState
import com.app.skit.R
import com.app.skit.data.event.AppEvent
import com.app.skit.modules.classify.proj.ClassifyProjFragment
import com.app.skit.databinding.FragmentTheaterRecommendBinding
import com.app.skit.modules.theater.bindTitles
import com.app.skit.modules.theater.content.TheaterContentFragment
import com.app.skit.modules.theater.hot.HotTheaterFragment
import com.app.skit.modules.theater.hot.NewHotFragment
import com.app.skit.modules.theater.models.TheaterTabModel
import com.drake.channel.receiveEvent
import com.pelnono.common.adapter.LazyFragmentStatePageAdapter
import com.pelnono.common.mvvm.MvvmFragment
import config.BindingConfig
import mvvm.LoadState
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The theater tab's first sub-tab: the hot list, the newest list, one category page per theater
 * the server lists, then the classify page. A theater picked in the hot lists opens its page.
 */
class TheaterRecommendFragment : MvvmFragment<FragmentTheaterRecommendBinding, TheaterRecommendViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance() = TheaterRecommendFragment()

        /** The hotAndNewestList type of the newest list. */
        const val NEWEST_TYPE = 2
    }

    override val viewModel: TheaterRecommendViewModel by viewModel()
    /**
     * Kept from the last tab list so a SwitchTheaterEvent can find the theater's position.
     */
    private var tabs: List<TheaterTabModel> = emptyList()

    override fun getBindingConfig() = BindingConfig(R.layout.fragment_theater_recommend, 6, viewModel)

    override fun onInitView(savedInstanceState: Bundle?) {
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
        viewModel.tabListLiveData.observe(viewLifecycleOwner) { list ->
            tabs = list
            // The fixed pages are created inside the observer, so each new tab list rebuilds the
            // adapter with fresh fragments.
            val fragments = mutableListOf<Fragment>(HotTheaterFragment.newInstance(), NewHotFragment.newInstance(NEWEST_TYPE))
            list.forEach { fragments.add(TheaterContentFragment.newInstance().apply { arguments = bundleOf("theaterId" to it.id) }) }
            fragments.add(ClassifyProjFragment.newInstance())
            // Titles and fragments must stay the same length and order. Adding a fixed page means
            // changing both lists and the offset used for SwitchTheaterEvent.
            val titles = listOf("热门", "新剧") + list.map { it.name } + "分类"
            binding.viewPager.adapter = LazyFragmentStatePageAdapter(childFragmentManager, titles, fragments)
            binding.indicator.bindTitles(binding.viewPager, titles)
        }
        receiveEvent<AppEvent.SwitchTheaterEvent> { event ->
            val index = tabs.indexOfFirst { it.id == (event.theater as? TheaterTabModel)?.id }
            // The offset 2 skips the hot and newest pages, so the theater at tabs[0] sits on page
            // 2 and tabs[3] on page 5. An event whose theater is not a TheaterTabModel, or names
            // an unknown id, leaves the pager where it is.
            if (index >= 0) binding.viewPager.setCurrentItem(index + 2, false)
        }
    }
}
