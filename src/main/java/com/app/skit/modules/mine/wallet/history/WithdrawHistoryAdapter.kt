/*
 * Binds each withdraw record to a data-bound list row that shows its time, amount and remark. Rows
 * are inflated from a single layout, and every item uses the same row type.
 */
package com.app.skit.modules.mine.wallet.history

import android.content.Context
import android.view.ViewGroup
import com.app.skit.R
import com.app.skit.databinding.LayoutItemWithdrawHistoryBinding
import com.app.skit.modules.mine.models.WithdrawRecordModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

class WithdrawHistoryAdapter : BaseQuickAdapter<WithdrawRecordModel, DataBindingHolder<LayoutItemWithdrawHistoryBinding>>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<LayoutItemWithdrawHistoryBinding> {
        return DataBindingHolder(R.layout.layout_item_withdraw_history, parent)
    }

    override fun onBindViewHolder(holder: DataBindingHolder<LayoutItemWithdrawHistoryBinding>, position: Int, item: WithdrawRecordModel?) {
        // A null item returns before binding, so the row's views keep whatever text they held.
        if (item == null) return
        holder.binding.apply {
            timeText.text = item.timeValue
            amountText.text = item.priceValue
            titleText.text = item.remark
        }
    }
}
