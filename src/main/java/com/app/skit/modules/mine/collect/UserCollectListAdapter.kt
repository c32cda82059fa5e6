/*
 * Binds each collected video to a data-bound row. The selection overlay is shown only when the
 * item's editMode flag is set, and the icon follows its selected flag. The cover loads through
 * Glide into a rounded image target, and three text views show the name, the episode count and the
 * watch progress. A partial bind with payload 101 rewrites only the progress text, so a caller can
 * refresh progress without reloading the cover.
 */
package com.app.skit.modules.mine.collect

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup

import com.app.skit.R
import com.app.skit.data.models.SketchModel
import com.app.skit.databinding.LayoutItemUserCollectListBinding
import com.bumptech.glide.Glide
import com.app.skit.modules.theater.rank.content.RoundImageTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

import net.csdn.roundview.RoundImageView

import com.bumptech.glide.load.engine.DiskCacheStrategy

class UserCollectListAdapter
    : BaseQuickAdapter<SketchModel, DataBindingHolder<LayoutItemUserCollectListBinding>>() {
    override fun getItemId(position: Int): Long {
        // A position with no item yields id 0.
        return getItem(position)?.id ?: 0
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: DataBindingHolder<LayoutItemUserCollectListBinding>,
        position: Int,
        model: SketchModel?
    ) {
        // A null model leaves the row showing whatever it was last bound to.
        if (model == null) return
        val binding = holder.binding
        if (model.editMode) {
            binding.roundLayout.visibility = View.VISIBLE
        } else {
            binding.roundLayout.visibility = View.GONE
        }
        if (model.selected) {
            binding.iconImage.setImageResource(R.mipmap.B)
        } else {
            binding.iconImage.setImageResource(R.mipmap.D0)
        }
        // Memory and disk caching are both on, so a recycled row that rebinds the same cover can
        // be served from cache; the placeholder and the error image use the same drawable.
        Glide.with(context).load(model.cover)
            .error(R.mipmap.b2)
            .placeholder(R.mipmap.b2)
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(CoverTarget(binding.roundImage))
        binding.apply {
            secondTextView.text = model.name
            thirdTextView.text = "全${model.number}集"
            firstTextView.text = "观看至${model.newest}集"
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: DataBindingHolder<LayoutItemUserCollectListBinding>,
        position: Int,
        model: SketchModel?,
        payloads: List<Any>
    ) {
        super.onBindViewHolder(holder, position, model, payloads)
        if (model == null) return
        val binding: LayoutItemUserCollectListBinding = holder.binding
        // Any payload other than 101 is ignored here.
        payloads.forEach {
            when (it) {
                // payload 101 only refreshes the watch progress text
                101 -> {
                    binding.firstTextView.text = "观看至${model.newest}集"
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<LayoutItemUserCollectListBinding> {
        // Every view type inflates the same row layout.
        return DataBindingHolder(R.layout.F1, parent)
    }

    // This target sets the placeholder and error drawables (RoundImageTarget) and the ready one.
    // The transition argument is ignored, so no animation runs when the cover arrives.
    private class CoverTarget(view: RoundImageView) :
        RoundImageTarget(view) {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            view.setImageDrawable(resource)
        }
    }
}
