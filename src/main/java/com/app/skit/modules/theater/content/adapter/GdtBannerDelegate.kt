/*
 * Does the same job as the CSJ delegate, but for TheaterGdtBanner items. It inflates the same
 * banner row layout and, on bind, moves the item's stored ad view into that row's container.
 */
package com.app.skit.modules.theater.content.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.app.skit.data.models.TheaterGdtBanner
import com.app.skit.data.models.TheaterModel
import com.app.skit.databinding.LayoutItemAdsCsjTheaterBinding
import com.chad.library.adapter.base.BaseMultiItemAdapter

class GdtBannerDelegate : BaseMultiItemAdapter.OnMultiItemAdapterListener<TheaterModel, TheaterContentListAdapter.ItemBannerCsjVH> {
    override fun onCreate(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): TheaterContentListAdapter.ItemBannerCsjVH {
        val view = TheaterContentListAdapter.ItemBannerCsjVH(
            LayoutItemAdsCsjTheaterBinding.inflate(LayoutInflater.from(context), parent, false)
        )
        return view
    }

    override fun onBind(vh: TheaterContentListAdapter.ItemBannerCsjVH, position: Int, item: TheaterModel?) {
        item ?: return
        item as TheaterGdtBanner

        // Emptied on every bind so a recycled row never keeps an old ad; an item with no view
        // leaves the row blank.
        vh.binding.bannerContainer.removeAllViews()

        if (item.gdtBannerView != null) {
            (item.gdtBannerView?.parent as? ViewGroup)?.removeView(item.gdtBannerView)
            vh.binding.bannerContainer.addView(item.gdtBannerView)
        }
    }
}
