/*
 * Binds watch-history rows from SketchModel items, switching between a selection icon and the
 * action layout depending on edit mode. Each full bind first tags the cover view with the item id
 * and then starts a Glide load into a CoverTarget that checks that tag. The payload overload
 * handles partial refreshes: 100 redraws the follow state and 101 redraws the watch progress.
 */
package com.app.skit.modules.mine.history

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.app.skit.R
import com.app.skit.data.models.SketchModel
import com.app.skit.databinding.LayoutItemVideoHistoryListBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

class VideoHistoryListAdapter :
    BaseQuickAdapter<SketchModel, DataBindingHolder<LayoutItemVideoHistoryListBinding>>() {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: DataBindingHolder<LayoutItemVideoHistoryListBinding>,
        position: Int,
        item: SketchModel?
    ) {
        item ?: return
        val binding = holder.binding
        // 编辑模式
        if (item.editMode){
            binding.ivSelect.visibility = View.VISIBLE
            binding.layoutAction.visibility = View.GONE
        }else{
            binding.ivSelect.visibility = View.GONE
            binding.layoutAction.visibility = View.VISIBLE
        }
        if (item.selected) {
            binding.ivSelect.setImageResource(R.mipmap.ic_history_selected)
        }else{
            binding.ivSelect.setImageResource(R.mipmap.ic_history_unselected)
        }
        // The tag must be set before into(), because CoverTarget compares it with the item id.
        // When a recycled row is rebound to another item, callbacks from the older load no longer
        // match and are dropped.
        binding.ivCover.tag = item.id.toString()
        Glide.with(context)
            .load(item.cover)
            .placeholder(R.mipmap.ic_cover_placeholder)
            .error(R.mipmap.ic_cover_placeholder)
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(CoverTarget(item, binding.ivCover))
        binding.tvName.text = item.name
        // The progress line shows item.newest as the episode reached, for example newest = 5 gives
        // "观看至 5 集".
        binding.tvProgress.text = "观看至 ${item.newest} 集"

        // The label text is the same in both states, so only the icon and the text colour show
        // whether the item is followed.
        if (item.isLike) {
            binding.ivFollow.setImageResource(R.mipmap.ic_follow_checked)
            binding.tvFollow.text = "追剧"
            binding.tvFollow.setTextColor(Color.parseColor("#FF7F08"))
        } else {
            binding.ivFollow.setImageResource(R.mipmap.ic_follow_normal)
            binding.tvFollow.text = "追剧"
            binding.tvFollow.setTextColor(Color.parseColor("#6F6F71"))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: DataBindingHolder<LayoutItemVideoHistoryListBinding>,
        position: Int,
        item: SketchModel?,
        payloads: List<Any>
    ) {
        super.onBindViewHolder(holder, position, item, payloads)
        item ?: return

        val binding = holder.binding

        // A single rebind can carry several payloads, and each is handled in order. Values other
        // than 100 and 101 are ignored here.
        payloads.forEach {
            if (it == 100) {
                if (item.isLike) {
                    binding.ivFollow.setImageResource(R.mipmap.ic_follow_checked)
                    binding.tvFollow.text = "追剧"
                    binding.tvFollow.setTextColor(Color.parseColor("#FF7F08"))
                } else {
                    binding.ivFollow.setImageResource(R.mipmap.ic_follow_normal)
                    binding.tvFollow.text = "追剧"
                    binding.tvFollow.setTextColor(Color.parseColor("#6F6F71"))
                }
            } else if (it == 101) {
                binding.tvProgress.text = "观看至 ${item.newest} 集"
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<LayoutItemVideoHistoryListBinding> {
        // Each row holder is built from layout_item_video_history_list.
        return DataBindingHolder(R.layout.layout_item_video_history_list, parent)
    }
}
