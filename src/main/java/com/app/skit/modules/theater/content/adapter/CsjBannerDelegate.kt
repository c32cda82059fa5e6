/*
 * Shows a preloaded express ad from a TheaterCsjBanner item inside a banner row. onCreate inflates
 * the row layout into the view holder type declared on TheaterContentListAdapter. onBind empties
 * the row's container and moves the item's existing ad view into it.
 */
package com.app.skit.modules.theater.content.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.app.skit.data.models.TheaterCsjBanner
import com.app.skit.data.models.TheaterModel
import com.app.skit.databinding.LayoutItemAdsCsjTheaterBinding
import com.chad.library.adapter.base.BaseMultiItemAdapter

class CsjBannerDelegate : BaseMultiItemAdapter.OnMultiItemAdapterListener<TheaterModel, TheaterContentListAdapter.ItemBannerCsjVH> {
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

        item as TheaterCsjBanner
        // Clearing first stops a recycled holder from showing the previous item's ad next to this
        // one.
        vh.binding.bannerContainer.removeAllViews()
        if (item.csjBannerView != null) {
            val adView = item.csjBannerView!!.expressAdView
            (adView.parent as? ViewGroup)?.removeView(adView)
            vh.binding.bannerContainer.addView(adView)
        }
    }
}
