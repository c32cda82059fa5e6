/*
 * Shows each episode model as a row labelled with its episode number. The selected episode gets an
 * orange title, a light tinted background and a playing animation, and every other episode gets
 * dark text, a grey background and a hidden, stopped animation. The base adapter inflates rows
 * through onCreateViewHolder and then styles each one in onBindViewHolder.
 */
package com.app.skit.widgets.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.app.skit.R
import com.app.skit.data.models.VideoAnthologyModel
import com.app.skit.databinding.LayoutItemTheaterEposideBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

class TheaterEpisodeListAdapter :
    BaseQuickAdapter<VideoAnthologyModel, DataBindingHolder<LayoutItemTheaterEposideBinding>>() {


    override fun onBindViewHolder(
        holder: DataBindingHolder<LayoutItemTheaterEposideBinding>,
        position: Int,
        item: VideoAnthologyModel?
    ) {
        // A null item leaves the recycled row untouched, so it keeps whatever text and styling it
        // was last bound with.
        item?.let { item ->
            holder.binding.titleText.text = item.number.toString()
            // Both branches set the same four properties, because a recycled row would otherwise
            // keep the previous episode's colours and animation state.
            if (item.selected) {
                holder.binding.titleText.setTextColor(Color.parseColor("#FF7F08"))
                holder.binding.roundLinearLayout.setBackgroundColor(Color.parseColor("#FFEBEE"))
                holder.binding.lottieView.visibility = View.VISIBLE
                holder.binding.lottieView.playAnimation()
            } else {
                holder.binding.titleText.setTextColor(Color.parseColor("#010101"))
                holder.binding.roundLinearLayout.setBackgroundColor(Color.parseColor("#F7F7F7"))
                holder.binding.lottieView.visibility = View.GONE
                holder.binding.lottieView.cancelAnimation()
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<LayoutItemTheaterEposideBinding> {
        return DataBindingHolder(R.layout.layout_item_theater_eposide, parent)
    }


}
