/*
 * Binds SketchModel search results into a card with a cover, the name, a "tag · N集" line and a
 * play count. Two label containers are toggled by the model's label strings, and each bind resets
 * every view it touches so recycled rows carry nothing over.
 */
package com.app.skit.modules.theater.search

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.app.skit.R
import com.app.skit.data.models.SketchModel
import com.app.skit.databinding.LayoutItemSearch1Binding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import app.ui.loadUrlWithPlaceholder

class SearchAdapter1 : BaseQuickAdapter<SketchModel, DataBindingHolder<LayoutItemSearch1Binding>>() {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: DataBindingHolder<LayoutItemSearch1Binding>, position: Int, model: SketchModel?
    ) {
        // A null item returns early and leaves the recycled row showing whatever it last held.
        if (model == null) return

        holder.binding.apply {
            imageView.loadUrlWithPlaceholder(
                this@SearchAdapter1.context, model.cover ?: ""
            )
            secondTextView.text = model.name
            // Kotlin templates print null fields as "null". For example, a null tagName with
            // number 12 gives "null · 12集".
            firstTextView.text = "${model.tagName} · ${model.number}集"

            val tags = model.labelTypeCns ?: listOf()
            // Both containers are hidden first in either branch, and the loop only switches them
            // on. For example, ["最新"] shows only the second container, both strings show both, and
            // any other string is ignored.
            if (tags.isEmpty()) {
                firstLinearLayout.visibility = View.GONE
                secondLinearLayout.visibility = View.GONE
            } else {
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

            // totalWatchChn is shown unchanged with the play suffix appended, so a null value
            // prints "null播放".
            thirdTextView.text = "${model.totalWatchChn}播放"
        }
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): DataBindingHolder<LayoutItemSearch1Binding> {
        return DataBindingHolder(R.layout.layout_item_search1, parent)
    }
}
