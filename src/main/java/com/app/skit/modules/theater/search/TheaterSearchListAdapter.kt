/*
 * Binds SketchModel search results into list rows showing title, remark, cover, an episode label
 * built from a string resource, and a nested list of tags with its own adapter.
 */
package com.app.skit.modules.theater.search

import android.content.Context
import android.view.ViewGroup
import com.app.skit.R
import com.app.skit.data.models.SketchModel
import com.app.skit.databinding.LayoutItemTheaterSearchListviewBinding
import com.app.skit.modules.classify.proj.adapter.VideoTagListAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import app.ui.loadUrlWithPlaceholder

class TheaterSearchListAdapter : BaseQuickAdapter<SketchModel, DataBindingHolder<LayoutItemTheaterSearchListviewBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<LayoutItemTheaterSearchListviewBinding>,
        position: Int,
        model: SketchModel?
    ) {

        // A null item returns early and leaves the recycled row's previous content in place.
        if (model == null) return
        holder.binding.apply {
            titleTextView.text = model.name
            remarkTextView.text = model.remark
            rivVideoCover.loadUrlWithPlaceholder(
                this@TheaterSearchListAdapter.context, model.cover ?: ""
            )
            // The resource text serves as the format pattern for model.number. Its placeholder
            // must match number's type, or String.format throws.
            episodeTextView.text = String.format(context.getString(R.string.classify_episode), model.number)

            // A fresh VideoTagListAdapter replaces the nested list's adapter on every bind, so no
            // tags carry over between recycled rows. A null tagList shows an empty list.
            val adapter = VideoTagListAdapter()
            recyclerView.adapter = adapter
            adapter.submitList(model.tagList ?: emptyList())
        }
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): DataBindingHolder<LayoutItemTheaterSearchListviewBinding> {
        return DataBindingHolder(R.layout.layout_item_theater_search_listview, parent)
    }
}
