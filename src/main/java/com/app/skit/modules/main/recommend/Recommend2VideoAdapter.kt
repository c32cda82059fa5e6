/*
 * Binds SketchModel items through BaseQuickAdapter, showing either a video card (cover, tag list
 * and follow icon) or an ad layout, depending on whether the item's adList is null. Each full bind
 * records its holder by position in holders, so getItemViewAt can return the view currently
 * showing a given position. Partial binds carrying payload 100 update only the follow title and
 * icon from isLike, instead of rebinding the whole item.
 */
package com.app.skit.modules.main.recommend

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ui.loadUrl
import com.app.skit.R
import com.app.skit.data.models.SketchModel
import com.app.skit.databinding.LayoutItemRecommendVideo2Binding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

class Recommend2VideoAdapter :
    BaseQuickAdapter<SketchModel, DataBindingHolder<LayoutItemRecommendVideo2Binding>>() {

    // Last holder bound at each adapter position
    val holders = mutableMapOf<Int, DataBindingHolder<LayoutItemRecommendVideo2Binding>>()

    /**
     * Returns null if no holder has been bound at this position yet, or if its holder was later
     * rebound elsewhere.
     */
    fun getItemViewAt(position: Int): View? {
        return holders[position]?.itemView
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: DataBindingHolder<LayoutItemRecommendVideo2Binding>,
        position: Int,
        item: SketchModel?
    ) {
        // Recycled holders are rebound at new positions, so their old entry is dropped first; this
        // keeps each holder under only one position.
        holders.values.remove(holder)
        holders[position] = holder
        // A null item still updates the position map but leaves the views showing their previous
        // content.
        item ?: return

        val binding = holder.binding
        // A null adList marks a regular video; any non-null list switches to the ad layout.
        if (item.adList == null) {
            binding.constraintTwo.visibility = View.VISIBLE
            binding.layoutOne.visibility = View.GONE

            binding.imageView.loadUrl(context, item.cover ?: "")

            // A new tag adapter is created on every full bind.
            val adapter = VideoTagListAdapter()
            adapter.submitList(item.labelList)
            binding.recyclerView.adapter = adapter

            if (item.isLike) {
                binding.titleText.text = "追剧"
                binding.iconImage.setImageResource(R.mipmap.ic_follow_drama_selected)
            } else {
                binding.titleText.text = "追剧"
                binding.iconImage.setImageResource(R.mipmap.ic_follow_drama_normal)
            }
        } else {
            binding.constraintTwo.visibility = View.GONE
            binding.layoutOne.visibility = View.VISIBLE
        }
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<LayoutItemRecommendVideo2Binding>,
        position: Int,
        item: SketchModel?,
        payloads: List<Any>
    ) {
        super.onBindViewHolder(holder, position, item, payloads)
        item ?: return
        val binding = holder.binding
        payloads.forEach {
            when (it) {
                // Payload 100: refresh the follow state
                100 -> {
                    if (item.isLike) {
                        binding.titleText.text = "追剧"
                        binding.iconImage.setImageResource(R.mipmap.ic_follow_drama_selected)
                    } else {
                        binding.titleText.text = "追剧"
                        binding.iconImage.setImageResource(R.mipmap.ic_follow_drama_normal)
                    }
                }

                else -> if (it == 102) {

                }

            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<LayoutItemRecommendVideo2Binding> {
        // Inflates the item layout with data binding.
        return DataBindingHolder(R.layout.layout_item_recommend_video2, parent);
    }
}
