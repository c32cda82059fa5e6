/*
 * Builds the invite details screen: a two-page ViewPager2 (friend details, then income details)
 * driven by a MagicIndicator tab bar, plus a header showing the friend count. initView sets up the
 * status bar and back button, then the pager, then the tab navigator, then binds the two together.
 * The header text comes from the view model's inviteCount LiveData, which the view model fills
 * with a request started as soon as it is created. Tab clicks reach the pager through the
 * activity's dataBinding, so the tab adapter holds a reference to the activity.
 */
package com.app.skit.modules.welfare.invite

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.app.skit.R
import com.app.skit.databinding.ActivityInviteDetailsBinding
import com.app.skit.modules.welfare.invite.friend.InviteFriendDetailsFragment
import com.app.skit.modules.welfare.invite.income.InviteIncomeDetailsFragment
import com.pelnono.common.adapter.viewpager2.LazyFragmentStateAdapter
import com.pelnono.common.mvvm.MvvmActivity
import com.pelnono.common.widget.Viewpager2Helper
import config.BindingConfig
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.koin.androidx.viewmodel.ext.android.viewModel
import router.Route
import utils.BarUtils

/**
 * 路由地址：邀请详情页
 */
@Route(hostAndPath = "welfare/inviteDetails")
class InviteDetailsActivity : MvvmActivity<ActivityInviteDetailsBinding, InviteDetailsActivityViewModel>() {

    /**
     * Koin provides the view model, which must be registered with a DataRepository dependency.
     */
    override val viewModel: InviteDetailsActivityViewModel by viewModel<InviteDetailsActivityViewModel>()

    override fun getBindingConfig(): BindingConfig {
        // Hands the view model to the layout binding together with the layout resource.
        return BindingConfig(R.layout.activity_invite_details, 6, viewModel)
    }

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBar(this, 0, true)
        // Pads the title bar so its content sits below the status bar.
        BarUtils.fitStatusBar(dataBinding.clTitleBar)
        dataBinding.btnBack.setOnClickListener {
            finish()
        }

        // Titles and fragments are matched by index, so both lists must keep the same order and
        // length.
        val titleList = arrayListOf("好友明细", "收益明细")
        val fragmentList = arrayListOf<Fragment>(
            InviteFriendDetailsFragment.newInstance(),
            InviteIncomeDetailsFragment.newInstance()
        )
        // Fragments are created here, before the pager is attached to the adapter.
        dataBinding.viewPager2.adapter = LazyFragmentStateAdapter(this, fragmentList)

        val base = CommonNavigator(this)
        // Adjust mode spreads the two tabs evenly across the indicator's width.
        base.setAdjustMode(true)
        base.adapter = TabAdapter(titleList, this)
        dataBinding.magicIndicator.navigator = base
        // Keeps the tab selection and the pager page in step in both directions.
        Viewpager2Helper.bind(dataBinding.magicIndicator, dataBinding.viewPager2)

        // Observation is tied to the activity's lifecycle, so updates stop once it is destroyed.
        viewModel.inviteCount.observe(this) {
            dataBinding.tvFriendCount.text = "好友人数 $it"
        }

    }

    /**
     * Supplies one title view per entry in mTitles, and a line indicator that is given zero
     * height.
     */
    class TabAdapter(
        private val mTitles: ArrayList<String>,
        private val activity: InviteDetailsActivity
    ) : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return mTitles.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val colorTransitionPagerTitleView = TabTitleView(context)
            // Clicking a tab switches pages through the activity's pager.
            colorTransitionPagerTitleView.setOnClickListener { v: View? ->
                onTabClick(
                    activity,
                    index,
                    v
                )
            }
            colorTransitionPagerTitleView.setText(mTitles[index])
            colorTransitionPagerTitleView.setTextSize(16f)
            // Unselected tabs are grey and the selected tab is green; the base view switches
            // between these colours.
            colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#919191"))
            colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#21EB9B"))
            return colorTransitionPagerTitleView
        }

        /**
         * Adds bold text to the selected tab on top of the colour change from the superclass.
         */
        class TabTitleView(context: Context) : SimplePagerTitleView(context) {
            override fun onSelected(index: Int, totalCount: Int) {
                super.onSelected(index, totalCount)
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                super.onDeselected(index, totalCount)
                typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            indicator.mode = LinePagerIndicator.MODE_MATCH_EDGE
            // With a line height of zero the indicator line is not drawn, so only the title colour
            // and weight show which tab is selected.
            indicator.lineHeight = 0f
            return indicator
        }

        companion object {
            private fun onTabClick(activity: InviteDetailsActivity, index: Int, v: View?) {
                // Passing false jumps to the page without the scrolling animation.
                activity.dataBinding.viewPager2.setCurrentItem(index, false)
            }
        }
    }

}
