/*
 * Binds each payout option to a row whose look comes from two separate flags: selected sets the
 * stroke and text colour, and click sets the background. For example, a selected, clickable option
 * shows orange outline and text on white, while an unselected, unclickable one shows black on
 * grey. The adapter only reads these flags.
 */
package com.app.skit.modules.mine.wallet

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import com.app.skit.R
import com.app.skit.data.models.PayConfigModel
import com.app.skit.databinding.LayoutItemWithdrawConfigBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

class WithdrawConfigAdapter : BaseQuickAdapter<PayConfigModel, DataBindingHolder<LayoutItemWithdrawConfigBinding>>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<LayoutItemWithdrawConfigBinding> {
        return DataBindingHolder(R.layout.layout_item_withdraw_config, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<LayoutItemWithdrawConfigBinding>,
        position: Int,
        item: PayConfigModel?
    ) {
        // A null item leaves the row as it was last bound.
        if (item == null) return
        val binding = holder.binding
        binding.primaryText.text = item.amountValue
        // Both branches of each check set every affected view, so a recycled row never keeps
        // colours from its previous item.
        if (item.selected) {
            binding.container.setStrokeColor(Color.parseColor("#FF7F08"))
            binding.primaryText.setTextColor(Color.parseColor("#FF7F08"))
            binding.secondaryText.setTextColor(Color.parseColor("#FF7F08"))
        } else {
            binding.container.setStrokeColor(Color.BLACK)
            binding.primaryText.setTextColor(Color.BLACK)
            binding.secondaryText.setTextColor(Color.BLACK)
        }

        if (item.click) {
            binding.container.setBackgroundColor(Color.WHITE)
        } else {
            binding.container.setBackgroundColor(Color.parseColor("#F4F4F4"))
        }
    }
}
