/*
 * Binds a list of strings to tag rows in the theater detail screen, one string per row. Null items
 * return early, leaving a reused row's earlier tag text.
 */
package com.app.skit.modules.main.video.details.adapter

import android.content.Context
import android.view.ViewGroup
import com.app.skit.R
import com.app.skit.databinding.LayoutItemTheaterTagBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

class TheaterTagAdapter : BaseQuickAdapter<String, DataBindingHolder<LayoutItemTheaterTagBinding>>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<LayoutItemTheaterTagBinding> {
        // The generic type is inferred from the return type, so the layout must produce this
        // binding class.
        return DataBindingHolder(R.layout.layout_item_theater_tag, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<LayoutItemTheaterTagBinding>,
        position: Int, item: String?
    ) {
        val model = item ?: return
        with(holder.binding) {
            tagText.text = model
        }
    }
}
