/*
 * Shows the dramas a user follows as rows that each carry a cover image, a name and a progress
 * line. Each row is inflated from layout Y0, and onBindViewHolder fills the binding's views from
 * one SketchModel.
 */
package com.app.skit.modules.main.drama

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import app.ui.loadUrlWithPlaceholder
import com.app.skit.R
import com.app.skit.data.models.SketchModel
import com.app.skit.databinding.LayoutItemFollowDramaBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

class DramaListAdapter :
    BaseQuickAdapter<SketchModel, DataBindingHolder<LayoutItemFollowDramaBinding>>() {
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: DataBindingHolder<LayoutItemFollowDramaBinding>, position: Int, model: SketchModel?) {
        // When the model is null, the row keeps whatever its views last showed.
        if (model == null) return
        // A null cover is passed as an empty string, so the image loader is still called for every
        // row.
        holder.binding.imageView.loadUrlWithPlaceholder(context, model.cover.orEmpty())
        holder.binding.secondTextView.text = model.name
        // The text is built by string concatenation, which is why SetTextI18n is suppressed. For
        // example, currentNum 5 shows "看至5集".
        holder.binding.firstTextView.text = "看至${model.currentNum}集"
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): DataBindingHolder<LayoutItemFollowDramaBinding> {
        return DataBindingHolder(R.layout.Y0, parent)
    }

}
