/*
 * Binds each SketchModel into a bottom-list row with a title, either a rank badge or a tag and
 * episode line, a cover image, an optional label strip and a play-count line. Cover loading relies
 * on the image view's tag, which holds the last URL requested for it. setShowPlaceholder switches
 * whether that tag check is bypassed. Only rows bound after the change see the new value.
 */
package com.app.skit.modules.theater.content.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import app.ui.loadUrlWithPlaceholder
import com.app.skit.R
import com.app.skit.data.models.SketchModel
import com.app.skit.databinding.LayoutItemTheaterBottomBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import android.content.Context

class TheaterBottomListAdapter :
    BaseQuickAdapter<SketchModel, DataBindingHolder<LayoutItemTheaterBottomBinding>>() {
    @JvmField
    var showPlaceholder: Boolean = false

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<LayoutItemTheaterBottomBinding> {
        return DataBindingHolder(R.layout.u1, parent)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: DataBindingHolder<LayoutItemTheaterBottomBinding>,
        position: Int,
        item: SketchModel?
    ) {
        // A null item leaves the recycled row's views untouched, so they keep whatever the
        // previous item set.
        item ?: return
        val binding = holder.binding
        binding.textTertiary.text = item.name
        val rank = item.rank
        // With a null or empty rank the badge hides and the line reads the tag, a dot and the
        // episode count, e.g. number 80 gives "<tagName> · 80集". Otherwise that line is blanked
        // and the rank goes in the badge.
        if (rank.isNullOrEmpty()) {
            binding.roundLinearLayout.visibility = View.GONE
            binding.textSecondary.text = "${item.tagName} · ${item.number}集"
        } else {
            binding.textSecondary.text = ""
            binding.textPrimary.text = item.rank
            binding.roundLinearLayout.visibility = View.VISIBLE
        }

        var skipLoad = false
        // In placeholder mode the tag is cleared and the placeholder drawn first, so skipLoad
        // stays false and the cover is fetched again even when the URL matches.
        if (showPlaceholder) {
            binding.roundImage.tag = null
            binding.roundImage.setImageResource(R.mipmap.b2)
        } else {
            // Skip reloading when the image view already shows this cover
            if (binding.roundImage.tag is String && binding.roundImage.tag as String == (item.cover
                    ?: "")
            ) {
                skipLoad = true
            }
        }
        // A null cover becomes the empty string, so two null-cover binds in a row count as a match
        // and the second one skips loading.
        val url = item.cover ?: ""
        // The tag is set before loading, so the next bind with the same URL skips the reload.
        binding.roundImage.tag = url

        if (!skipLoad) binding.roundImage.loadUrlWithPlaceholder(context, url)

        if (TextUtils.isEmpty(item.labelTypeCn)) {
            binding.bottomLinearLayout.visibility = View.GONE
        } else {
            binding.bottomLinearLayout.visibility = View.VISIBLE
            if (TextUtils.isEmpty(item.labelTypeCn)) {
                binding.topLinearLayout.visibility = View.GONE
            } else {
                binding.topLinearLayout.visibility = View.VISIBLE
                // Only the exact label 最热 shows the extra icon and background d; any other
                // non-empty label hides the icon and uses background h.
                if (item.labelTypeCn == "最热") {
                    binding.imageView.visibility = View.VISIBLE
                    binding.topLinearLayout.setBackgroundResource(R.drawable.d)
                } else {
                    binding.imageView.visibility = View.GONE
                    binding.topLinearLayout.setBackgroundResource(R.drawable.h)
                }

                binding.textView.text = item.labelTypeCn
            }
        }

        val watch = item.totalWatchChn
        binding.actionTextView.text = "${watch}播放"
    }

    fun setShowPlaceholder(show: Boolean) {
        showPlaceholder = show
    }
}
