/*
 * Renders the welfare task screen from `WelfareTaskViewModel.signLiveData`: the sign-in list, the
 * video sign-day and daily-video reward lists, and three activity buttons with their titles and
 * icons. An enabled activity button asks the view model for ads of type 1, 2 or 3. `showAds` plays
 * the first ad through the loader picked by its `channelSource`, and moves on to the rest of the
 * list when an SDK load fails. A granted reward goes to `requestAdReceive`, which saves the watch
 * and, on success, loads ads of the same type again, so rewards can chain. `signToken` and the
 * shared `tabIndex` work together to reload the data when the welfare tab is shown under a
 * different login token.
 */
package com.app.skit.modules.welfare.task

import android.os.Bundle
import android.view.View
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.app.skit.R
import com.app.skit.data.AppStorage
import com.app.skit.data.GsonUtils
import com.app.skit.data.enum_.ADType
import com.app.skit.data.models.AdsItem
import com.app.skit.databinding.FragmentWelfareTaskBinding
import com.app.skit.modules.MainActivityViewModel
import com.app.skit.modules.welfare.adapter.SignInListAdapter
import com.app.skit.modules.welfare.adapter.VideoDailyListAdapter
import com.app.skit.modules.welfare.adapter.VideoSignDayListAdapter
import com.drake.spannable.span.ColorSpan
import com.pelnono.common.mvvm.MvvmFragment
import ads.AdTools
import dialog.LoadingDialog
import kotlin.jvm.JvmStatic
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import router.Router
import com.drake.spannable.addSpan
import binding.BindingConfig

class WelfareTaskFragment : MvvmFragment<FragmentWelfareTaskBinding, WelfareTaskViewModel>() {
    /**
     * Set first by `initVideoDailyList` with 4 columns, then replaced on every sign data emission
     * so the daily-video grid's span count follows the list size.
     */
    private lateinit var layoutManager: GridLayoutManager

    /**
     * These lazy adapters live as long as the fragment instance, so a recreated view attaches the
     * same adapters and their current lists to its new RecyclerViews.
     */
    private val signInAdapter by lazy { SignInListAdapter() }
    private val videoSignDayAdapter by lazy { VideoSignDayListAdapter() }
    private val videoDailyAdapter by lazy { VideoDailyListAdapter() }

    override val viewModel by viewModel<WelfareTaskViewModel>()
    /**
     * Shared with the host activity; only its `tabIndex` is read here, to decide when to reload
     * sign data.
     */
    private val mainViewModel: MainActivityViewModel by sharedViewModel()

    /** The login token the shown sign data was loaded for. */
    private var signToken: String? = null

    /**
     * Lazy because `requireContext()` throws before the fragment is attached; the dialog is first
     * built inside `showAds`, after a click.
     */
    private val loadingDialog by lazy { LoadingDialog(requireContext()) }

    override fun getDataBindingConfig(): BindingConfig {
        return BindingConfig(R.layout.fragment_welfare_task, 6, viewModel)
    }

    companion object {
        @JvmStatic
        fun createInstance(): WelfareTaskFragment {
            return WelfareTaskFragment()
        }
    }

    override fun initData() {
        super.initData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        dataBinding.btnCheckDetails2.setOnClickListener {
            it.findNavController().navigateUp()
        }

        dataBinding.btnCheckDetails3.setOnClickListener {
            it.findNavController().navigate(R.id.welfareWithdrawListFragment)
        }

        // In test-play mode every activity button opens the login route. Otherwise an ad load
        // starts only when the matching `show` flag in the current sign data is true, so clicks
        // before data arrives do nothing.
        dataBinding.btnReceive.setOnClickListener {
            //app登录
            if (AppStorage.getInstance().isTestPlay) {
                Router.get().build("index/login")
                    .navigation()
            } else {
                if ((viewModel.signLiveData.value?.giveBonus?.show == true)) {
                    // Type 3 is the bonus. `showAds` and `requestAdReceive` carry this number
                    // through the whole ad and reward chain.
                    viewModel.loadActivityVideo3(CsjLoadListener { showAds(it, 3) })
                }
            }
        }

        dataBinding.btnCheckDetails4.setOnClickListener {
            //app登录
            if (AppStorage.getInstance().isTestPlay) {
                Router.get().build("index/login")
                    .navigation()
            } else {
                if ((viewModel.signLiveData.value?.activityAllowance?.show == true)) {
                    viewModel.loadActivityVideo1(CsjLoadListener { showAds(it, 1) })
                }
            }
        }

        dataBinding.btnCheckDetails5.setOnClickListener {
            //app登录
            if (AppStorage.getInstance().isTestPlay) {
                Router.get().build("index/login")
                    .navigation()
            } else {
                if ((viewModel.signLiveData.value?.activityCoinWatch?.show == true)) {
                    viewModel.loadActivityVideo2(CsjLoadListener { showAds(it, 2) })
                }
            }
        }

        // Every view on the screen is redrawn from one emission. A null value hides
        // `layoutNotTimeOut`, empties all three lists, falls back to 0 in the award texts and
        // shows every disabled icon.
        viewModel.signLiveData.observe(viewLifecycleOwner) { signData ->
            dataBinding.data = signData

            if (signData != null && !signData.timeOut) {
                dataBinding.layoutNotTimeOut.visibility = View.VISIBLE
            } else {
                dataBinding.layoutNotTimeOut.visibility = View.GONE
            }

            signInAdapter.submitList(signData?.signList.orEmpty())

            videoSignDayAdapter.submitList(signData?.videoSignDays.orEmpty())

            // The span count equals the number of daily items, never less than 1, so the list
            // fills one row: 3 items give 3 columns, and an empty or missing list gives 1.
            layoutManager = GridLayoutManager(context, maxOf(signData?.videoDailyList?.size ?: 1, 1))
            dataBinding.rvVideoDaily.layoutManager = layoutManager
            videoDailyAdapter.submitList(signData?.videoDailyList.orEmpty())

            // The video sign-day and daily-video sections are hidden whenever their lists are null
            // or empty, so the empty RecyclerViews never show.
            if ((signData?.videoSignDays.orEmpty()).isEmpty()) {
                dataBinding.layoutVideoSignDays.visibility = View.GONE
            } else {
                dataBinding.layoutVideoSignDays.visibility = View.VISIBLE
            }


            if ((signData?.videoDailyList.orEmpty()).isEmpty()) {
                dataBinding.layoutVideoDaily.visibility = View.GONE
            } else {
                dataBinding.layoutVideoDaily.visibility = View.VISIBLE
            }

            // Null counts or times are passed to the format unchanged. What they print depends on
            // the format string in the resources.
            dataBinding.tvCoinWatchTitle.text = String.format(
                getString(R.string.activity_coin_watch),
                signData?.activityCoinWatch?.hadWatchNum,
                signData?.activityCoinWatch?.number
            )

            dataBinding.tvAllowanceTitle.text = String.format(
                getString(R.string.activity_allowance),
                signData?.activityAllowance?.beginTime,
                signData?.activityAllowance?.endTime
            )

            // Each icon reflects the same `show` flag that its click listener checks, so a
            // disabled-looking button also ignores taps.
            if (signData?.activityAllowance?.show == true) {
                dataBinding.btnCheckDetails4.setImageResource(R.mipmap.ic_allowance_enable)
            } else {
                dataBinding.btnCheckDetails4.setImageResource(R.mipmap.ic_allowance_disable)
            }

            if (signData?.activityCoinWatch?.show == true) {
                dataBinding.btnCheckDetails5.setImageResource(R.mipmap.ic_coin_watch_enable)
            } else {
                dataBinding.btnCheckDetails5.setImageResource(R.mipmap.ic_coin_watch_disable)
            }

            if (signData?.giveBonus?.show == true) {
                dataBinding.btnReceive.setImageResource(R.mipmap.ic_bonus_enable)
            } else {
                dataBinding.btnReceive.setImageResource(R.mipmap.ic_bonus_disable)
            }

            // A missing bonus prints 0 followed by the unit suffix. The two gold texts below print
            // only the number.
            dataBinding.tvBonusAward.text = "${signData?.giveBonus?.award ?: 0}元"
            dataBinding.tvAllowanceGold.text = "${signData?.activityAllowance?.gold ?: 0}"
            dataBinding.tvCoinWatchAward.text = "${signData?.activityCoinWatch?.award ?: 0}"


            dataBinding.tvDayMinutes.text = String.format(
                getString(R.string.welfare_day_minutes),
                signData?.day3Minutes ?: 0
            )

            // The day count 7 is a fixed literal here. Only `goldAll` comes from the data, and
            // both are highlighted in the same color.
            dataBinding.tvSignTip.text = "新人签到".addSpan(" 7 ", ColorSpan("#A6AAFF")).addSpan("天，必得")
                .addSpan(" ${signData?.signRecord?.goldAll} ", ColorSpan("#A6AAFF"))
                .addSpan("金币")

            // Only status 0 shows the enabled withdraw icon. Any other status, or missing withdraw
            // data, shows the disabled one.
            if (signData?.withdraw?.status == 0) {
                dataBinding.ivWithdraw.setImageResource(R.mipmap.ic_withdraw_enable)
            } else {
                dataBinding.ivWithdraw.setImageResource(R.mipmap.ic_withdraw_disable)
            }
        }

        // The main screen is reused after a login: the welfare tab shown again loads the user's data.
        mainViewModel.tabIndex.observe(viewLifecycleOwner) {
            // The data reloads only while tab index 2 is shown and the stored token differs from
            // `signToken`. Returning to the tab under the same login does not refetch, and with
            // both values null nothing loads from here.
            if (it == 2 && signToken != AppStorage.getInstance().token) loadSignData()
        }

        // The adapters are attached after the observers are registered. `submitList` only needs
        // the adapter instances, which the lazy delegates create on first use.
        initSignInList()
        initVideoSignDayList()
        initVideoDailyList()
    }

    private fun initVideoSignDayList() {
        dataBinding.rvVideoSignDays.adapter = videoSignDayAdapter
        // The `unReceived` guard blocks a second claim on the same row. On success the flag is
        // flipped locally and only that row is redrawn, with no refetch of sign data.
        videoSignDayAdapter.addOnItemChildClickListener(R.id.btnItemReceive) { _, _, position ->
            val data = videoSignDayAdapter.getItem(position)
            if (data != null && data.unReceived) {
                // The first argument picks the reward kind: 1 for sign-day rewards here, 2 for the
                // daily-video rewards below.
                viewModel.receiveAward(1, data.receiveId, object : OnLoadListener {
                    override fun onSuccess(vararg value: Any?) {
                        toast("领取成功")
                        data.unReceived = false
                        videoSignDayAdapter.notifyItemChanged(position)
                    }

                    override fun onFailure(vararg errors: Any?) {
                        super.onFailure(*errors)
                        // The first error value is shown as text if there is one; otherwise a
                        // fixed fallback message is used.
                        toast(errors.firstOrNull()?.toString() ?: "领取失败")
                    }
                })
            }

        }
    }

    private fun initSignInList() {
        dataBinding.rvSignIn.adapter = signInAdapter
        signInAdapter.setOnItemClickListener { _, _, position ->
            val data = signInAdapter.getItem(position)
            // Only today's entry, and only while it is not yet selected, calls `signIn`. Taps on
            // past or future days, or a repeat tap on today, are ignored.
            if (data != null && data.isToday && !data.selected) {
                viewModel.signIn(object : OnLoadListener {
                    override fun onSuccess(vararg value: Any?) {
                        toast("签到成功")
                        data.selected = true
                        signInAdapter.notifyItemChanged(position)
                    }

                    override fun onFailure(vararg errors: Any?) {
                        super.onFailure(*errors)
                        toast(errors.firstOrNull()?.toString() ?: "签到失败")
                    }
                })
            }
        }
    }

    private fun initVideoDailyList() {

        // 4 columns is only the span count used before the first sign data emission replaces this
        // layout manager.
        layoutManager = GridLayoutManager(context, 4)
        dataBinding.rvVideoDaily.layoutManager = layoutManager

        dataBinding.rvVideoDaily.adapter = videoDailyAdapter
        videoDailyAdapter.addOnItemChildClickListener(R.id.btnItemReceive) { _, _, position ->
            val data = videoDailyAdapter.getItem(position)
            if (data != null && data.unReceived) {
                viewModel.receiveAward(2, data.receiveId, object : OnLoadListener {
                    override fun onSuccess(vararg value: Any?) {
                        toast("领取成功")
                        data.unReceived = false
                        videoDailyAdapter.notifyItemChanged(position)
                    }

                    override fun onFailure(vararg errors: Any?) {
                        super.onFailure(*errors)
                        toast(errors.firstOrNull()?.toString() ?: "领取失败")
                    }
                })
            }
        }
    }

    override fun loadSignData() {
        super.loadSignData()
        // The token is recorded before the refresh, so the `tabIndex` observer does not start a
        // second load for the same login while this one is running.
        signToken = AppStorage.getInstance().token
        viewModel.refreshSignData()
    }

    private fun requestAdReceive(postId: String, type: Int) {

        viewModel.saveWatchAdData(postId, type, object : OnLoadListener {
            override fun onSuccess(vararg value: Any?) {
                // After a saved watch, the same activity's ads are requested again, so the next
                // reward can be watched at once. A type other than 1 to 3 saves the watch and
                // stops there.
                when (type) {
                    1 -> {
                        viewModel.loadActivityVideo1(CsjLoadListener {
                            showAds(it, 1)
                        })
                    }

                    2 -> {
                        viewModel.loadActivityVideo2(CsjLoadListener {
                            showAds(it, 2)
                        })
                    }

                    3 -> {
                        viewModel.loadActivityVideo3(CsjLoadListener {
                            showAds(it, 3)
                        })
                    }
                }
            }

            override fun onFailure(vararg errors: Any?) {
                super.onFailure(*errors)
                // A failed save ends the chain and shows the first error, or a fallback text.
                toast(errors.firstOrNull()?.toString() ?: "启动失败")
            }
        })
    }

    private fun showAds(
        ad: List<AdsItem>, type: Int = 1
    ) {
        // An empty list stops the chain silently, before any dialog is shown.
        if (ad.isEmpty()) return
        // Only the head of the list is tried. The tail is kept for fallback in the SDK branches
        // below.
        val adItem = ad.first()

        val channelSource = adItem.channelSource

        // This branch dismisses the dialog on show and on failure. On failure it retries with the
        // rest of the list. The last callback claims the reward.
        if (channelSource == ADType.GDT.type) {
            loadingDialog.show()
            AdTools.getInstance()?.loadTencentRewardVideoAd(adItem, {
                loadingDialog.dismiss()
            }, { _: Int?, _: String? ->
                loadingDialog.dismiss()
                run { // a failed load falls back to the next ad, as the CSJ and Kuaishou loads do
                    if (ad.size >= 2) {
                        // Fallback recurses on the tail: for ads [A, B, C], a failing A leads to
                        // `showAds([B, C])`, a failing B to `showAds([C])`, and a failing C stops
                        // because only one ad is left.
                        showAds(ad.drop(1), type)
                    }
                }
            }, {
                loadingDialog.dismiss()
                // A null `postId` is sent as an empty string, not skipped.
                requestAdReceive(adItem.postId ?: "", type)
            })


        } else if (channelSource == ADType.CSJ.type) {
            loadingDialog.show()
            AdTools.getInstance()?.loadRewardVideoAdTT(
                adItem,
                onShow = {
                    loadingDialog.dismiss()
                },
                onReward = {
                    loadingDialog.dismiss()
                    requestAdReceive(adItem.postId ?: "", type)
                },
                onError = { code, message ->
                    loadingDialog.dismiss()
                    if (code != 20104 && code != -1 && message != "天花板以上") {
                        if (ad.size >= 2) {
                            showAds(ad.drop(1), type)
                        }
                    }
                }
            )


        } else if (channelSource == ADType.KSHOU.type) {
            // The same show, reward and fallback flow as the branch above, using `onVerify` as the
            // reward callback.
            loadingDialog.show()
            //快手
            AdTools.getInstance()?.loadRewardVideoAd2(
                adItem, onShow = {
                    loadingDialog.dismiss()
                }, onVerify = {
                    loadingDialog.dismiss()
                    requestAdReceive(adItem.postId ?: "", type)
                }, onError = { code, message ->
                    loadingDialog.dismiss()
                    if (code != 20104 && code != -1 && message != "天花板以上") {
                        if (ad.size >= 2) {
                            showAds(ad.drop(1), type)
                        }
                    }
                }
            )
        } else {
            loadingDialog.dismiss()
            //内部的
            adItem.type = type
            if (type == 3) {
                adItem.amount = viewModel.signLiveData.value
                    ?.giveBonus?.award ?: 0.0
            }
            // The internal route receives the whole ad as a JSON string under the key "ad". Its
            // reward handling happens outside this fragment, not through `requestAdReceive`.
            val adStr = GsonUtils.toJson(adItem)
            Router.with(requireContext())
                .build("video/ads")
                .putString("ad", adStr)
                .navigation()
        }
    }
}
