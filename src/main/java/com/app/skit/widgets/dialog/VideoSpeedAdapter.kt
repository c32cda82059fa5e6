/*
 * Shows each playback speed option as a row with its title. The selected option gets an orange
 * title and a visible check icon, and the others get black text and no icon. The adapter keeps no
 * selection of its own and reads only each model's selected flag, so callers must update the flags
 * and refresh the list to move the mark.
 */
package com.app.skit.widgets.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.app.skit.R
import com.app.skit.data.models.VideoSpeedModel
import com.app.skit.databinding.LayoutItemVideoSpeed1Binding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

class VideoSpeedAdapter :
    BaseQuickAdapter<VideoSpeedModel, DataBindingHolder<LayoutItemVideoSpeed1Binding>>() {


    override fun onBindViewHolder(
        holder: DataBindingHolder<LayoutItemVideoSpeed1Binding>,
        position: Int,
        item: VideoSpeedModel?
    ) {
        item?.let { item ->
            holder.binding.titleText.text = item.title
            // Every branch sets both the colour and the icon visibility, so a recycled row never
            // carries over the previous option's mark.
            if (item.selected) {
                holder.binding.titleText.setTextColor(Color.parseColor("#FF7F08"))
                holder.binding.selectedIcon.visibility = View.VISIBLE
            } else {
                holder.binding.titleText.setTextColor(Color.BLACK)
                holder.binding.selectedIcon.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<LayoutItemVideoSpeed1Binding> {
        return DataBindingHolder(R.layout.layout_item_video_speed1, parent)
    }


}
