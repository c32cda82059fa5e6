/*
 * Fills the same top-list card layout as TheaterTopListAdapter, with the same text, rank and label
 * rules. It loads the cover through loadUrlWithPlaceholder instead of a Glide request into a
 * TopCoverTarget. There is no tag check, so each bind requests the cover again.
 */
package com.app.skit.modules.theater.content.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ui.loadUrlWithPlaceholder
import com.app.skit.R
import com.app.skit.data.models.SketchModel
import com.app.skit.databinding.LayoutItemTheaterTopBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

class TheaterTopListAdapterNew :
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

        // 加载封面
        binding.coverImage.loadUrlWithPlaceholder(context, item.cover ?: "")

        // 设置标题
        binding.thirdTextView.text = item.name

        // A missing rank hides the badge and shows "<tagName> · <number>集"; a present rank clears
        // that line and puts the rank in the badge.
        val rank = item.rank
        if (rank.isNullOrEmpty()) {
            binding.roundLayout.visibility = View.GONE
            binding.secondTextView.text = "${item.tagName} · ${item.number}集"
        } else {
            binding.secondTextView.text = ""
            binding.firstTextView.text = item.rank
            binding.roundLayout.visibility = View.VISIBLE
        }

        // 处理标签
        val labels = item.labelTypeCns ?: emptyList()
        if (labels.isEmpty()) {
            binding.firstLayout.visibility = View.GONE
            binding.secondLayout.visibility = View.GONE
        } else {
            // Both badges reset to hidden before the labels are scanned, so a row recycled from a
            // labelled item loses stale badges; e.g. ["最热", "最新"] shows both.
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
        // The watch text is put verbatim in front of 播放.
        val watch = item.totalWatchChn
        binding.fourthTextView.text = "${watch}播放"
    }
}
