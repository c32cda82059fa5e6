/*
 * Hosts the main screen as a bottom tab bar bound to a ViewPager2 with four or five tabs,
 * depending on a stored "welfare" flag. setupTabs builds both from index-aligned title, icon and
 * fragment lists, and tab selection and page selection keep each other in sync. initView runs
 * setupTabs first, restores the saved tab, and then wires app-wide channel events and the edit bar
 * of the follow tab to the view model. The lifecycle methods together show a wake-up ad when the
 * app returns from the background, and a double back press within two seconds ends the process.
 */
package com.app.skit.modules

import ads.AdTools
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.app.skit.R
import com.app.skit.app.viewModel.AppShareViewModel
import com.app.skit.data.AppStorage
import com.app.skit.data.enum_.ADType
import com.app.skit.data.event.AppEvent
import com.app.skit.data.models.AdsItem
import com.app.skit.databinding.ActivityMainBinding
import com.app.skit.modules.follow.FollowFragment
import com.app.skit.modules.main.recommend.Recommend2Fragment
import com.app.skit.modules.mine.MineFragment
import com.app.skit.modules.theater.TheaterFragment2
import com.app.skit.modules.welfare.Welfare2Fragment
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.pelnono.common.adapter.viewpager2.LazyFragmentStateAdapter
import com.pelnono.common.mvvm.MvvmActivity
import config.BindingConfig
import ext.throttleClick
import kotlin.system.exitProcess
import app.ui.ShareTool
import app.ui.applicationViewModels
import com.blankj.utilcode.util.ActivityUtils
import me.majiajie.pagerbottomtabstrip.NavigationController
import me.majiajie.pagerbottomtabstrip.PageNavigationView
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener
import app.skit.utils.Navigator
import org.koin.androidx.viewmodel.ext.android.viewModel
import router.Route
import session.SessionEvent
import util.StatusBarHelper
import widget.TabItemView

@Route(hostAndPath = "main/root")
class MainActivity : MvvmActivity<ActivityMainBinding, MainActivityViewModel>() {

    override val viewModel: MainActivityViewModel by viewModel()
    /**
     * Application-scoped model, so state in it outlives this activity.
     */
    private val appShareViewModel by applicationViewModels<AppShareViewModel>()

    override fun getBindingConfig(): BindingConfig =
        BindingConfig(R.layout.j, 6, viewModel)

    /**
     * Lazy because resources can only be read once the activity is attached; used when the welfare
     * flag is on, while tabTitles1 is used when it is off.
     */
    private val tabTitles by lazy {
        resources.getStringArray(R.array.e)
    }
    private val tabTitles1 by lazy {
        resources.getStringArray(R.array.f)
    }

    /**
     * Each icon list is index-aligned with its title array and fragment list; the lists with and
     * without welfare differ only by their third entry.
     */
    private val normalIconsWithWelfare = listOf(
        R.mipmap.T,
        R.mipmap.B0,
        R.mipmap.Z0,
        R.mipmap.D,
        R.mipmap.h0
    )

    private val normalIconsNoWelfare = listOf(
        R.mipmap.T,
        R.mipmap.B0,
        R.mipmap.D,
        R.mipmap.h0
    )

    private val checkedIconsWithWelfare = listOf(
        R.mipmap.U,
        R.mipmap.C0,
        R.mipmap.a1,
        R.mipmap.E,
        R.mipmap.j0
    )

    private val checkedIconsNoWelfare = listOf(
        R.mipmap.U,
        R.mipmap.C0,
        R.mipmap.E,
        R.mipmap.j0
    )

    /**
     * Set and cleared by the ad callbacks in showAds, and read by onResume so that a second
     * wake-up ad is not started over one still on screen.
     */
    private var isAdShowing = false

    private var isFirstLoad = true

    /**
     * Set in onStop and consumed, then cleared, by the next onResume.
     */
    private var wokeUp = false

    /**
     * Null until setupTabs builds it, so anything calling setSelect before then has no effect.
     */
    private var navigationController: NavigationController? = null

    /**
     * Starts at 0, so the first back press is always far outside the interval and only shows the
     * toast.
     */
    private var lastBackPressTime = 0L
    private val BACK_PRESS_INTERVAL = 2000L // 两次点击间隔：2秒

    companion object {
        const val RECREATE_KEY = "recreate"
        const val TAB_INDEX_KEY = "tab_index"
    }

    private fun setupTabs() {
        val customBuilder: PageNavigationView.CustomBuilder? = dataBinding.navigationView.custom()

        // 根据福利模块开关选择不同的配置
        val result = AppStorage.getInstance().getBoolean("welfare")
        val titles = if (result) tabTitles else tabTitles1
        val currentCheckedIcons = if (result) checkedIconsWithWelfare else checkedIconsNoWelfare
        val currentNormalIcons = if (result) normalIconsWithWelfare else normalIconsNoWelfare

        // The title array sets the tab count, so each icon list must have at least as many entries
        // or the indexing throws.
        for (i in titles.indices) {
            val tabItem = createTabItem(
                normalDrawableResId = currentNormalIcons[i],
                checkedDrawableResId = currentCheckedIcons[i],
                tabTitle = titles[i],
                position = i
            )
            customBuilder?.addItem(tabItem)
        }
        navigationController = customBuilder?.build()

        // 设置默认选中项
        dataBinding.viewPager.currentItem = 0
        // 配置ViewPager2
        dataBinding.viewPager.offscreenPageLimit = 4
        // Swiping is disabled, so pages change only through the tab bar or setSelect calls.
        dataBinding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        dataBinding.viewPager.isUserInputEnabled = false

        // 根据福利模块开关选择不同的Fragment列表
        val fragmentList = if (result) {
            // 包含福利模块的5个Fragment
            mutableListOf<Fragment>(
                Recommend2Fragment.getInstance(),  // 0. 推荐
                TheaterFragment2.newInstance(),   // 1. 短剧
                Welfare2Fragment.newInstance(),    // 2. 福利
                FollowFragment.newInstance(),    // 3. 收藏
                MineFragment.newInstance()    // 4. 我的
            )
        } else {
            // 不包含福利模块的4个Fragment
            mutableListOf<Fragment>(
                Recommend2Fragment.getInstance(),  // 0. 推荐
                TheaterFragment2.newInstance(),   // 1. 短剧
                FollowFragment.newInstance(),    // 2. 收藏
                MineFragment.newInstance()    // 3. 我的
            )
        }

        // The fragment order must match the tab order, since a tab index is used directly as the
        // page index.
        val adapter = LazyFragmentStateAdapter(this, fragmentList)
        dataBinding.viewPager.adapter = adapter

        // 设置导航栏和ViewPager2的关联
        navigationController?.addTabItemSelectedListener(object : OnTabItemSelectedListener {
            private var lastRepeatTime = 0L
            private val repeatInterval = 200L // 防抖时间间隔

            override fun onSelected(index: Int, old: Int) {
                viewModel.setTabIndex(index)
                // Tab 0 gets the black bar and a different status bar style; every other tab gets
                // white.
                StatusBarHelper.setStatusBar(this@MainActivity, 0, index != 0)
                dataBinding.navigationView.setBackgroundColor(if (index == 0) Color.BLACK else Color.WHITE)
                dataBinding.viewPager.setCurrentItem(index, false)
            }

            // Only a repeat tap on tab 0 is acted on; for example, taps at 1000 ms and 1150 ms are
            // 150 ms apart, which is within 200 ms, so only the first sets loginEvent.
            override fun onRepeat(index: Int) {
                Log.e("MainActivity", "onRepeat: index -> $index time: ${System.currentTimeMillis()}")
                if (index == 0) {
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - lastRepeatTime > repeatInterval) {
                        lastRepeatTime = currentTime
                        viewModel.loginEvent.value = true
                    }
                }
            }
        })


        // Keeps the tab bar in step when the page changes from code rather than from a tab tap.
        dataBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                navigationController?.setSelect(position)
            }
        })
    }

    private fun initAnalytics() {
        ShareTool.instance.preInit(this, "YOUR_APP_KEY")
        ShareTool.instance.initSdk(this, "YOUR_APP_KEY")
    }

    private fun createTabItem(
        @DrawableRes normalDrawableResId: Int,
        @DrawableRes checkedDrawableResId: Int,
        tabTitle: String,
        position: Int
    ): BaseTabItem {
        return TabItemView(this).apply {
            initialize(normalDrawableResId, checkedDrawableResId, tabTitle)
        }
    }


    private fun showAds(list: List<AdsItem>) {
        // first() throws on an empty list, so callers must pass at least one item. A load failure
        // passes the rest of the list back in, so the next item is tried until none remain.
        val channelSource = list.first().channelSource
        // A channel type with no matching branch opens the ads screen instead of loading an ad in
        // place.
        when (channelSource) {
            ADType.GDT.type -> {
                // If AdTools.instance is null, nothing loads and no fallback is tried.
                AdTools.instance?.loadUnifiedInterstitialAd(list.first(), {
                    isAdShowing = false
                }, {
                    isAdShowing = true
                }, { code, msg ->
                    // 获取广告失败
                    if (list.size > 1) {
                        showAds(list.drop(1))
                    }
                })
            }

            ADType.CSJ.type -> {
                AdTools.instance?.loadFullScreenVideoAd(list.first(), {
                    isAdShowing = false
                }, {
                    isAdShowing = true
                }, { code, msg ->
                    // 获取广告失败
                    if (list.size > 1) {
                        showAds(list.drop(1))
                    }
                })
            }

            ADType.KSHOU.type -> {
                AdTools.instance?.loadKsInterstitialAd(list.first(), {
                    isAdShowing = false
                }, {
                    isAdShowing = true
                }, { code, msg ->
                    // 获取广告失败
                    if (list.size > 1) {
                        showAds(list.drop(1))
                    }
                })
            }

            else -> {
                Navigator.toAds()
            }
        }
    }

    override fun handleBackPressed() {
        // While the follow tab is in edit mode (loading true), back only leaves edit mode.
        if (viewModel.loading.value == true) {
            viewModel.setLoadingState(false)
        } else {
            val currentTime = System.currentTimeMillis()
            // 间隔内再次返回则退出应用
            if (currentTime - lastBackPressTime <= BACK_PRESS_INTERVAL) {
                ActivityUtils.finishAllActivities()
                exitProcess(0)
            } else {
                viewModel.uiEvents().toastEvent().value = resources.getString(R.string.B)
                lastBackPressTime = currentTime
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Re-sends the current tab index, or 0 if none, so observers run again for a relaunch of
        // this activity.
        viewModel.setTabIndex(viewModel.tabIndex.value ?: 0)
    }

    override fun onResume() {
        super.onResume()
        // Ads are cached on every resume, so videoWakeup can be ready by the next return from the
        // background.
        viewModel.cacheAds()
        // Back from the background: the wake-up ads, unless one is still showing.
        if (wokeUp && !isAdShowing) viewModel.ads?.videoWakeup?.takeIf { it.isNotEmpty() }?.let { showAds(it) }
        wokeUp = false
    }

    override fun onStop() {
        super.onStop()
        // Stopped with no screen of the app above it, so the app went to the background.
        wokeUp = ActivityUtils.getTopActivity() == this
    }

    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        // RECREATE_KEY marks the bundle as coming from a recreation, and TAB_INDEX_KEY keeps the
        // page that initView restores.
        outState.putBoolean(RECREATE_KEY, true)
        outState.putInt(TAB_INDEX_KEY, dataBinding.viewPager.currentItem)
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarHelper.setStatusBar(this, 0, false)
        // Must run before the saved tab is restored, because it creates navigationController.
        setupTabs()
        // Until a UC channel's install has been reported, each start reports the launch.
        if (!AppStorage.instance.installed) viewModel.uploadLaunchEvent(AppStorage.instance.channel)

        appShareViewModel.logTest()

        // 恢复上次选中的tab
        savedInstanceState?.let {
            if (it.containsKey(TAB_INDEX_KEY)) {
                val savedIndex = it.getInt(TAB_INDEX_KEY)
                // Selecting through the tab bar also moves the pager, through its onSelected
                // listener.
                navigationController?.setSelect(savedIndex)
            }
        }

        receiveEvent<SessionEvent.TokenExpired> {
            viewModel.onTokenExpired()
        }

        receiveEvent<AppEvent.SwitchMainPage> { event ->
            navigationController?.setSelect(event.position)
            if (event.action == "receiveWelfare") {
                // The welfare page is also told to switch to its own page 1.
                sendEvent(AppEvent.SwitchWelfarePage(1))
            }
        }

        receiveEvent<AppEvent.ViewRankEvent> {
            // Tab 1 is the second fragment in both layouts.
            navigationController?.setSelect(1)
        }

        receiveEvent<AppEvent.SaveWatchSkitData> { event ->
            viewModel.saveWatchRecord(event.id, event.seconds, event.number, event.moduleType)
        }

        // Both countdown and loading set the edit bar's visibility, so whichever emitted last
        // decides it.
        viewModel.countdown.observe(this) { value ->
            if (value <= 0) {
                dataBinding.editBar.visibility = View.GONE
            } else {
                dataBinding.editBar.visibility = View.VISIBLE
            }
        }
        // The follow tab's edit mode shows the edit bar.
        viewModel.loading.observe(this) { editing ->
            dataBinding.editBar.visibility = if (editing) View.VISIBLE else View.GONE
        }
        // A clickable view with an empty listener takes taps on the bar, so they do not reach the
        // views under it.
        dataBinding.llEditLayout.setOnClickListener { }
        dataBinding.btnAllCheck.throttleClick(500) {
            // The check compares with false, so a null overlayVisible goes to the cancel branch.
            if (viewModel.overlayVisible.value == false) {
                // The watch count is passed along, or 0 when it is unset.
                sendEvent(AppEvent.EventAllCheck(viewModel.watchCount.value ?: 0))
            } else {
                sendEvent(AppEvent.EventAllCheckCancel(viewModel.watchCount.value ?: 0))
            }
        }
        dataBinding.btnDelete.throttleClick(500) {
            // Delete is sent only when selections is true; otherwise the tap does nothing.
            if (viewModel.selections.value == true) {
                sendEvent(AppEvent.EventDelete(viewModel.watchCount.value ?: 0))
            }
        }

        viewModel.overlayVisible.observe(this) { value ->
            if (value) {
                // The label reads "cancel select all" while the overlay is visible and "select
                // all" otherwise, matching the event the button sends.
                dataBinding.btnAllCheck.setText("取消全选")
            } else {
                dataBinding.btnAllCheck.setText("全选")
            }
        }

        viewModel.selections.observe(this) { value ->
            if (value) {
                // The darker text marks the delete button as active when selections is true.
                dataBinding.btnDelete.setTextColor(Color.parseColor("#73777A"))
            } else {
                dataBinding.btnDelete.setTextColor(Color.parseColor("#C6C8C7"))
            }
        }
    }
}
