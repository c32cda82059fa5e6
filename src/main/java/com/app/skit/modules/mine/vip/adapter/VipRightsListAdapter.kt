/*
 * Shows each VIP rights entry as a row holding an icon loaded from a URL and a remark, with the
 * layout inflated through data binding. Each bind sets both views from the item alone.
 */
package com.app.skit.modules.mine.vip.adapter

import android.content.Context
import android.view.ViewGroup
import app.ui.loadUrlWithPlaceholder
import com.app.skit.R
import com.app.skit.databinding.LayoutItemVipRightsBinding
import com.app.skit.modules.mine.models.VipRightsModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

class VipRightsListAdapter : BaseQuickAdapter<VipRightsModel, DataBindingHolder<LayoutItemVipRightsBinding>>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<LayoutItemVipRightsBinding> {
        return DataBindingHolder(R.layout.layout_item_vip_rights, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<LayoutItemVipRightsBinding>,
        position: Int,
        item: VipRightsModel?
    ) {
        if (item == null) return
        val binding = holder.binding
        // A null icon or remark falls back to an empty string, so the loader always gets a
        // non-null URL and a recycled row's old remark is cleared.
        binding.imageView.loadUrlWithPlaceholder(context, item.icon ?: "")
        binding.remarkText.text = item.remark ?: ""
    }
}
