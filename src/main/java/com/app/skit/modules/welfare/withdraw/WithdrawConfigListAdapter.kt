/*
 * Renders each withdraw option as a row whose background and amount color depend on the model's
 * selected flag. The amount is drawn as a colored span at 20 dip, followed by a fixed suffix. The
 * activity changes selected and calls notifyDataSetChanged, so every rebind applies the style
 * again.
 */
package com.app.skit.modules.welfare.withdraw

import android.content.Context
import android.graphics.Color
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import com.app.skit.R
import com.app.skit.data.models.WithdrawConfigModel
import com.app.skit.databinding.LayoutItemWelfareWithdrawBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.drake.spannable.span.ColorSpan
import spans.SpanUtils

class WithdrawConfigListAdapter : BaseQuickAdapter<WithdrawConfigModel, DataBindingHolder<LayoutItemWelfareWithdrawBinding>>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<LayoutItemWelfareWithdrawBinding> {
        return DataBindingHolder(R.layout.layout_item_welfare_withdraw, parent)
    }

    override fun onBindViewHolder(holder: DataBindingHolder<LayoutItemWelfareWithdrawBinding>, position: Int, item: WithdrawConfigModel?) {
        if (item == null) return
        // Both branches set both views, so a recycled row never keeps the previous row's style.
        if (item.selected) {
            holder.binding.backImage.setBackgroundColor(Color.parseColor("#2821EB9B"))
            holder.binding.balanceText.text = SpanUtils.append(
                SpanUtils.addSpan("", item.amount.toString(), arrayOf<Any>(ColorSpan("#21EB9B"), AbsoluteSizeSpan(20, true))),
                "\u5143"
            )
            // Returning here skips the unselected styling below.
            return
        }
        holder.binding.backImage.setBackgroundColor(Color.parseColor("#FAFAFA"))
        holder.binding.balanceText.text = SpanUtils.append(
            SpanUtils.addSpan("", item.amount.toString(), arrayOf<Any>(ColorSpan("#010204"), AbsoluteSizeSpan(20, true))),
            "\u5143"
        )
    }

}
