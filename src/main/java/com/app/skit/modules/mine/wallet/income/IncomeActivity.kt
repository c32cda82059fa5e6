/*
 * Shows a two-page income screen: a ViewPager2 holding the coin and cash record fragments, with a
 * MagicIndicator tab strip above it whose titles come from a string array resource. The view
 * model's user LiveData is copied into the binding each time it emits. The routed "tabIndex"
 * attribute picks the starting page. It is applied only after the navigator is installed and the
 * helper has linked strip and pager, and the strip is also told about the selection directly.
 */
package com.app.skit.modules.mine.wallet.income

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.app.skit.R
import com.app.skit.databinding.ActivityIncomeBinding
import com.app.skit.modules.mine.wallet.income.cash.CashRecordFragment
import com.app.skit.modules.mine.wallet.income.coin.CoinRecordFragment
import com.app.skit.widgets.PagerTitleView
import com.blankj.utilcode.util.SizeUtils
import com.pelnono.common.adapter.viewpager2.LazyFragmentStateAdapter2
import com.pelnono.common.mvvm.MvvmActivity
import com.pelnono.common.widget.Viewpager2Helper
import mvvm.BindingConfig
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.BarUtils

@com.xiaojinzi.component.anno.RouterAnno(hostAndPath = "mine/wallet/income")
class IncomeActivity : MvvmActivity<ActivityIncomeBinding, IncomeActivityViewModel>() {

    /**
     * Filled from the router's "tabIndex" attribute; stays 0, the coin records page, when the
     * attribute is absent.
     */
    @com.xiaojinzi.component.anno.AttrValueAutowiredAnno("tabIndex")
    var tabIndex = 0

    /**
     * Read lazily so resources are touched only once the activity exists; its size sets both the
     * tab count and the offscreen limit, so it must hold one title per fragment, in the same
     * order.
     */
    private val titles by lazy { resources.getStringArray(R.array.income_tab_titles) }

    override val viewModel: IncomeActivityViewModel by viewModel()

    override fun getBindingConfig(): BindingConfig {
        return BindingConfig(
            R.layout.activity_income,
            6,
            viewModel
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A color of 0 is fully transparent, so the padding added to the title bar keeps its
        // content out from under the status bar.
        BarUtils.setStatusBarColor(this, 0, false)
        BarUtils.addStatusBarPadding(dataBinding.clTitleBar)

        dataBinding.btnBack.setOnClickListener { finish() }
        // Each emitted user replaces the binding's userModel.
        viewModel.userModel.observe(this) { user ->
            dataBinding.userModel = user
        }

        // List order fixes page indices: 0 is coin records and 1 is cash records, matching the
        // title positions used by the tab clicks and by tabIndex.
        val fragments = arrayListOf<Fragment>()
        fragments.add(CoinRecordFragment.newInstance())
        fragments.add(CashRecordFragment.newInstance())
        dataBinding.viewPager.adapter = LazyFragmentStateAdapter2(
            supportFragmentManager,
            lifecycle,
            fragments
        )
        // With two titles the limit is 2, so both pages stay alive and switching tabs does not
        // recreate either fragment.
        dataBinding.viewPager.offscreenPageLimit = titles.size

        val navigator = CommonNavigator(this)
        navigator.setAdjustMode(true)
        navigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    setMode(LinePagerIndicator.MODE_WRAP_CONTENT)
                    setXOffset(14F)
                    setLineHeight(8F)
                    setColors(intArrayOf(Color.parseColor("#FF7F08")))
                }
            }

            // Clicking a title moves the pager to that index; the pager-to-strip direction is
            // handled by the bind call below.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return PagerTitleView(context).apply {
                    text = titles[index]
                    setSelectedTextSize(18F)
                    setNormalTextSize(18F)
                    setPadding(SizeUtils.dp2px(12F), 0, SizeUtils.dp2px(12F), 0)
                    selectedColor = Color.parseColor("#FF7F08")
                    normalColor = Color.BLACK
                    setOnClickListener { dataBinding.viewPager.currentItem = index }
                }
            }
        })

        dataBinding.tabLayout.navigator = navigator

        Viewpager2Helper.bind(dataBinding.tabLayout, dataBinding.viewPager)
        dataBinding.viewPager.currentItem = tabIndex
        // When tabIndex is 0 the pager is already on that page and does not report a change, so
        // this call marks the starting title as selected either way.
        dataBinding.tabLayout.onPageSelected(tabIndex)
    }
}
