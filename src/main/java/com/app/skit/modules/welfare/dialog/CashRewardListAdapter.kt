/*
 * Binds each cash-reward item to a data-binding row built from layout_item_welfare_ads_dialog,
 * showing its task name and its price followed by the yuan sign; rows are inflated in
 * onCreateViewHolder and filled in onBindViewHolder.
 */
package com.app.skit.modules.welfare.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import com.app.skit.R
import com.app.skit.data.models.AdsItem
import com.app.skit.databinding.LayoutItemWelfareAdsDialogBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

/**
 * 描述：现金福利列表
 */
class CashRewardListAdapter :
    BaseQuickAdapter<AdsItem, DataBindingHolder<LayoutItemWelfareAdsDialogBinding>>() {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: DataBindingHolder<LayoutItemWelfareAdsDialogBinding>,
        position: Int,
        item: AdsItem?
    ) {
        // A null item leaves the row as it was, so a recycled holder can keep showing the text
        // from its last bind.
        if (item == null) return

        holder.binding.tvTaskName.text = item.taskName
        // The price is printed as is with 元 appended, e.g. a price of 1.5 shows "1.5元".
        holder.binding.tvPrice.text = "${item.price}元"
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<LayoutItemWelfareAdsDialogBinding> {
        return DataBindingHolder<LayoutItemWelfareAdsDialogBinding>(R.layout.layout_item_welfare_ads_dialog, parent)
    }

}
