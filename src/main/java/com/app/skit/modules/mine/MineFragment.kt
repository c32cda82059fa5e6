/*
 * Builds the account tab screen by binding the user model, login state and ad list held by
 * MineFragmentViewModel to the layout, and reacting to the tab index shared through
 * MainActivityViewModel and to AppEvent.WXPayEvent results. initViewAndData registers every
 * observer and click handler once, so later data moves from the view model's LiveData into direct
 * view updates. showAds consumes a mutable copy of the ad list from its front: each network ad
 * goes to AdTools, and a load error falls through to the next item. Ads of any other channel are
 * gathered into one looping banner. onVisible refreshes the user and logs out when the account
 * check reports the account invalid.
 */
package com.app.skit.modules.mine

import ads.AdTools
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import binding.BindingConfig
import com.app.skit.R
import com.app.skit.data.AppStorage
import com.app.skit.data.enum_.ADType
import com.app.skit.data.enum_.WXPayState
import com.app.skit.data.event.AppEvent
import com.app.skit.data.models.AdsItem
import com.app.skit.databinding.FragmentMineBinding
import com.app.skit.modules.MainActivityViewModel
import com.app.skit.modules.main.video.adapter.BannerAdapter
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.SizeUtils
import com.drake.channel.receiveEvent
import com.pelnono.common.mvvm.MvvmFragment
import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener
import dialog.CommonDialog
import ext.click
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import router.Router
import util.AdLinkHelper
import util.ScreenUtil

class MineFragment : MvvmFragment<FragmentMineBinding, MineFragmentViewModel>() {

    /**
     * Obtained with Koin's sharedViewModel, so this tab index is the same instance the host
     * activity holds.
     */
    private val mainViewModel: MainActivityViewModel by sharedViewModel()

    /**
     * Fragment-scoped view model; the same instance is handed to data binding in
     * getDataBindingConfig.
     */
    override val viewModel: MineFragmentViewModel by viewModel()

    companion object {
        @JvmStatic
        fun newInstance(): MineFragment = MineFragment()
    }

    override fun getDataBindingConfig(): BindingConfig {
        // 6 is the data binding variable id of the view model
        return BindingConfig(R.layout.fragment_mine, 6, viewModel)
    }

    override fun initViewAndData(savedInstanceState: Bundle?) {
        // Only a successful payment refreshes the user, so the VIP texts below pick up the new
        // state; other payment states are ignored.
        receiveEvent<AppEvent.WXPayEvent> { value ->
            if (value.result.state == WXPayState.SUCCESS) {
                viewModel.refreshUserInfo()
            }
        }

        mainViewModel.tabIndex.observe(viewLifecycleOwner) {
            when (it) {
                // Only the Mine tab's index triggers onMineTabSelected: 4, or 3 without the welfare tab.
                (if (AppStorage.instance.getBoolean("welfare")) 4 else 3) -> viewModel.onMineTabSelected()
            }
        }

        // Runs on every user emission. In test-play mode the id row is hidden and the fixed upsell
        // texts are shown whatever the VIP state. Otherwise a VIP user sees vipTime and a
        // different action label, and everyone else sees the upsell texts.
        viewModel.userModel.observe(viewLifecycleOwner) {
            dataBinding.setUserModel(it)

            if (it != null) {
                dataBinding.atvUserId.text = it.uid.toString()
            }
            if (AppStorage.instance.isTestPlay) {
                dataBinding.testPlayView.visibility = View.VISIBLE
                dataBinding.rllIdLayout.visibility = View.GONE
                dataBinding.atvVipDesc.text = "成为尊享会员，尊享面广告特权"
                dataBinding.atvVipAction.text = "开通会员"
            } else {
                dataBinding.testPlayView.visibility = View.GONE
                dataBinding.rllIdLayout.visibility = View.VISIBLE
                if (it!!.vip){
                    dataBinding.atvVipDesc.text = it.vipTime
                    dataBinding.atvVipAction.text = "会员中心"
                } else{
                    dataBinding.atvVipDesc.text = "成为尊享会员，尊享面广告特权"
                    dataBinding.atvVipAction.text = "开通会员"
                }
            }
        }
        // A true value means logged in, so the button offers logout; false offers login.
        viewModel.loginState.observe(viewLifecycleOwner) { value ->
            if (value) {
                dataBinding.btnLogin.text = resources.getString(R.string.logout)
            } else {
                dataBinding.btnLogin.text = resources.getString(R.string.login)
            }
        }

        dataBinding.btnWalletMore.click(500) {
            viewModel.openWallet()
        }

        dataBinding.civUserAvatar.click(500) {

        }
        dataBinding.atvUserName.click(500) {

        }
        dataBinding.rllIdLayout.click(500) {

        }


        // In test-play mode the button routes to the login page. Otherwise it asks for
        // confirmation in a dialog that cannot be dismissed by cancelling, and only confirming
        // logs out.
        dataBinding.btnLogin.setOnClickListener {
            if (AppStorage.instance.isTestPlay) {
                Router.getInstance().build("index/login").navigation()
            } else {
                CommonDialog.Builder(
                    requireContext(),
                    content = "确定要退出登录吗？",
                    onConfirm = {
                        viewModel.logout()
                    },
                    cancelable = false
                ).show()
            }
        }

        // A null or empty list clears the banner container and hides the whole ad area. Otherwise
        // a mutable copy is passed on, so showAds can remove items without touching the LiveData
        // value.
        viewModel.bannerList.observe(viewLifecycleOwner) { bannerList ->
            if (bannerList.isNullOrEmpty()) {
                dataBinding.flBannerContainer.removeAllViews()
                dataBinding.adLayout.visibility = View.GONE
            } else {
                val ads = bannerList.toMutableList()
                showAds(ads)
            }
        }

    }

    // Shows the first ad of the list; on a load error the next one is tried
    fun showAds(adsList: MutableList<AdsItem>) {
        // Ends the fallback chain once every item has been tried.
        if (adsList.isEmpty()) {
            return
        }

        // Taking the head shrinks adsList, so each onError below retries with what remains. For
        // example, with [GDT, CSJ], a failed GDT load tries CSJ next; if that fails too, showAds
        // returns on the empty list.
        val item = adsList.removeFirst()

        when (item.channelSource) {
            ADType.GDT.type -> {
                val adsShow = AdTools.instance

                // The width is screen width in dp minus 32, leaving 16 on each side. On load the
                // express view replaces any banner content, and render() is called only after the
                // view is added to the container.
                adsShow?.showGdtExpressAd(
                    requireContext(),
                    item,
                    (ScreenUtil.getScreenWidthDp(Utils.getApp()) - 32).toInt(),
                    onDismiss = {
                        dataBinding.expressAdContainer.removeAllViews()
                        dataBinding.adLayout.visibility = View.GONE
                    },
                    onError = { code, error ->
                        showAds(adsList)
                    },
                ) {
                    dataBinding.adLayout.visibility = View.VISIBLE
                    dataBinding.flBannerContainer.removeAllViews()
                    dataBinding.flBannerContainer.visibility = View.GONE
                    dataBinding.expressAdLayout.visibility = View.VISIBLE
                    dataBinding.expressAdContainer.removeAllViews()
                    dataBinding.expressAdContainer.addView(it)
                    it.render()
                }
            }

            // Follows the GDT pattern, but the width is passed as the unconverted dp value.
            // Dismissal also destroys the ad and hides expressAdLayout.
            ADType.CSJ.type -> {
                val shado = AdTools.instance

                shado?.showCsjExpressAd(
                    item,
                    adWidth = ScreenUtil.getScreenWidthDp(Utils.getApp()) - 32,
                    onAdLoad = { ad, _ ->
                        dataBinding.adLayout.visibility = View.VISIBLE
                        dataBinding.flBannerContainer.removeAllViews()
                        dataBinding.flBannerContainer.visibility = View.GONE
                        dataBinding.expressAdLayout.visibility = View.VISIBLE
                        dataBinding.expressAdContainer.removeAllViews()
                        dataBinding.expressAdContainer.addView(ad.expressAdView)
                    },
                    onDismiss = { ad, _, _, _ ->
                        ad.destroy()
                        dataBinding.expressAdContainer.removeAllViews()
                        dataBinding.adLayout.visibility = View.GONE
                        dataBinding.expressAdLayout.visibility = View.GONE
                    },
                    onError = { code, error ->
                        showAds(adsList)
                    },
                    onAdShow = {
                    }
                )
            }

            // Feed ads go into flBannerContainer rather than the express container, so the express
            // layout is hidden and the banner container is shown instead.
            ADType.KSHOU.type -> {
                val adsShow = AdTools.instance
                adsShow?.showKsFeedAd(
                    item,
                    ScreenUtil.getScreenWidthDp(Utils.getApp()).toInt() - 32,
                    onDismiss = {
                        dataBinding.flBannerContainer.removeAllViews()
                        dataBinding.adLayout.visibility = View.GONE
                    },
                    onError = { code, error ->
                        showAds(adsList)
                    }
                ) { ad ->
                    dataBinding.adLayout.visibility = View.VISIBLE
                    dataBinding.expressAdContainer.removeAllViews()
                    dataBinding.expressAdLayout.visibility = View.GONE
                    dataBinding.flBannerContainer.visibility = View.VISIBLE
                    dataBinding.flBannerContainer.removeAllViews()
                    dataBinding.flBannerContainer.addView(ad.getFeedView(requireContext()))
                }
            }

            else -> {
                // Any other channel, NORMAL included, is shown in a banner built here; the express
                // area is cleared first so only one kind of ad is visible.
                dataBinding.adLayout.visibility = View.VISIBLE
                dataBinding.expressAdContainer.removeAllViews()
                dataBinding.expressAdLayout.visibility = View.GONE
                dataBinding.flBannerContainer.visibility = View.VISIBLE
                dataBinding.flBannerContainer.removeAllViews()

                // the remaining normal ads are shown together in one banner
                val normals = adsList.filter { it.channelSource == ADType.NORMAL.type }
                    .toMutableList()

                // The NORMAL items are taken out of adsList, so they appear only in this banner.
                // For example, a head N1 with adsList [GDT, N2] gives normals [N2], which becomes
                // [N1, N2] after the insert below, and leaves [GDT] in adsList.
                if (normals.isNotEmpty()) {
                    adsList.removeAll(normals)
                }
                // The consumed head goes first, so an item of an unrecognised channel still lands
                // on the banner's first page.
                normals.add(0, item)

                val banner = Banner<AdsItem, BannerAdapter>(context)
                // Pages advance every 5000 ms, and corners are rounded by 10.
                banner.setLoopTime(5000L)
                banner.setBannerRound(10.0f)
                // -1 makes the banner fill the width; the height comes from SizeUtils.dp2px(146.0f).
                dataBinding.flBannerContainer.addView(banner, -1, SizeUtils.dp2px(146.0f))
                (banner.layoutParams as FrameLayout.LayoutParams).apply {
                    // 16 dp on each side, the same total of 32 that is subtracted from the express
                    // ad widths above.
                    marginStart = SizeUtils.dp2px(16.0f)
                    marginEnd = SizeUtils.dp2px(16.0f)
                }
                val banneAdapter = BannerAdapter()
                banner.setAdapter(banneAdapter)
                banneAdapter.setDatas(normals)

                // The first item is reported before any page change. Each later selection reports
                // normals[position], the same list given to the adapter, so positions line up.
                viewModel.setAdsId(normals.first())
                banner.addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageSelected(position: Int) {
                        viewModel.setAdsId(normals[position])
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })

                // A click opens the item's link, passing an empty string when link is null, and
                // then records the click through the view model.
                banner.setOnBannerListener { adsItem, _ ->
                    AdLinkHelper.open(adsItem.link ?: "")
                    viewModel.adClick(adsItem)
                }
            }
        }

    }

    /**
     * Every time the fragment becomes visible, the user info is refreshed and the account is
     * checked; a true result from checkAccountInvalid leads to logout.
     */
    override fun onVisible() {
        super.onVisible()
        viewModel.refreshUserInfo()

        viewModel.checkAccountInvalid {
            if (it) {
                viewModel.logout()
            }
        }
    }

}
