/*
 * Binds invite records into list rows, one row per record, each inflated from its data-binding
 * layout and showing the record's creation time and invitee id.
 */
package com.app.skit.modules.welfare.invite.friend

import android.content.Context
import android.view.ViewGroup
import com.app.skit.R
import com.app.skit.data.models.IncomeRecordModel
import com.app.skit.databinding.LayoutItemInviteFriendBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

class InviteFriendListAdapter : BaseQuickAdapter<IncomeRecordModel, DataBindingHolder<LayoutItemInviteFriendBinding>>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<LayoutItemInviteFriendBinding> {
        return DataBindingHolder(R.layout.layout_item_invite_friend, parent)
    }

    override fun onBindViewHolder(holder: DataBindingHolder<LayoutItemInviteFriendBinding>, position: Int, item: IncomeRecordModel?) {
        // A null item returns before touching any view, so the row keeps the text it showed
        // before.
        if (item == null) return
        val binding = holder.binding
        // A missing creation time is written as an empty string.
        binding.tvTime.text = item.createTime ?: ""
        binding.tvInviteeId.text = item.inviteeId.toString()
    }
    
}
