/*
 * Binds VideoAnthologyModel items into data-binding rows for a BaseQuickAdapter list and records
 * which holder sits at each position, so callers can reach a row's view through findItemView. The
 * full bind sets the cover, the like icon and whether the row shows content or an ad card. The
 * payload bind repaints only the banner area or the like icon, leaving the cover image alone.
 */
package com.app.skit.modules.main.video.play

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ui.loadUrl
import com.app.skit.R
import com.app.skit.data.models.VideoAnthologyModel
import com.app.skit.databinding.LayoutItemVideoTheaterBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

class VideoTheaterListAdapter :
    BaseQuickAdapter<VideoAnthologyModel, DataBindingHolder<LayoutItemVideoTheaterBinding>>() {

    companion object {
        /**
         * Payload that refreshes only infoLayout's visibility; it must stay different from the
         * like payload 100 handled below.
         */
        const val PAYLOAD_BANNER = 101
    }

    // Last bound holder per adapter position
    val holders = mutableMapOf<Int, DataBindingHolder<LayoutItemVideoTheaterBinding>>()

    /**
     * Returns null for positions never bound. A recycled holder is stored under its new
     * position only.
     */
    fun findItemView(position: Int): View? {
        val holder = holders[position]
        return holder?.itemView
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: DataBindingHolder<LayoutItemVideoTheaterBinding>, i: Int, model: VideoAnthologyModel?) {
        // Removes this holder's earlier entry before storing it under i, so one holder never maps
        // to two positions.
        holders.values.remove(holder)
        holders[i] = holder
        // The holder is registered even for a null model, so findItemView still returns it while
        // its views keep their previous content.
        if (model == null) {
            return
        }
        with(holder.binding){
            // A null cover still triggers a load, with an empty URL.
            imageView.loadUrl(context, model.cover ?: "")
            if(model.isLike){
                titleText.setText("追剧")
                coverImage.setImageResource(R.mipmap.G0)
            }else{
                titleText.setText("追剧")
                coverImage.setImageResource(R.mipmap.L0)
            }
            // Any non-null adsList, even an empty one, turns the row into an ad card and hides the
            // normal content.
            if(model.adsList == null){
                contentLayout.visibility = View.VISIBLE
                cardLayout.visibility = View.GONE
                // infoLayout is shown only when bannerList has at least one entry; the payload
                // branch repeats this rule.
                if (model.bannerList.isNullOrEmpty()) {
                    infoLayout.visibility = View.GONE
                } else {
                    infoLayout.visibility = View.VISIBLE
                }
            }else{
                contentLayout.visibility = View.GONE
                cardLayout.visibility = View.VISIBLE
            }
        }
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<LayoutItemVideoTheaterBinding>,
        i: Int,
        model: VideoAnthologyModel?,
        payloads: List<Any>
    ) {
        super.onBindViewHolder(holder, i, model, payloads)
        if (model == null) {
            return
        }
        with(holder.binding) {
            // Each payload is applied in order; values other than 101 and 100 are ignored, and an
            // empty list changes nothing in this loop.
            for(payload in payloads){
                when(payload){
                    PAYLOAD_BANNER -> {
                        if (model.bannerList.isNullOrEmpty()) {
                            infoLayout.visibility = View.GONE
                        } else {
                            infoLayout.visibility = View.VISIBLE
                        }
                    }
                    // like state changed
                    100 -> {
                        if (model.isLike) {
                            titleText.setText("追剧")
                            coverImage.setImageResource(R.mipmap.G0)
                        } else {
                            titleText.setText("追剧")
                            coverImage.setImageResource(R.mipmap.L0)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<LayoutItemVideoTheaterBinding> {
        return DataBindingHolder(R.layout.P1, parent)
    }
}
