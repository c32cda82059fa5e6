/*
 * Binds invite income records into list rows, one row per record, each inflated from its
 * data-binding layout and showing creation time, invitee id and total income.
 */
package com.app.skit.modules.welfare.invite.income

import android.content.Context
import android.view.ViewGroup
import com.app.skit.R
import com.app.skit.data.models.IncomeRecordModel
import com.app.skit.databinding.LayoutItemInviteIncomeDetailsBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

class InviteIncomeListAdapter : BaseQuickAdapter<IncomeRecordModel, DataBindingHolder<LayoutItemInviteIncomeDetailsBinding>>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<LayoutItemInviteIncomeDetailsBinding> {
        return DataBindingHolder(R.layout.layout_item_invite_income_details, parent)
    }

    override fun onBindViewHolder(holder: DataBindingHolder<LayoutItemInviteIncomeDetailsBinding>, position: Int, item: IncomeRecordModel?) {
        // A null item returns before touching any view, so the row keeps the text it showed
        // before.
        if (item == null) return
        val binding = holder.binding
        binding.tvTime.text = item.createTime ?: ""
        binding.tvInviteeId.text = item.inviteeId.toString()
        // Income is shown through toString with no rounding or unit.
        binding.tvIncome.text = item.totalIncome.toString()
    }
    
}
