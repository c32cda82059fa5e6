/*
 * Binds episode entries to list rows. Each row shows the entry's number, and the selected entry is
 * drawn in orange while all others stay black.
 */
package com.app.skit.modules.main.video.play.anthology.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import com.app.skit.R
import com.app.skit.data.models.VideoAnthologyModel
import com.app.skit.databinding.LayoutItemVideoAnthologyBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

class VideoAnthologyAdapter : BaseQuickAdapter<VideoAnthologyModel, DataBindingHolder<LayoutItemVideoAnthologyBinding>>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<LayoutItemVideoAnthologyBinding> =
        DataBindingHolder(R.layout.layout_item_video_anthology, parent)

    override fun onBindViewHolder(holder: DataBindingHolder<LayoutItemVideoAnthologyBinding>, position: Int, model: VideoAnthologyModel?) {
        // A null item returns early, so the reused row keeps whatever text and color it was last
        // bound with.
        model ?: return
        holder.binding.run {
            roundText.text = model.number.toString()
            // Both branches set the color, so a reused row bound to a non-null item never keeps
            // the highlight of an earlier selected entry.
            if (model.selected) {
                roundText.setTextColor(Color.parseColor("#FF7F08"))
            } else {
                roundText.setTextColor(Color.BLACK)
            }
        }
    }
}
