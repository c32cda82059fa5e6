/*
 * Shows cash records as list rows: each CoinRecordModel is bound into the shared coin-record item
 * layout, filling its name, amount and time texts, with amountValue as the amount.
 */
package com.app.skit.modules.mine.wallet.income.adapter

import android.content.Context
import android.view.ViewGroup
import com.app.skit.R
import com.app.skit.data.models.CoinRecordModel
import com.app.skit.databinding.LayoutItemCoinRecordBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

class CashRecordListAdapter :
    BaseQuickAdapter<CoinRecordModel, DataBindingHolder<LayoutItemCoinRecordBinding>>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<LayoutItemCoinRecordBinding> {
        // viewType is ignored, so every row is built from the same item layout, with its binding
        // held by the holder.
        return DataBindingHolder(R.layout.layout_item_coin_record, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<LayoutItemCoinRecordBinding>,
        position: Int,
        model: CoinRecordModel?
    ) {
        // The base adapter's callback can pass a null item; such a row is left as it is, with no
        // texts set.
        if (model == null) return
        val binding = holder.binding
        binding.tvName.text = model.name
        // The coin adapter fills this same view with awardValue instead.
        binding.tvAmount.text = model.amountValue
        binding.tvTime.text = model.timeValue
    }
}
