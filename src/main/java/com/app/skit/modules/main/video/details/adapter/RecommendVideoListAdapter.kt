/*
 * Shows recommended SketchModel entries in a data-bound list. Each row loads the cover image with
 * a placeholder and fills three text views with the name, remark and play count. Null items skip
 * binding, so a reused row keeps its old content.
 */
package com.app.skit.modules.main.video.details.adapter

import android.content.Context
import android.view.ViewGroup
import app.ui.loadUrlWithPlaceholder
import com.app.skit.R
import com.app.skit.data.models.SketchModel
import com.app.skit.databinding.LayoutItemRecommendVideoListBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

class RecommendVideoListAdapter : BaseQuickAdapter<SketchModel, DataBindingHolder<LayoutItemRecommendVideoListBinding>>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<LayoutItemRecommendVideoListBinding> {
        return DataBindingHolder<LayoutItemRecommendVideoListBinding>(
            R.layout.layout_item_recommend_video_list,
            parent
        )
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<LayoutItemRecommendVideoListBinding>,
        position: Int, item: SketchModel?
    ) {
        // An early return on null leaves the holder's views as they were last bound.
        val model = item ?: return
        with(holder.binding) {
            // A null cover becomes an empty string, so the placeholder loader always gets a
            // non-null URL.
            imageView.loadUrlWithPlaceholder(context, model.cover ?: "")
            // The second and first text views take name and remark, in reverse of their order
            // here.
            secondTextView.text = model.name
            firstTextView.text = model.remark
            thirdTextView.text = model.playTimes
        }
    }
}
