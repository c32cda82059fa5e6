/*
 * Shows a list of plain tag strings, one per row inflated from layout_item_video_tag, with each
 * string written into tagLabel. BaseQuickAdapter creates the data-binding holder and then binds
 * each position.
 */
package com.app.skit.modules.classify.proj.adapter

import android.content.Context
import android.view.ViewGroup
import com.app.skit.R
import com.app.skit.databinding.LayoutItemVideoTagBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

class VideoTagListAdapter : BaseQuickAdapter<String, DataBindingHolder<LayoutItemVideoTagBinding>>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<LayoutItemVideoTagBinding> {
        return DataBindingHolder<LayoutItemVideoTagBinding>(R.layout.layout_item_video_tag, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<LayoutItemVideoTagBinding>,
        position: Int,
        item: String?
    ) {
        // A null entry skips binding, leaving a reused row with the tag it showed before.
        if (item == null) {
            return
        }
        val binding = holder.binding
        binding.tagLabel.setText(item);
    }
}
