/*
 * Binds a fixed three-slot row of VideoSignDay items into the same item layout as the daily list.
 * Here the titles come from the item's name, and the styling depends on exact status codes. The
 * position sets the corner radii and selection shows the rounded highlight. The status picks the
 * label fill, the gold text colour and the gold icon together.
 */
package com.app.skit.modules.welfare.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.app.skit.R
import com.app.skit.data.models.VideoSignDay
import com.app.skit.databinding.LayoutItemVideoSignDayBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

class VideoSignDayListAdapter : BaseQuickAdapter<VideoSignDay, DataBindingHolder<LayoutItemVideoSignDayBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<LayoutItemVideoSignDayBinding>,
        position: Int,
        item: VideoSignDay?
    ) {
        if (item == null) return
        val itemBinding = holder.binding
        // A null name shows as an empty title, and a null gold shows as "0".
        itemBinding.titleText.text = item.name ?: ""
        itemBinding.goldText.text = (item.gold ?: 0).toString()
        // Corners are tied to fixed indexes here rather than to items.size. Position 0 rounds the
        // left side and position 2 rounds the right. Any position above 2 matches no branch and
        // keeps the radii the holder already had.
        when (position) {
            0 -> {
                itemBinding.roundView.setRadiusLeft(2f)
                itemBinding.roundView.setRadiusRight(0f)
            }

            1 -> {
                itemBinding.roundView.setRadiusLeft(0f)
                itemBinding.roundView.setRadiusRight(0f)
            }

            2 -> {
                itemBinding.roundView.setRadiusLeft(0f)
                itemBinding.roundView.setRadiusRight(2f)
            }
        }
        itemBinding.statusText.text = item.statusValue
        when {
            // As in the daily list, markerView is hidden either way, and only roundView and the
            // backing colour follow selection.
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
        // Statuses 1 and 2 render alike, with a grey label, orange gold text and the plain gold
        // icon. Status 3 keeps the grey label but turns the gold text black and shows the done
        // icon. Status 0 shows a white outlined label with orange gold text. Any other code
        // matches no branch and leaves the previous styling in place.
        when (item.status) {
            1, 2 -> {
                itemBinding.statusText.setBackgroundColor(Color.parseColor("#FFCCCCCC"))
                itemBinding.statusText.setStrokeColor(0)
                itemBinding.statusText.setStrokeWidth(0f)
                itemBinding.goldText.setTextColor(Color.parseColor("#FF6F3F"))
                itemBinding.statusIcon.setImageResource(R.mipmap.ic_video_sign_gold)
            }

            3 -> {
                itemBinding.statusText.setBackgroundColor(Color.parseColor("#FFCCCCCC"))
                itemBinding.statusText.setStrokeColor(0)
                itemBinding.statusText.setStrokeWidth(0f)
                itemBinding.goldText.setTextColor(Color.parseColor("#000000"))
                itemBinding.statusIcon.setImageResource(R.mipmap.ic_video_sign_gold_done)
            }

            0 -> {
                itemBinding.statusText.setBackgroundColor(Color.parseColor("#FFFFFFFF"))
                itemBinding.statusText.setStrokeColor(Color.BLACK)
                itemBinding.statusText.setStrokeWidth(1f)
                itemBinding.goldText.setTextColor(Color.parseColor("#FF6F3F"))
                itemBinding.statusIcon.setImageResource(R.mipmap.ic_video_sign_gold)
            }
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
