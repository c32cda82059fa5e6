/*
 * Shows the VIP membership screen, filling the layout binding and two RecyclerView adapters from
 * the view model's user, plan list, selected plan and benefits LiveData. Tapping a plan marks it
 * as the selected item and passes it to the view model, whose selected-plan LiveData then rewrites
 * the price button text. A WeChat pay result event closes the screen on success and shows a toast
 * otherwise. The agreement line is a chain of clickable spans, each routing to an in-app web page.
 */
package com.app.skit.modules.mine.vip

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import app.ui.loadUrlWithPlaceholder
import com.xiaojinzi.component.anno.RouterAnno
import com.app.skit.R
import com.app.skit.data.enum_.WXPayState
import com.app.skit.data.event.AppEvent
import com.app.skit.databinding.ActivityUserVipBinding
import com.app.skit.modules.mine.vip.adapter.VipConfigListAdapter
import com.app.skit.modules.mine.vip.adapter.VipRightsListAdapter
import com.blankj.utilcode.util.ToastUtils
import com.drake.channel.receiveEvent
import com.pelnono.common.mvvm.MvvmActivity
import router.Router
import org.koin.androidx.viewmodel.ext.android.viewModel
import t4.appendSpan
import t4.appendText
import android.text.method.LinkMovementMethod
import styles.ClickableSpanCreator
import config.BindingConfig
import z4.fitsStatusBar
import z4.immersiveStatusBar

@RouterAnno(hostAndPath = "mine/vip")
class UserVipActivity: MvvmActivity<ActivityUserVipBinding, UserVipActivityViewModel>() {

    override val viewModel: UserVipActivityViewModel by viewModel()
    override fun getBindingConfig(): BindingConfig =
        BindingConfig(R.layout.activity_user_vip, 6, viewModel)
    /**
     * The adapters are lazy, so the instances attached in initRecyclerViews are the same ones the
     * LiveData observers later pass lists to.
     */
    private val vipConfigAdapter by lazy { VipConfigListAdapter() }
    private val vipRightsAdapter by lazy { VipRightsListAdapter() }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        immersiveStatusBar(this, 0, false)
        binding.clTitleBar.fitsStatusBar()
        binding.btnBack.setOnClickListener { finish() }
        // 初始化RecyclerView
        initRecyclerViews()
        // 微信支付结果 返回
        receiveEvent<AppEvent.WXPayEvent> {
            // Only SUCCESS finishes the activity, so after a failed or cancelled payment the user
            // stays on this screen and can pay again; any state other than SUCCESS or FAIL is
            // treated as a cancellation.
            when(it.result.state) {
                WXPayState.SUCCESS -> {
                    ToastUtils.showShort("支付成功")
                    finish()
                }
                // A failed payment shows the message carried in the pay result rather than a fixed
                // text.
                WXPayState.FAIL -> ToastUtils.showShort(it.result.message)
                else -> ToastUtils.showShort("取消支付")
            }
        }

        viewModel.userLiveData.observe(this) { user ->
            binding.user = user
            // The user is bound even when null, but the avatar is loaded only for a non-null user,
            // and a null avatar is passed as an empty string.
            user?.let {
                binding.civUserAvatar.loadUrlWithPlaceholder(this, it.avatar ?: "")
            }
        }

        viewModel.vipConfigListLiveData.observe(this) { vipConfigList ->
            vipConfigAdapter.submitList(vipConfigList)
        }

        viewModel.selectedVipConfig.observe(this) { vip ->
            vip?.let {
                // A selected plan puts its curPrice into the formatted button text; a null
                // selection falls back to the plain open text.
                binding.tvOpenPrice.text = String.format(getString(R.string.vip_open_price), it.curPrice)
            } ?: run {
                binding.tvOpenPrice.text = getString(R.string.vip_open)
            }
        }

        viewModel.vipRightsLiveData.observe(this) { vipRightsList ->
            vipRightsAdapter.submitList(vipRightsList)
        }

        // ClickableSpan taps are only delivered when a LinkMovementMethod is set; without this
        // line the links would show but not respond.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.text = "开通VIP会员默认同意"
            .appendSpan("《用户协议》",
                ClickableSpanCreator(Color.parseColor("#FF7F08")) {
                    // All four spans open the same main/web route and differ only in the title and
                    // url extras.
                    Router.newRequest()
                        .hostAndPath("main/web")
                        .putString("title", "用户协议")
                        .putString("url", "https://terms.example/cgdj-yonghuxieyi.html")
                        .navigate()
                })
            .appendText("、")
            .appendSpan("《隐私政策》",
                ClickableSpanCreator(Color.parseColor("#FF7F08")) {
                    Router.newRequest()
                        .hostAndPath("main/web")
                        .putString("title", "隐私政策")
                        .putString("url", "https://terms.example/cgdj-yinsi.html")
                        .navigate()
                }
            )
            .appendText("、")
            .appendSpan("《青少年文明公约》",
                ClickableSpanCreator(Color.parseColor("#FF7F08")) {
                    Router.newRequest()
                        .hostAndPath("main/web")
                        .putString("title", "青少年文明公约")
                        .putString("url", "https://legal.example/dj-wenminggongyue.html")
                        .navigate()
                }
            )
            .appendText("、")
            .appendSpan("《儿童个人信息保护规则》",
                ClickableSpanCreator(Color.parseColor("#FF7F08")) {
                    Router.newRequest()
                        .hostAndPath("main/web")
                        .putString("title", "儿童个人信息保护规则")
                        .putString("url", "https://legal.example/dj-ertong.html")
                        .navigate()
                }
            )
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initRecyclerViews() {
        binding.rvVipConfigs.adapter = vipConfigAdapter
        vipConfigAdapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            vipConfigAdapter.getItem(position)?.let { selectedItem ->
                vipConfigAdapter.items.forEach {
                    // Every item's flag is rewritten, so tapping a plan clears the previous
                    // selection. For example, tapping the plan at position 2 sets selected to true
                    // only for items whose id matches it. If two items share an id, both are
                    // marked and selectVipConfig runs once for each.
                    it.selected = selectedItem.id == it.id
                    if (it.selected) {
                        viewModel.selectVipConfig(it)
                    }
                }
                // The whole list is redrawn because both the old and the new selected rows change.
                vipConfigAdapter.notifyDataSetChanged()
            }
        }

        binding.rvVipRights.adapter = vipRightsAdapter
    }

}
