/*
 * Shows a list of plain strings as tags, one string per row in a data-bound layout. Null items
 * return before binding, so a reused holder keeps the text from its earlier item.
 */
package com.app.skit.modules.main.recommend

import android.content.Context
import android.view.ViewGroup
import com.app.skit.R
import com.app.skit.databinding.LayoutItemVideoTagListBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

class VideoTagListAdapter : BaseQuickAdapter<String, DataBindingHolder<LayoutItemVideoTagListBinding>>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<LayoutItemVideoTagListBinding> {
        // The layout is inflated into the parent by the library's DataBindingHolder constructor.
        return DataBindingHolder(R.layout.layout_item_video_tag_list, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<LayoutItemVideoTagListBinding>,
        position: Int,
        item: String?
    ) {
        val model = item ?: return
        with(holder.binding) {
            tagText.text = model
        }
    }
}
