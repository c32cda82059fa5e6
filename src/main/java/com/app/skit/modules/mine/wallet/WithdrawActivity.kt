/*
 * Withdrawal screen. The view model's config list feeds a list of amount options, and its user
 * LiveData feeds the layout's user variable. Tapping a clickable option marks it selected, passes
 * it to the view model and redraws the list. initAdapter runs before the observers, so the first
 * submitted list goes to an adapter already set on the list.
 */
package com.app.skit.modules.mine.wallet

import android.annotation.SuppressLint
import android.os.Bundle
import router.Route
import com.app.skit.R
import com.app.skit.databinding.ActivityWithdrawBinding
import com.pelnono.common.mvvm.MvvmActivity
import dialog.WithdrawRuleDialog
import mvvm.BindingConfig
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.fitStatusBar
import statusbar.immersiveStatusBar

@Route(hostAndPath = "mine/wallet/withdraw")
class WithdrawActivity : MvvmActivity<ActivityWithdrawBinding, WithdrawActivityViewModel>() {
    override fun getBindingConfig(): BindingConfig =
        BindingConfig(R.layout.activity_withdraw, 6, viewModel)

    override val viewModel: WithdrawActivityViewModel by viewModel()

    private val configAdapter by lazy { WithdrawConfigAdapter() }

    @SuppressLint("NotifyDataSetChanged")
    private fun initAdapter() {
        dataBinding.methodList.adapter = configAdapter
        configAdapter.setOnItemClickListener { _, _, position ->
            val model = configAdapter.getItem(position)
            // Taps are ignored when getItem returns null or when the option's click is false.
            if (model?.click == true) {
                configAdapter.items.forEach {
                    // Selection is matched by amount. If two options share an amount, both become
                    // selected and setSelectedPayConfig runs for each, so the later one is the
                    // last value set.
                    it.selected = model.amount == it.amount
                    if (it.selected) {
                        viewModel.setSelectedPayConfig(it)
                    }
                }
                // The whole list is refreshed because any row's selection may have flipped.
                configAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        immersiveStatusBar(0, true)
        dataBinding.clTitleBar.fitStatusBar()

        dataBinding.btnBack.setOnClickListener { finish() }
        dataBinding.btnWithdrawRules.setOnClickListener {
            WithdrawRuleDialog.Builder(this).show()
        }
        initAdapter()

        viewModel.user.observe(this) {
            dataBinding.user = it
        }

        viewModel.configList.observe(this) {
            configAdapter.submitList(it)
        }
    }

}
