/*
 * Binds each actor ranking row: cover image, sketch name, watch count with a 播放 suffix, and a
 * subtitle. When ranks text exists, the rank badge inside roundLayout is shown and the subtitle
 * cleared; otherwise the badge is hidden and the subtitle shows the episode count, prefixed by
 * tagName when present. Rows are inflated from layout_item_theater_top through data binding.
 */
package com.app.skit.modules.theater.star.details

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ui.loadUrl
import com.app.skit.R
import com.app.skit.data.models.ActorModel
import com.app.skit.databinding.LayoutItemTheaterTopBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

class HotStarListAdapter : BaseQuickAdapter<ActorModel, DataBindingHolder<LayoutItemTheaterTopBinding>>() {
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: DataBindingHolder<LayoutItemTheaterTopBinding>,
        position: Int,
        item: ActorModel?
    ) {
        // Null items return early, leaving the recycled row's previous content in place.
        item ?: return
        item.let {
            val viewBinding = holder.binding
            // A null cover is passed as an empty string rather than skipping the load.
            viewBinding.imageView.loadUrl(context, it.cover ?: "")
            viewBinding.thirdTextView.text = it.sketchName
            viewBinding.fourthTextView.text = "${it.totalWatchCount}播放"
            if (!it.ranks.isNullOrEmpty()) {
                // Both branches set secondTextView and roundLayout, so a recycled row never keeps
                // the other branch's subtitle or badge visibility.
                viewBinding.secondTextView.text = ""
                viewBinding.firstTextView.text = it.ranks
                viewBinding.roundLayout.visibility = View.VISIBLE
            } else {
                viewBinding.roundLayout.visibility = View.GONE
                if (it.tagName.isNullOrEmpty()) {
                    // Example: episodes 12 with no tag gives 12集; with tagName Drama it gives
                    // Drama · 12集.
                    viewBinding.secondTextView.text = "${it.episodes}集"
                } else {
                    viewBinding.secondTextView.text = "${it.tagName} · ${it.episodes}集"
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<LayoutItemTheaterTopBinding> {
        // The holder inflates the layout itself, so the passed context is not used here.
        return DataBindingHolder(R.layout.layout_item_theater_top, parent)
    }
}
