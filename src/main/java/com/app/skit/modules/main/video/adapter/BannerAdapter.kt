/*
 * Feeds banner slides: each AdsItem becomes one image, loaded from its material field. The inner
 * view holder looks up the image view once, so each bind only starts a load.
 */
package com.app.skit.modules.main.video.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.loadUrl
import com.app.skit.R
import com.app.skit.data.models.AdsItem

/**
 * The list may be null; it is passed straight to the banner library's base adapter.
 */
class BannerAdapter(dataList: List<AdsItem>? = null) : com.youth.banner.adapter.BannerAdapter<AdsItem, BannerAdapter.BannerViewHolder>(
    dataList
) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_item_banner, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindView(
        holder: BannerViewHolder,
        data: AdsItem,
        position: Int,
        size: Int
    ) {
        // A null material is passed on as an empty string, so loadUrl is still called with a
        // non-null value.
        holder.imageView.loadUrl(holder.imageView.context, data.material ?: "")
    }

    inner class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: AppCompatImageView = view.findViewById(R.id.image_view)
    }
}
