/*
 * Binds playback-speed entries to list rows and shows each entry's title. The selected entry is
 * inverted to white text on black, and the others show grey text on white.
 */
package com.app.skit.modules.main.video.play.anthology.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import com.app.skit.R
import com.app.skit.data.models.VideoSpeedModel
import com.app.skit.databinding.LayoutItemVideoSpeedBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

class VideoSpeedAdapter : BaseQuickAdapter<VideoSpeedModel, DataBindingHolder<LayoutItemVideoSpeedBinding>>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<LayoutItemVideoSpeedBinding> =
        DataBindingHolder(R.layout.layout_item_video_speed, parent)

    override fun onBindViewHolder(holder: DataBindingHolder<LayoutItemVideoSpeedBinding>, position: Int, model: VideoSpeedModel?) {
        // A null item returns early and leaves the reused row styled as it was last bound.
        model ?: return
        holder.binding.run {
            speedLabel.text = model.title
            // Text color and background are both set in each branch, so when selection moves, a
            // reused row fully switches to the other style.
            if (model.selected) {
                speedLabel.setTextColor(Color.WHITE)
                speedContainer.setBackgroundColor(Color.BLACK)
            } else {
                speedContainer.setBackgroundColor(Color.WHITE)
                speedLabel.setTextColor(Color.parseColor("#666666"))
            }
        }
    }
}
