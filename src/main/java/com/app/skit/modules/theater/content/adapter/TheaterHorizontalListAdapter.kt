/*
 * Binds each SketchModel into a horizontal recommendation card: Glide loads the cover into a
 * HorizontalCoverTarget, and the name and episode count fill two text views. There is no tag check
 * like the bottom list has, so every bind starts a fresh Glide request, served from Glide's memory
 * and disk caches when possible.
 */
package com.app.skit.modules.theater.content.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import com.app.skit.R
import com.app.skit.data.models.SketchModel
import com.app.skit.databinding.LayoutItemTheaterRecommendBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.bumptech.glide.load.engine.DiskCacheStrategy

class TheaterHorizontalListAdapter :
    BaseQuickAdapter<SketchModel, DataBindingHolder<LayoutItemTheaterRecommendBinding>>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<LayoutItemTheaterRecommendBinding> {
        return DataBindingHolder(R.layout.B1, parent)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: DataBindingHolder<LayoutItemTheaterRecommendBinding>,
        position: Int,
        item: SketchModel?
    ) {
        item ?: return
        val binding = holder.binding
        // A failed load leaves the b2 image showing, because it is both the placeholder and the
        // error drawable.
        Glide.with(context)
            .load(item.cover)
            .error(R.mipmap.b2)
            .placeholder(R.mipmap.b2)
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(HorizontalCoverTarget(binding.coverImageView))
        binding.nameTextView.text = item.name
        // e.g. number 12 shows as "12集".
        binding.numberTextView.text = "${item.number}集"
    }
}
