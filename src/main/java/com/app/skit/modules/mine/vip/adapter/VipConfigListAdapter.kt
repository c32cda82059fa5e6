/*
 * Turns each VIP plan into a list row. onCreateViewHolder inflates the data-bound item layout, and
 * onBindViewHolder copies the model's text and both prices into it, then picks the selection icon
 * from the selected flag. The adapter only shows selection and never changes it.
 */
package com.app.skit.modules.mine.vip.adapter

import android.content.Context
import android.graphics.Paint
import android.view.ViewGroup
import com.app.skit.R
import com.app.skit.data.models.VipConfigModel
import com.app.skit.databinding.LayoutItemVipConfigBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

class VipConfigListAdapter : BaseQuickAdapter<VipConfigModel, DataBindingHolder<LayoutItemVipConfigBinding>>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<LayoutItemVipConfigBinding> {
        return DataBindingHolder(R.layout.layout_item_vip_config, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<LayoutItemVipConfigBinding>,
        position: Int,
        item: VipConfigModel?
    ) {
        if (item == null) return
        val binding = holder.binding
        binding.buyButton.text = item.remark
        binding.originalPriceText.text = item.title
        binding.priceText.text = item.prePrice.toString()
        binding.titleText.text = item.curPrice.toString()

        // Assigning flags replaces all paint flags and leaves only strike-through and
        // anti-aliasing, so the prePrice value is drawn crossed out.
        binding.priceText.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

        // Each branch sets an icon, so a recycled row never keeps the icon from the other state.
        if (item.selected) {
            binding.iconImage.setImageResource(R.mipmap.ic_selected)
        } else {
            binding.iconImage.setImageResource(R.mipmap.ic_unselected)
        }
    }
}
