/*
 * Binds each SketchModel into a top-list card. Glide loads the cover into a TopCoverTarget, and
 * the code fills in the title, a rank badge or a tag and episode line, up to two label badges and
 * a play-count line. The label badges come from the labelTypeCns list, not from a single label.
 */
package com.app.skit.modules.theater.content.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.app.skit.R
import com.app.skit.data.models.SketchModel
import com.app.skit.databinding.LayoutItemTheaterTopBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.bumptech.glide.load.engine.DiskCacheStrategy

class TheaterTopListAdapter :
    BaseQuickAdapter<SketchModel, DataBindingHolder<LayoutItemTheaterTopBinding>>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<LayoutItemTheaterTopBinding> {
        return DataBindingHolder(R.layout.E1, parent)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: DataBindingHolder<LayoutItemTheaterTopBinding>,
        position: Int,
        item: SketchModel?
    ) {
        item ?: return
        val binding = holder.binding
        Glide.with(context)
            .load(item.cover)
            .error(R.mipmap.b2)
            .placeholder(R.mipmap.b2)
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(TopCoverTarget(binding.coverImage))
        binding.thirdTextView.text = item.name
        val rank = item.rank
        // With no rank the badge hides and the line reads the tag name, a dot and the episode
        // count. With a rank the line is blanked, so a recycled row does not keep the previous
        // item's text.
        if (rank.isNullOrEmpty()) {
            binding.roundLayout.visibility = View.GONE
            binding.secondTextView.text = "${item.tagName} · ${item.number}集"
        } else {
            binding.secondTextView.text = ""
            binding.firstTextView.text = item.rank
            binding.roundLayout.visibility = View.VISIBLE
        }
        val labels = item.labelTypeCns ?: emptyList()
        if (labels.isEmpty()) {
            binding.firstLayout.visibility = View.GONE
            binding.secondLayout.visibility = View.GONE
        } else {
            // Both badges are hidden first, so a recycled row drops its old badges. Then 最热 shows
            // the first and 最新 the second, and other labels are ignored, e.g. ["最新", "X"] shows
            // only the second.
            binding.firstLayout.visibility = View.GONE
            binding.secondLayout.visibility = View.GONE
            labels.forEach {
                if (it == "最热") {
                    binding.firstLayout.visibility = View.VISIBLE
                } else if (it == "最新") {
                    binding.secondLayout.visibility = View.VISIBLE
                }
            }
        }
        val watch = item.totalWatchChn
        binding.fourthTextView.text = "${watch}播放"
    }
}
