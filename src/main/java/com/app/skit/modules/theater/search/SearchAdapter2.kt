/*
 * Renders the same SketchModel card content as SearchAdapter1 on a different layout and adds a
 * rank column. Positions 0–2 get a rank image and digit, and later rows hide the image and show
 * only the number. Each bind sets every view it changes, because rows are recycled.
 */
package com.app.skit.modules.theater.search

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.app.skit.R
import com.app.skit.data.models.SketchModel
import com.app.skit.databinding.LayoutItemSearch2Binding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import app.ui.loadUrlWithPlaceholder

class SearchAdapter2 : BaseQuickAdapter<SketchModel, DataBindingHolder<LayoutItemSearch2Binding>>() {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: DataBindingHolder<LayoutItemSearch2Binding>, position: Int, model: SketchModel?
    ) {
        // A null item returns early, so the row keeps the rank and text of whatever it showed
        // before.
        if (model == null) return

        holder.binding.apply {
            imageView.loadUrlWithPlaceholder(
                this@SearchAdapter2.context, model.cover ?: ""
            )
            thirdTextView.text = model.name
            // A null tagName or number prints as "null" inside this template.
            secondTextView.text = "${model.tagName} · ${model.number}集"

            val tags = model.labelTypeCns ?: listOf()
            if (tags.isEmpty()) {
                firstLinearLayout.visibility = View.GONE
                secondLinearLayout.visibility = View.GONE
            } else {
                // Hiding both containers before the loop keeps a recycled row from keeping a label
                // its new item lacks. The loop can only make them visible again.
                firstLinearLayout.visibility = View.GONE
                secondLinearLayout.visibility = View.GONE
                tags.forEach {
                    if (it == "最热") {
                        firstLinearLayout.visibility = View.VISIBLE
                    } else if (it == "最新") {
                        secondLinearLayout.visibility = View.VISIBLE
                    }
                }
            }

            fourthTextView.text = "${model.totalWatchChn}播放"

            // Rank comes from the adapter position, not from a model field, so it follows list
            // order. For example, position 0 shows the first rank image with "1", and position 4
            // hides the image and shows "5".
            when(position){
                0->{
                    firstImageView.setImageResource(R.mipmap.ic_search_rank_1)
                    firstImageView.visibility = View.VISIBLE
                    firstTextView.text = "1"
                }
                1->{
                    firstImageView.setImageResource(R.mipmap.ic_search_rank_2)
                    firstImageView.visibility = View.VISIBLE
                    firstTextView.text = "2"
                }
                2->{
                    firstImageView.setImageResource(R.mipmap.ic_search_rank_3)
                    firstImageView.visibility = View.VISIBLE
                    firstTextView.text = "3"
                }
                else->{
                    // The image must be hidden here because a holder that last showed a top-three
                    // row still has its medal visible.
                    firstImageView.visibility = View.GONE
                    firstTextView.text = "${position + 1}"
                }
            }

        }
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): DataBindingHolder<LayoutItemSearch2Binding> {
        return DataBindingHolder(R.layout.layout_item_search2, parent)
    }
}
