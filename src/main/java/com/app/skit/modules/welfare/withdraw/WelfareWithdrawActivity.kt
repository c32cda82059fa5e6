/*
 * Shows the user's info and a list of withdraw options, lets the user pick one and asks the view
 * model to create an order for it. Selection lives on each model's selected flag: tapping a row
 * sets it on that row alone and redraws the list. The withdraw button, throttled to 500 ms, sends
 * the first selected model to createOrder.
 */
package com.app.skit.modules.welfare.withdraw

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.app.skit.R
import com.app.skit.databinding.ActivityWelfareWithdrawBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelnono.common.mvvm.MvvmActivity
import config.BindingConfig
import org.koin.androidx.viewmodel.ext.android.viewModel
import router.Route
import utils.BarUtils
import views.onThrottledClick

@Route(hostAndPath = "welfare/withdraw")
class WelfareWithdrawActivity : MvvmActivity<ActivityWelfareWithdrawBinding, WelfareWithdrawViewModel>() {

    /**
     * Lateinit, so setupListAdapter must run before the config observer can deliver a list.
     */
    private lateinit var mListAdapter: WithdrawConfigListAdapter

    private val mViewModel: WelfareWithdrawViewModel by viewModel()

    /**
     * Hands the Koin-provided view model to the base class.
     */
    override val viewModel: WelfareWithdrawViewModel get() {
        return mViewModel
    }

    override fun getBindingConfig(): BindingConfig {
        // 6 is the data binding variable id the view model is bound to
        return BindingConfig(R.layout.activity_welfare_withdraw, 6, viewModel)
    }

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarColor(this, 0, true)
        BarUtils.fitStatusBar(dataBinding.clTitleBar)
        dataBinding.btnBack.setOnClickListener { finish() }
        setupListAdapter()
        viewModel.getUserInfo().observe(this) {
            dataBinding.user = it
        }
        // Each emission replaces the whole list, together with the selected flags its models
        // carry.
        viewModel.getWithdrawConfigs().observe(this) {
            this.mListAdapter.submitList(it)
        }
        dataBinding.btnWithdraw.onThrottledClick(500) {
            // If no model is selected, the click does nothing.
            for (model in this.mListAdapter.items) {
                if (model.selected == true) {
                    viewModel.createOrder(model)
                    break
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupListAdapter() {
        this.mListAdapter = WithdrawConfigListAdapter()
        dataBinding.list.adapter = this.mListAdapter
        // Item clicks are sent to onConfigItemClick, which ignores its adapter and view arguments
        // and uses only the position.
        this.mListAdapter.setOnItemClickListener { adapter, view, position -> onConfigItemClick(adapter, view, position) }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onConfigItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A null item ends the click without changing the selection.
        val item = this.mListAdapter.getItem(position) ?: return
        for (model in this.mListAdapter.items) {
            // Matching on configId rather than position clears every other flag, so one row stays
            // selected unless several share the tapped configId.
            model.selected = model.configId == item.configId
        }
        // The whole list is redrawn because the previously selected row changed too.
        this.mListAdapter.notifyDataSetChanged()
    }

}
