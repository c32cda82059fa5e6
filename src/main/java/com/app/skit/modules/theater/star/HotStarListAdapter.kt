/*
 * Binds each ActorModel to a hot-star list item through data binding. It fills the image, actor
 * name, featured sketch name and intro text.
 */
package com.app.skit.modules.theater.star

import android.content.Context
import android.view.ViewGroup
import com.app.skit.R
import com.app.skit.data.models.ActorModel
import com.app.skit.databinding.LayoutItemHotStarBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import app.ui.loadUrl

class HotStarListAdapter : BaseQuickAdapter<ActorModel, DataBindingHolder<LayoutItemHotStarBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<LayoutItemHotStarBinding>,
        position: Int,
        item: ActorModel?
    ) {
        // A null item skips binding, so a recycled holder keeps the text and image it last showed.
        val model = item ?: return
        val binding = holder.binding
        // A null profile URL is passed on as an empty string.
        binding.imageView.loadUrl(context, model.profileImageUrl ?: "")
        binding.actorName.text = model.actorName
        // With no featured sketch, the sketch name text is set to null.
        binding.sketchName.text = model.featuredSketchPlayPageDto?.sketchName
        binding.intro.text = model.intro
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<LayoutItemHotStarBinding> {
        // Every holder is inflated from the Z0 layout into parent, whatever the viewType.
        return DataBindingHolder(R.layout.Z0, parent)
    }

}
