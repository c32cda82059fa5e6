/*
 * Binds each ranked entry into a data-bound list row: cover image, name, episode count, remark,
 * joined labels and watch count. It also shows a rank badge chosen from the row's adapter
 * position. Rows are inflated from layout e1.
 */
package com.app.skit.modules.theater.rank.content

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ui.loadUrlWithPlaceholder
import com.app.skit.R
import com.app.skit.data.models.SketchModel
import com.app.skit.databinding.LayoutItemRankContentBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

class RankContentListAdapter : BaseQuickAdapter<SketchModel, DataBindingHolder<LayoutItemRankContentBinding>>() {
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: DataBindingHolder<LayoutItemRankContentBinding>, position: Int, model: SketchModel?) {
        // A null item leaves the recycled row showing whatever it held before.
        if (model == null) return
        val binding = holder.binding
        // A null cover is passed on as an empty string, so the loader always gets a non-null URL.
        holder.binding.imageView.loadUrlWithPlaceholder(context, model.cover ?: "")

        binding.labelFive.text = model.name
        binding.labelSix.text = "全${model.number}集"
        binding.labelOne.setText(model.remark)
        // Labels are joined with single spaces, e.g. [A, B] shows "A B", and an empty list shows
        // blank text.
        binding.labelThree.text = model.labelList.joinToString(separator = " ")
        binding.actionButton.text = "${model.totalWatchChn}人在追"
        binding.labelFour.text = model.totalWatchChn

        // Positions 0 to 2 each get their own badge, and 3 to 99 share l2, e.g. position 10 shows
        // "11". From 100 on, the badge is hidden and the number cleared. Every branch sets both
        // visibility and text because rows are recycled.
        if (position == 0) {
            binding.rankImage.setImageResource(R.mipmap.i2)
            binding.rankImage.visibility = View.VISIBLE
            binding.labelTwo.text = "1"
        } else if (position == 1) {
            binding.rankImage.setImageResource(R.mipmap.j2)
            binding.rankImage.visibility = View.VISIBLE
            binding.labelTwo.text = "2"
        } else if (position == 2) {
            binding.rankImage.setImageResource(R.mipmap.k2)
            binding.rankImage.visibility = View.VISIBLE
            binding.labelTwo.text = "3"
        } else if (position in 3..99) {
            binding.rankImage.setImageResource(R.mipmap.l2)
            binding.rankImage.visibility = View.VISIBLE
            binding.labelTwo.text = "${position + 1}"
        } else {
            binding.rankImage.visibility = View.GONE
            binding.labelTwo.text = ""
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<LayoutItemRankContentBinding> {
        return DataBindingHolder(R.layout.e1, parent)
    }
}
