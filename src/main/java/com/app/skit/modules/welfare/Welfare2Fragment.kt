/*
 * Drives the welfare tab, which holds the income balance, invite sharing and copying, a list of ad
 * tasks and a daily cash-reward pop-up. The view model supplies ads, incomeBalance and inviteLink
 * as LiveData. onInitView binds clicks and observers, onSupportVisible refreshes the invite link
 * that the share and copy handlers read at click time, and onResume refreshes the balance. When
 * the shared tab index becomes 2, the pop-up is shown at most once per local calendar day, guarded
 * by a date-stamped boolean in AppStorage. In test-play mode most actions route to "index/login"
 * instead. Ad taps either load a Tencent reward video or open the "video/ads" route with the item
 * as JSON.
 */
package com.app.skit.modules.welfare

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import ads.AdTools
import com.app.skit.R
import com.app.skit.data.AppStorage
import com.app.skit.data.GsonUtils
import com.app.skit.data.enum_.ADType
import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.IncomeBalanceModel
import com.app.skit.databinding.FragmentWelfare2Binding
import com.app.skit.modules.MainActivityViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelnono.common.mvvm.MvvmFragment
import config.BindingConfig
import app.welfare.dialog.AdsRewardDialog
import app.welfare.dialog.CashRewardDialog
import app.welfare.dialog.IncomeTipDialog
import ext.throttleClickAction
import dialog.LoadingDialog
import app.skit.utils.Navigator
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import router.Router
import router.RouterPath
import share.ShareChannel.SMS
import share.ShareChannel.Wechat
import share.ShareChannel.WechatGroup
import dialog.ShareDialog
import share.ShareDialogHelper
import share.ShareInvite
import spans.appendSpan
import styles.ClickableSpanCreator

class Welfare2Fragment :
    MvvmFragment<FragmentWelfare2Binding, Welfare2FragmentViewModel>() {

    /**
     * Set in initAdapter, which onInitView calls before registering the ads observer that feeds
     * it, so submitList never reaches an uninitialized field.
     */
    private lateinit var mWelfareTaskListAdapter: WelfareTaskListAdapter
    private var callback: AdsRewardDialog.Builder? = null

    /**
     * Lazy, so requireContext() is first called on the first GDT ad tap, when the fragment is
     * attached; the same instance is shown and dismissed for every load.
     */
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(requireContext())
    }

    override fun getBindingConfig(): BindingConfig {
        // 6 is the data binding variable id of the view model
        return BindingConfig(
            R.layout.fragment_welfare2, 6, viewModel
        )
    }

    /**
     * Scoped to this fragment, while mainViewModel is shared with the host activity and supplies
     * tabIndex.
     */
    override val viewModel: Welfare2FragmentViewModel by viewModel()

    private val mainViewModel: MainActivityViewModel by sharedViewModel()

    override fun onInitView(savedInstanceState: Bundle?) {
        initAdapter()

        // Each button here uses a 500 ms throttle, so a rapid double tap triggers only one
        // navigation.
        binding.btnIncome.throttleClickAction(500) {
            Router.create().path(RouterPath.welfare.ACT_INCOME_DETAILS).navigate()
        }

        binding.btnIncomeInvite.throttleClickAction(500) {
            Router.create().path(RouterPath.welfare.ACT_INVITE_DETAILS).navigate()
        }

        binding.btnAccountBalance.throttleClickAction(500) {
            Router.create().path(RouterPath.ucenter.ACT_WITHDRAW).navigate()
        }

        // Only the second part of each title gets the green span; the prefix keeps the default
        // text style.
        binding.tvInviteTitle.text = "邀请好友，每日".appendSpan(
            "现金赚不停！", ClickableSpanCreator(
                Color.parseColor("#21EB9B")
            )
        )
        binding.tvAdsTitle.text = "看广告，得".appendSpan(
            "高额现金！", ClickableSpanCreator(
                Color.parseColor("#21EB9B")
            )
        )

        // In test-play mode, this button and the other invite and task actions go to the login
        // route instead of their usual target.
        binding.btnDetails.throttleClickAction(500) {
            if (AppStorage.getInstance().isTestPlay) {
                Router.create().path("index/login").navigate()
            } else {
                Navigator.toInviteDetails(requireContext())
            }
        }

        binding.btnIncomeTip.throttleClickAction(500) {
            IncomeTipDialog.Builder(requireContext()).show()
        }

        binding.btnInvite.throttleClickAction(500) {
            if (AppStorage.getInstance().isTestPlay) {
                Router.create().path("index/login").navigate()
            } else {
                // Read at click time, so it holds the link from the last refreshInviteLink() call
                // in onSupportVisible. A null link shares an empty string.
                val url = viewModel.inviteLink.value ?: ""
                ShareDialog.Builder(ActivityUtils.getTopActivity(), object : ShareInvite {

                    override fun launchShare(dialog: ShareDialog) {
                        // The three share texts differ only in some lines and in the channel they
                        // go to; each ends with the url captured when the invite button was
                        // tapped, not when the channel is picked.
                        val sharePerson = "ชวนเพื่อนใหม่ \n" +
                                "Reelboxในอินเดีย\n\n" +
                                "เพิ่มรายได้อย่างไร้ขีดจำกัด！\n" +
                                "คุณจะได้รับรางวัล 200 รูปีทันทีเมื่อเพื่อนกดรับงานใหม่\n" +
                                "ยิ่งชวนเพื่อนมากขึ้น รายได้ที่ได้รับจะยิ่งเพิ่มมากขึ้น\n\n" +
                                "ชวนถึง 100 คน ทำเงินได้มากถึง 15000 รูปี ทุกวันมีรางวัล!\n\n" +
                                "$url"
                        ShareDialogHelper.share(dialog.requireContext(), sharePerson, Wechat)
                    }

                    override fun launchSmsShare(dialog: ShareDialog) {
                        val sharePerson = "ชวนเพื่อนใหม่ \n" +
                                "Reelboxในอินเดีย\n" +
                                "ทำเงินได้ 200 รูปี! \uD83D\uDCB0 รับง่ายๆ ภายใน 30 วิ \n\n" +
                                "ยิ่งชวนเพื่อนมากยิ่งได้เยอะ！\n" +
                                "ยิ่งชวนเพื่อนมากขึ้น รายได้ที่ได้รับจะยิ่งเพิ่มมากขึ้น\n\n" +
                                "ชวนถึง 100 คน ทำเงินได้มากถึง 15000 รูปี ทุกวันมีรางวัล!\n\n" +
                                "$url"
                        ShareDialogHelper.share(dialog.requireContext(), sharePerson, SMS)
                    }

                    override fun launchWechatGroupShare(dialog: ShareDialog) {
                        val sharePerson = "ชวนเพื่อนใหม่ \n" +
                                "Reelboxในอินเดีย\n" +
                                "ทำเงินได้ 200 รูปี! \uD83D\uDCB0 รับง่ายๆ ภายใน 30 วิ \n\n" +
                                "ยิ่งชวนเพื่อนมากยิ่งได้เยอะ！\n" +
                                "ยิ่งชวนเพื่อนมากขึ้น รายได้ที่ได้รับจะยิ่งเพิ่มมากขึ้น\n\n" +
                                "ชวนถึง 100 คน ทำเงินได้มากถึง 15000 รูปี ทุกวันมีรางวัล!\n\n" +
                                "$url"
                        ShareDialogHelper.share(dialog.requireContext(), sharePerson, WechatGroup)
                    }
                }).show()
            }
        }

        binding.btnCopy.throttleClickAction(500) {
            if (AppStorage.getInstance().isTestPlay) {
                Router.create().path("index/login").navigate()
            } else {
                // A null link copies an empty string; the toast is shown either way.
                val url = viewModel.inviteLink.value
                ClipboardUtils.copyText(url ?: "")
                ToastUtils.showShort("复制成功")
            }
        }

        mainViewModel.tabIndex.observe(viewLifecycleOwner) {
        }

        // Gives the layout a model to bind before loadIncomeBalance or the incomeBalance observer
        // supplies a loaded one.
        binding.model = IncomeBalanceModel()

        // Each new ads value replaces the whole task list.
        viewModel.ads.observe(viewLifecycleOwner) {
            mWelfareTaskListAdapter.submitList(it)
        }

        viewModel.incomeBalance.observe(viewLifecycleOwner) {
            binding.model = it
        }

        //登录奖励
        mainViewModel.tabIndex.observe(viewLifecycleOwner) { tabIndex ->
            if (tabIndex != 2) return@observe
            // Runs only while tab 2 is selected. In normal mode the task list and balance are
            // refreshed first, and the daily flag is checked only in the balance success callback,
            // so when the balance load fails no pop-up is shown that time.
            if (!AppStorage.getInstance().isTestPlay) {
                viewModel.refreshTaskList()
                viewModel.loadIncomeBalance({
                    // The key is the local date in "yyyy-MM-dd" form followed by
                    // "_cash_reward_login", so each new day gives a new, unset key and the pop-up
                    // can show again.
                    val curDateStr = TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy-MM-dd")
                    val key = curDateStr + "_cash_reward_login"
                    if (AppStorage.getInstance()
                            .getBoolean(key)
                    ) return@loadIncomeBalance
                    // If ads is still empty here, the list comes from loadTasks and the day is
                    // marked inside its callback. Otherwise the current list is shown and marked
                    // at once.
                    val list =
                        viewModel.ads.value ?: emptyList()
                    if (list.isEmpty()) {
                        val callback = { list: List<AdsItem>? ->
                            showRewardAdsList(list ?: emptyList())
                            AppStorage.getInstance()
                                .setBoolean(key, true)
                        }

                        viewModel.loadTasks(callback)
                    } else {
                        showRewardAdsList(list)
                        AppStorage.getInstance()
                            .setBoolean(key, true)
                    }
                }, { errMsg ->
                })
            } else {
                // The test-play path uses its own key suffix and skips the balance load, so its
                // daily flag is independent of the normal one.
                val curDateStr = TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy-MM-dd")
                val key = curDateStr + "_cash_reward"
                if (AppStorage.getInstance().getBoolean(key)) return@observe
                val list = viewModel.ads.value ?: emptyList()
                if (list.isEmpty()) {
                    viewModel.loadTasks { list ->
                        showRewardAdsList(list ?: emptyList())
                        AppStorage.getInstance().setBoolean(key, true)
                    }
                } else {
                    showRewardAdsList(list)
                    AppStorage.getInstance().setBoolean(key, true)
                }
            }
        }
    }

    /**
     * Refreshes the balance each time the fragment resumes; the callback does nothing further.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refreshIncomeBalance {

        }
    }

    private fun initAdapter() {
        mWelfareTaskListAdapter = WelfareTaskListAdapter()
        binding.rvTaskList.adapter = mWelfareTaskListAdapter
        // Only taps on the btn_task child view of a row are handled, not taps on the whole row.
        mWelfareTaskListAdapter.addOnItemChildClickListener(R.id.btn_task) { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Keeps inviteLink current for the invite and copy buttons, which read it when tapped.
        viewModel.refreshInviteLink()
        val curDateStr = TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy-MM-dd")
        Log.e("Welfare2Fragment", "onSupportVisible curDateStr =====> $curDateStr")
    }

    fun showRewardAdsList(list: List<AdsItem>) {
        // At most the first three ads go into the pop-up. Shorter lists are passed as they are,
        // and an empty list is still passed to the dialog.
        val newList = list.toList().take(3)

        CashRewardDialog.Builder(
            ActivityUtils.getTopActivity(),
            newList
        ) {
            // A null selection is ignored. A chosen ad needs both material and encryptM3u8Link
            // before it is serialized and routed to video/ads, the same check onAdClick makes for
            // non-GDT ads.
            if (it == null) return@Builder
            if (!AppStorage.getInstance().isTestPlay) {
                if (it.material.isNullOrEmpty() || it.encryptM3u8Link.isNullOrEmpty()) {
                    ToastUtils.showShort("广告无效，请重试")
                    return@Builder
                }
                val json = GsonUtils.toJson(it)
                Router.with(requireContext()).path("video/ads")
                    .putString("ad", json).navigate()
            } else {
                Router.create().path("index/login").navigate()
            }
        }.show()
    }

    /** The name the reward helpers (share, income and login rewards) call the pop-up by. */
    fun showRewardAds(list: List<AdsItem>) = showRewardAdsList(list)

    fun onAdClick(b: AdsItem) {
        // GDT ads play through the ad SDK and need only postId; every other channel plays in-app
        // and needs material and encryptM3u8Link.
        if (b.adChannelSource == ADType.GDT.type) {
            if (b.postId.isNullOrEmpty()) {
                ToastUtils.showShort("广告无效，请重试")
                return
            }

            // The reward, show and error callbacks each dismiss this dialog. acceptTask runs when
            // the ad shows and saveWatchAdData once it rewards.
            loadingDialog.show()
            // acceptTask receives only the item's id, while saveWatchAdData receives the whole
            // item plus a callback built from this fragment and that item.
            AdTools.getInstance()?.loadTencentRewardVideoAd(
                b,
                onReward = { map: Map<String, Any>? ->
                    loadingDialog.dismiss()
                    viewModel.saveWatchAdData(b, AdRewardDismissCallback(this@Welfare2Fragment, b))
                },
                onShow = {
                    viewModel.acceptTask(b.id)
                    loadingDialog.dismiss()
                },
                onError = { code: Int?, msg: String? ->
                    loadingDialog.dismiss()

                    ToastUtils.showShort("广告无效，请重试")
                })

        } else {
            if (b.material.isNullOrEmpty() || b.encryptM3u8Link.isNullOrEmpty()) {
                ToastUtils.showShort("广告无效，请重试")
                return
            }
            // The whole item travels as a JSON string extra named "ad" for the video/ads screen to
            // read.
            val json = GsonUtils.toJson(b)
            Router.with(requireContext()).path("video/ads")
                .putString("ad", json).navigate()
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item can be null, in which case the tap does nothing.
        val b = mWelfareTaskListAdapter.getItem(position)
        if (null != b) {
            if (!AppStorage.getInstance().isTestPlay) {
                onAdClick(b)
            } else {
                Router.create().path("index/login").navigate()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): Welfare2Fragment {
            return Welfare2Fragment()
        }
    }
}
