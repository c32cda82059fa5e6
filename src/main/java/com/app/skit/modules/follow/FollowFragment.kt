/*
 * Builds the follow tab: a two-page ViewPager2 under a MagicIndicator tab strip, plus an edit
 * button. Edit mode is the activity view model's loading flag and the current page index goes to
 * its watchCount, both shared with the activity through activityViewModel. The button flips the
 * flag, its label follows it through an observer, and switching page or pausing turns it off.
 */
package com.app.skit.modules.follow

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.app.skit.R
import com.app.skit.databinding.FragmentFollowBinding
import com.app.skit.modules.MainActivityViewModel
import com.app.skit.modules.follow.history.WatchHistoryFragment
import com.app.skit.modules.follow.my.MyFollowFragment
import com.pelnono.common.mvvm.MvvmFragment
import com.pelnono.common.widget.Viewpager2Helper
import config.BindingConfig
import ext.throttleClick
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The follow tab: followed dramas (page 0) and watch history (page 1). Edit mode, the selection
 * and the current page live in MainActivityViewModel, where the main screen's edit bar reads them.
 */
class FollowFragment : MvvmFragment<FragmentFollowBinding, FollowFragmentViewModel>() {

    override val viewModel: FollowFragmentViewModel by viewModel()
    private val activityViewModel: MainActivityViewModel by activityViewModel()

    companion object {
        fun newInstance() = FollowFragment()
    }

    override fun getDataBindingConfig() = BindingConfig(R.layout.fragment_follow, 6, viewModel)

    override fun initViewAndData(savedInstanceState: Bundle?) {
        // Titles and pages pair by index, so both lists need the same order and length.
        val titles = listOf("追剧", "观看历史")
        // Created once per initViewAndData call; createFragment returns these same instances.
        val pages = listOf<Fragment>(MyFollowFragment.newInstance(), WatchHistoryFragment.newInstance())
        dataBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size
            override fun createFragment(position: Int) = pages[position]
        }
        val navigator = CommonNavigator(requireContext())
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = titles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                SimplePagerTitleView(context).apply {
                    text = titles[index]
                    textSize = 16f
                    normalColor = Color.parseColor("#919191")
                    selectedColor = Color.parseColor("#333333")
                    // Tapping a title jumps straight to its page without animation.
                    setOnClickListener { dataBinding.viewPager.setCurrentItem(index, false) }
                }

            override fun getIndicator(context: Context): IPagerIndicator =
                LinePagerIndicator(context).apply { setColors(intArrayOf(Color.parseColor("#FF7F08"))) }
        }
        dataBinding.magicIndicator.navigator = navigator
        Viewpager2Helper.bind(dataBinding.magicIndicator, dataBinding.viewPager)
        // The edit bar's events name the page they are for; changing pages leaves edit mode.
        dataBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // 0 while the follow list is shown, 1 for the history.
                activityViewModel.watchCount.value = position
                // setLoadingState is called only when edit mode is on, so a page switch outside
                // edit mode changes nothing.
                if (activityViewModel.loading.value == true) activityViewModel.setLoadingState(false)
            }
        })
        val btnEdit = dataBinding.root.findViewById<TextView>(R.id.btnEdit)
        btnEdit.throttleClick(500) {
            // Inverts the flag; a null flag counts as off, so the first tap turns edit mode on.
            activityViewModel.setLoadingState(activityViewModel.loading.value != true)
        }
        activityViewModel.loading.observe(viewLifecycleOwner) {
            // Follows the flag whoever changes it, so the label also resets after a page switch or
            // onPause.
            btnEdit.text = if (it) "完成" else "编辑"
        }
    }

    // Leaving the tab (its page is no longer the pager's current one) leaves edit mode too.
    override fun onPause() {
        super.onPause()
        // The check keeps a pause outside edit mode from touching the shared flag.
        if (activityViewModel.loading.value == true) activityViewModel.setLoadingState(false)
    }
}
