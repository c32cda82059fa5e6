/*
 * Binds a row of daily viewing goals from VideoSignDay items into layout_item_video_sign_day. Each
 * cell gets a title built from the minutes value, its gold amount, corner radii set by its place
 * in the list, a highlight when selected, and a status label styled by whether the status is above
 * zero. The corner choice reads items.size, so the list must already hold every shown item when a
 * cell is bound.
 */
package com.app.skit.modules.welfare.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.app.skit.R
import com.app.skit.data.models.VideoSignDay
import com.app.skit.databinding.LayoutItemVideoSignDayBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

class VideoDailyListAdapter : BaseQuickAdapter<VideoSignDay, DataBindingHolder<LayoutItemVideoSignDayBinding>>() {
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: DataBindingHolder<LayoutItemVideoSignDayBinding>,
        position: Int,
        item: VideoSignDay?
    ) {
        if (item == null) return
        val itemBinding = holder.binding
        // A time of 30 yields the title 看剧30分钟.
        itemBinding.titleText.text = "看剧" + item.time + "分钟"
        // A null gold shows as "0".
        itemBinding.goldText.text = (item.gold ?: 0).toString()
        // Only the first cell rounds its left corners and only the last rounds its right. With a
        // single item, position 0 matches the first branch, so that cell rounds only its left
        // side.
        when {
            position == 0 -> {
                itemBinding.roundView.setRadiusLeft(2f)
                itemBinding.roundView.setRadiusRight(0f)
            }

            position == items.size - 1 -> {
                itemBinding.roundView.setRadiusLeft(0f)
                itemBinding.roundView.setRadiusRight(2f)
            }

            else -> {
                itemBinding.roundView.setRadiusLeft(0f)
                itemBinding.roundView.setRadiusRight(0f)
            }
        }
        when {
            // markerView is hidden in both branches, so selection only toggles roundView and the
            // backing colour.
            item.selected -> {
                itemBinding.roundView.visibility = View.VISIBLE
                itemBinding.markerView.visibility = View.GONE
                itemBinding.backgroundView.setBackgroundColor(Color.parseColor("#FFA550"))
            }

            else -> {
                itemBinding.roundView.visibility = View.GONE
                itemBinding.markerView.visibility = View.GONE
                itemBinding.backgroundView.setBackgroundColor(Color.parseColor("#D9D9D9"))
            }
        }
        itemBinding.statusText.text = item.statusValue
        // Any status above zero gets a grey fill with no stroke. Zero or below gets a white fill
        // with a black outline of width 1.
        if (item.status > 0) {
            itemBinding.statusText.setBackgroundColor(Color.parseColor("#FFCCCCCC"))
            itemBinding.statusText.setStrokeColor(0)
            itemBinding.statusText.setStrokeWidth(0f)
        } else {
            itemBinding.statusText.setBackgroundColor(Color.parseColor("#FFFFFFFF"))
            itemBinding.statusText.setStrokeColor(Color.BLACK)
            itemBinding.statusText.setStrokeWidth(1f)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<LayoutItemVideoSignDayBinding> {
        return DataBindingHolder(R.layout.layout_item_video_sign_day, parent)
    }
}
