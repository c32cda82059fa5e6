/*
 * Binds each IncomeRecordModel to a data-bound row inflated from layout_item_account_details,
 * showing its type, creation time, balance and amount as text.
 */
package com.app.skit.modules.welfare.account

import android.content.Context
import android.view.ViewGroup
import com.app.skit.R
import com.app.skit.data.models.IncomeRecordModel
import com.app.skit.databinding.LayoutItemAccountDetailsBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

class AccountIncomeListAdapter :
    BaseQuickAdapter<IncomeRecordModel, DataBindingHolder<LayoutItemAccountDetailsBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<LayoutItemAccountDetailsBinding>,
        position: Int,
        item: IncomeRecordModel?
    ) {
        // A null item leaves the row as last bound.
        item ?: return
        holder.binding.apply {
            // A missing type or time shows as blank text.
            balanceView.text = item.type ?: ""
            dateView.text = item.createTime ?: ""
            // The mapping goes by field: balance fills amountView, and amount fills titleView.
            amountView.text = item.balance.toString()
            titleView.text = item.amount.toString()
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<LayoutItemAccountDetailsBinding> {
        return DataBindingHolder(R.layout.layout_item_account_details, parent)
    }
}
