/*
 * Binds view type 3 of ClassifyProjIndexListAdapter, which holds TheaterCsjBanner items. onCreate
 * inflates the CSJ ad layout. onBind clears the container and moves the item's CSJ express ad view
 * into it.
 */
package com.app.skit.modules.classify.proj.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.app.skit.data.models.TheaterCsjBanner
import com.app.skit.data.models.TheaterModel
import com.app.skit.databinding.LayoutItemAdsCsjBinding
import com.chad.library.adapter.base.BaseMultiItemAdapter

class CsjBannerDelegate :
    BaseMultiItemAdapter.OnMultiItemAdapterListener<TheaterModel, ClassifyProjIndexListAdapter.ItemBannerCsj> {

    override fun onBind(
        h: ClassifyProjIndexListAdapter.ItemBannerCsj,
        position: Int,
        item: TheaterModel?
    ) {
        if (item == null) return
        // The adapter routes only TheaterCsjBanner items here, so this cast matches its
        // onItemViewType mapping.
        val theaterBanner = item as TheaterCsjBanner
        // A recycled holder may still hold the previous item's ad view, so it is cleared first.
        h.binding.adsParent.removeAllViews()

        // If csjBannerView is null, the cleared container stays empty.
        when {
            theaterBanner.csjBannerView != null -> {
                val adView = theaterBanner.csjBannerView!!.expressAdView
                (adView.parent as? ViewGroup)?.removeView(adView)
                h.binding.adsParent.addView(adView)
            }
        }

    }

    override fun onCreate(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ClassifyProjIndexListAdapter.ItemBannerCsj {
        val binding = LayoutItemAdsCsjBinding.inflate(LayoutInflater.from(context), parent, false)
        return ClassifyProjIndexListAdapter.ItemBannerCsj(binding)
    }

}
