/*
 * Binds each AdsItem to a data-bound row inflated from layout_item_welfare_ads, showing its task
 * name and its price followed by the yuan sign.
 */
package com.app.skit.modules.welfare

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import com.app.skit.R
import com.app.skit.data.models.AdsItem
import com.app.skit.databinding.LayoutItemWelfareAdsBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

class WelfareTaskListAdapter : BaseQuickAdapter<AdsItem, DataBindingHolder<LayoutItemWelfareAdsBinding>>() {
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: DataBindingHolder<LayoutItemWelfareAdsBinding>, position: Int, item: AdsItem?) {
        // With a null item the row is not rebound, so the views keep the text from the last item
        // bound to them.
        item ?: return
        holder.binding.tvTaskName.text = item.taskName
        // Price is interpolated as it is, e.g. 1.5 shows as 1.5元; the lint warning about joined
        // text is suppressed above.
        holder.binding.tvPrice.text = "${item.price}元"
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): DataBindingHolder<LayoutItemWelfareAdsBinding> {
        return DataBindingHolder(R.layout.layout_item_welfare_ads, parent)
    }
}
