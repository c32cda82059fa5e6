/*
 * Binds each ad item of the header carousel to an image view inflated from
 * layout_item_welfare_header. It loads the item's material into that image and passes exposure and
 * click events to the listener given at construction. Holders are created in onCreateViewHolder
 * and filled in onBindViewHolder.
 */
package com.app.skit.modules.welfare.adapter

import android.content.Context
import android.view.ViewGroup
import app.file.clickDebounce
import app.ui.loadUrl
import com.app.skit.R
import com.app.skit.data.models.AdsItem
import com.app.skit.databinding.LayoutItemWelfareHeaderBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import listener.BannerClickListener

/**
 * 头部轮播图
 * @property onBannerClick BannerClickListener
 */
class HeaderBannerAdapter(
    val onBannerClick: BannerClickListener
) : BaseQuickAdapter<AdsItem, DataBindingHolder<LayoutItemWelfareHeaderBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<LayoutItemWelfareHeaderBinding>,
        position: Int,
        item: AdsItem?,
    ) {
        if (item == null) return
        val itemBinding = holder.binding
        val imageView = itemBinding.imageView
        // A null material is passed on as an empty string instead of skipping the load.
        imageView.loadUrl(context, item.material ?: "")
        // This runs on every bind, not once per item, so a holder that is bound again reports the
        // same item again.
        onBannerClick.onBannerExposed(item)
        imageView.clickDebounce(500) {
            onBannerClick.onBannerClick(item)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<LayoutItemWelfareHeaderBinding> {
        return DataBindingHolder(R.layout.layout_item_welfare_header, parent)
    }
}
