/*
 * Lays out the theme categories as a tab list above a ViewPager2 holding one
 * ClassifyProjIndexFragment per category, and keeps both in step: a tab tap moves the pager, and
 * every page change rewrites the selected flags. The view model's load state switches the state
 * layout between loading, error and content, and the reload button repeats the THEME request. Each
 * category list that arrives is submitted to the tabs and gets a new pager adapter, so the pages
 * follow the latest list.
 */
package com.app.skit.modules.classify.proj

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.state.ErrorState
import app.state.LoadingState
import com.app.skit.R
import com.app.skit.databinding.FragmentClassifyProjBinding
import com.app.skit.modules.classify.proj.adapter.ClassifyProjListAdapter
import com.app.skit.modules.classify.proj.index.ClassifyProjIndexFragment
import com.pelnono.common.mvvm.MvvmFragment
import config.BindingConfig
import mvvm.LoadState
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The classify page: the theme categories across the top, and below them the dramas of the
 * selected one (a ClassifyProjIndexFragment per category).
 */
class ClassifyProjFragment : MvvmFragment<FragmentClassifyProjBinding, ClassifyProjFragmentViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance() = ClassifyProjFragment()

        /** The classification list type of the categories shown. */
        const val THEME = "THEME"
    }

    override val viewModel: ClassifyProjFragmentViewModel by viewModel()
    private val listAdapter = ClassifyProjListAdapter()

    override fun getBindingConfig() = BindingConfig(R.layout.fragment_classify_proj, 6, viewModel)

    @SuppressLint("NotifyDataSetChanged")
    override fun onInitView(savedInstanceState: Bundle?) {
        binding.classifyRecyclerView.adapter = listAdapter
        // No scroll animation; the pager's callback below then updates the tab selection.
        listAdapter.setOnItemClickListener { _, _, position -> binding.classifyViewPager.setCurrentItem(position, false) }
        binding.classifyViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Only the tab at the new position ends up selected, e.g. position 2 of 4 leaves
                // just index 2 true.
                listAdapter.items.forEachIndexed { index, item -> item.selected = index == position }
                // The whole list is refreshed because any item's flag may have changed.
                listAdapter.notifyDataSetChanged()
            }
        })
        binding.stateLayout.getStateView(ErrorState::class.java).findViewById<View>(R.id.btn_reload).setOnClickListener {
            // Loading is shown first so the error view goes away while the request runs.
            binding.stateLayout.showState(LoadingState::class.java)
            viewModel.loadClassifyList(THEME)
        }
        binding.stateLayout.showState(LoadingState::class.java)
        viewModel.loadState.observe(viewLifecycleOwner) {
            // Every state other than Error, a loading one included, shows the content.
            if (it == LoadState.Error) binding.stateLayout.showState(ErrorState::class.java) else binding.stateLayout.showContent()
        }
        viewModel.getClassifyLiveData().observe(viewLifecycleOwner) { list ->
            listAdapter.submitList(list)
            binding.classifyViewPager.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount() = list.size

                // Each page learns its category by name under the key classifyIndexType.
                override fun createFragment(position: Int) = ClassifyProjIndexFragment.newInstance()
                    .apply { arguments = bundleOf("classifyIndexType" to list[position].name) }
            }
        }
        viewModel.loadClassifyList(THEME)
    }
}
