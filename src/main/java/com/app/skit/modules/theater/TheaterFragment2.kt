/*
 * Builds the theater screen: a ViewPager with a recommend page, a rank page and, when actors
 * exist, a star page, plus a MagicIndicator tab strip with custom title views and a rotating
 * search-hint banner. onInitView wires two observers: the shared main view model's tab index
 * triggers a refresh, and the fragment view model's hasActors flag drives setupTabs. setupTabs
 * creates the pager adapter, the navigator, the banner and a page listener. The page listener
 * recolours the screen for page 2 and stamps every search hint with the current page before
 * pushing the list back into the view model.
 */
package com.app.skit.modules.theater

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import binding.BindingConfig
import com.app.skit.R
import com.app.skit.data.event.AppEvent
import com.app.skit.databinding.FragmentTheater2Binding
import com.app.skit.modules.MainActivityViewModel
import com.app.skit.modules.theater.rank.RankFragment
import com.app.skit.modules.theater.recommend.TheaterRecommendFragment
import com.app.skit.modules.theater.search.SearchHintBannerAdapter
import com.app.skit.modules.theater.star.HotStarFragment
import com.drake.channel.receiveEvent
import com.pelnono.common.adapter.LazyFragmentStatePageAdapter
import com.pelnono.common.mvvm.MvvmFragment
import ext.fitStatusBar
import app.skit.utils.Navigator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TheaterFragment2 : MvvmFragment<FragmentTheater2Binding, TheaterFragmentViewModel>() {
    /**
     * Read from resources on first access, so this must not run before the fragment is attached;
     * tabTitles pairs with the adapter that includes the star page, tabTitles1 with the one
     * without it.
     */
    private val tabTitles: Array<String> by lazy { resources.getStringArray(R.array.tab_titles) }
    private val tabTitles1: Array<String> by lazy { resources.getStringArray(R.array.tab_titles1) }

    companion object {
        /**
         * Takes no arguments and sets no Bundle, so all state comes from the view models.
         */
        @JvmStatic
        fun newInstance(): TheaterFragment2 = TheaterFragment2()
    }

    override fun getBindingConfig(): BindingConfig {
        // 6: data binding variable id of the view model
        return BindingConfig(R.layout.fragment_theater2, 6, viewModel)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        mViewDataBinding.titleBar.fitStatusBar()

        // mainViewModel is scoped to the host activity, so the activity's bottom-tab selection
        // reaches this fragment; the view model reloads whenever that index becomes 1.
        mainViewModel.tabIndex.observe(viewLifecycleOwner, Observer {
            if (it == 1) {
                viewModel.refresh()
            }
        })

        // Each emission of hasActors rebuilds the whole setup: adapter, navigator, banner adapter
        // and page listener.
        viewModel.hasActors.observe(viewLifecycleOwner, Observer {
            setupTabs(it)
        })
    }

    /**
     * Koin scopes this view model to the fragment, while sharedViewModel below resolves the
     * activity's instance.
     */
    override val viewModel: TheaterFragmentViewModel by viewModel()
    private val mainViewModel: MainActivityViewModel by sharedViewModel()

    /**
     * Pages are added in a fixed order, so position 0 is recommend, 1 is rank and 2 is star; the
     * click, event and colour logic below relies on those positions.
     */
    private fun setupTabs(hasActors: Boolean) {
        val list = arrayListOf<Fragment>()
        list.add(TheaterRecommendFragment.newInstance())
        list.add(RankFragment.newInstance())
        if (hasActors) {
            list.add(HotStarFragment.newInstance())
            mViewDataBinding.viewPager.adapter = LazyFragmentStatePageAdapter(childFragmentManager, tabTitles.toList(), list)
        } else {
            mViewDataBinding.viewPager.adapter = LazyFragmentStatePageAdapter(childFragmentManager, tabTitles1.toList(), list)
        }
        mViewDataBinding.viewPager.offscreenPageLimit = tabTitles.size
        // A ViewRankEvent jumps straight to the rank page at position 1, without a scroll
        // animation.
        receiveEvent<AppEvent.ViewRankEvent> {
            mViewDataBinding.viewPager.setCurrentItem(1, false)
        }
        val commonNavigator = CommonNavigator(requireContext())
        // With adjust mode off, titles keep their own width instead of being stretched evenly
        // across the strip.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // The count follows the same flag that chose the adapter's title array, so the
                // strip and the pager agree on the number of pages.
                return if (hasActors) tabTitles.size else tabTitles1.size
            }

            @SuppressLint("MissingInflatedId")
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                Log.e("TheaterFragment", "getTitleView index: $index")
                val commonPagerTitleView = CommonPagerTitleView(context)
                // The inflated layout_tab_follow is the title's whole content; its "layout" child
                // is shown only while that tab is selected.
                val customLayout = LayoutInflater.from(requireContext()).inflate(R.layout.layout_tab_follow, null)
                // load custom layout
                val layout = customLayout.findViewById<ConstraintLayout>(R.id.layout)
                val titleTextView = customLayout.findViewById<AppCompatTextView>(R.id.tv1)
                titleTextView.text = tabTitles[index]
                commonPagerTitleView.setContentView(customLayout)
                commonPagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    // The colour depends on the pager's current item, not on this title's index,
                    // so every title switches to the lighter palette while page 2 is showing.
                    override fun onSelected(index: Int, totalCount: Int) {
                        if (mBinding.viewPager.currentItem == 2) {
                            titleTextView.setTextColor(Color.parseColor("#FFFFFF"))
                        } else {
                            titleTextView.setTextColor(Color.parseColor("#101010"))
                        }
                        titleTextView.textSize = 20.0F
                        titleTextView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        layout.visibility = View.VISIBLE
                    }

                    // Deselected titles shrink from 20 to 18 and hide the "layout" child, so only
                    // one tab shows it at a time.
                    override fun onDeselected(index: Int, totalCount: Int) {
                        if (mBinding.viewPager.currentItem == 2) {
                            titleTextView.setTextColor(Color.parseColor("#EDEDED"))
                        } else {
                            titleTextView.setTextColor(Color.parseColor("#8D8D8D"))
                        }
                        titleTextView.textSize = 18.0F
                        titleTextView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        layout.visibility = View.GONE
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                        // Scale runs linearly from 0.9 at leavePercent 0 to 1.0 at 1; for example,
                        // 0.5 gives 0.95.
                        customLayout.scaleX = 0.9f + leavePercent * (1.0f - 0.9f)
                        customLayout.scaleY = 0.9f + leavePercent * (1.0f - 0.9f)
                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                        // This is the mirror of onLeave: 1.0 at enterPercent 0 down to 0.9 at 1,
                        // so 0.5 also gives 0.95.
                        customLayout.scaleX = 1.0f - enterPercent * (1.0f - 0.9f)
                        customLayout.scaleY = 1.0f - enterPercent * (1.0f - 0.9f)
                    }

                })
                // A tap jumps without animation; only the rank tab also records a "RANKING_CLICK"
                // behaviour.
                commonPagerTitleView.setOnClickListener {
                    mBinding.viewPager.setCurrentItem(index, false)
                    if (index == 1) {
                        viewModel.createBehaviour("RANKING_CLICK")
                    }
                }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_MATCH_EDGE
                // A zero line height hides the indicator line, so the title views alone show which
                // tab is selected.
                indicator.lineHeight = 0f
                return indicator
            }
        }
        mViewDataBinding.magicIndicator.navigator = commonNavigator
        // The helper forwards pager scroll and selection to the indicator, which in turn calls the
        // title listeners above.
        ViewPagerHelper.bind(mViewDataBinding.magicIndicator, mViewDataBinding.viewPager)

        val bannerAdapter = SearchHintBannerAdapter()
        mBinding.banner.setAdapter(bannerAdapter)
        viewModel.searchHints.observe(viewLifecycleOwner, Observer {
            // The banner position is read before setDatas and restored after it, so replacing the
            // hints does not jump back to the first one.
            val index = mBinding.banner.currentItem
            bannerAdapter.setDatas(it ?: emptyList())
            mBinding.banner.setCurrentItem(index)
        })

        // data may be null, so the search screen receives a nullable text.
        bannerAdapter.setOnBannerListener { data, position ->
            Navigator.toSearch(data?.text)
        }
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onPageSelected(position: Int) {
                // Page 2 switches the root, the rounded box and the image to the star theme, and
                // logs "STAR_DETAIL_CLICK" on every selection of that page.
                if (position == 2) {
                    mBinding.rootLayout.setBackgroundColor(Color.parseColor("#61381C"))
                    mBinding.roundLayout.setBackgroundColor(Color.parseColor("#967D6C"))
                    mBinding.imageView.setImageResource(R.mipmap.ic_theater_star)
                    viewModel.createBehaviour("STAR_DETAIL_CLICK")
                } else {
                    mBinding.rootLayout.setBackgroundColor(Color.parseColor("#FFFFFF"))
                    mBinding.roundLayout.setBackgroundColor(Color.parseColor("#F4F5F7"))
                    mBinding.imageView.setImageResource(R.mipmap.ic_theater_normal)
                }
                (viewModel.searchHints.value ?: emptyList()).let {
                    it.forEach { data ->
                        data.tabIndex = mBinding.viewPager.currentItem
                    }
                    viewModel.searchHints.value = it
                    // This rebuilds the title views, which is why the block below explicitly sets
                    // each tab's selected or deselected look for the new page.
                    commonNavigator.notifyDataSetChanged()
                }
                // without the star tab there is no title view at index 2
                when (position) {
                    // totalCount is passed as 1, but the listener methods never read it. On moving
                    // to page 2, titles 0 and 1 are deselected while currentItem is 2, so they
                    // take the lighter colours.
                    0 -> {
                        commonNavigator.getPagerTitleView(0).onSelected(0, 1)
                        commonNavigator.getPagerTitleView(1).onDeselected(1, 1)
                        commonNavigator.getPagerTitleView(2)?.onDeselected(2, 1)
                    }

                    1 -> {
                        commonNavigator.getPagerTitleView(1).onSelected(1, 1)
                        commonNavigator.getPagerTitleView(0).onDeselected(0, 1)
                        commonNavigator.getPagerTitleView(2)?.onDeselected(2, 1)
                    }

                    2 -> {
                        commonNavigator.getPagerTitleView(2)?.onSelected(2, 1)
                        commonNavigator.getPagerTitleView(0).onDeselected(0, 1)
                        commonNavigator.getPagerTitleView(1).onDeselected(1, 1)
                    }
                }
            }

            // Scroll progress reaches the indicator through ViewPagerHelper, so only
            // onPageSelected needs logic here.
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
        })
    }
}
