/*
 * Renders a content item's recommend list as a titled horizontal row. Each bind builds a new
 * TheaterHorizontalListAdapter and fills it with recommendList. Taps on its entries reach the
 * owning TheaterContentListAdapter's listener, which is found through the view holder's
 * bindingAdapter.
 */
package com.app.skit.modules.theater.content.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.app.skit.data.models.TheaterModel
import com.app.skit.databinding.LayoutItemTheaterContentHorizontalBinding
import com.app.skit.modules.theater.models.TheaterContentData
import com.chad.library.adapter.base.BaseMultiItemAdapter

class HorizontalItemDelegate : BaseMultiItemAdapter.OnMultiItemAdapterListener<TheaterModel, TheaterContentListAdapter.ItemHorizontalVH> {
    override fun onCreate(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): TheaterContentListAdapter.ItemHorizontalVH {
        return TheaterContentListAdapter.ItemHorizontalVH(LayoutItemTheaterContentHorizontalBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBind(
        vh: TheaterContentListAdapter.ItemHorizontalVH,
        position: Int,
        item: TheaterModel?
    ) {
        item ?: return
        // Items of any other TheaterModel type bind nothing, so the row keeps whatever it showed
        // before.
        if (item is TheaterContentData) {
            vh.binding.apply {
                // A new inner adapter is created on every bind; a null recommendList is shown as
                // an empty row.
                recyclerView.adapter = TheaterHorizontalListAdapter().apply {
                    submitList(item.recommendList ?: emptyList())
                    setOnItemClickListener { listAdapter, _, position ->
                        val data = listAdapter.getItem(position) ?: return@setOnItemClickListener
                        // Reported as a sketch click like the top and bottom rows' entries.
                        (vh.bindingAdapter as? TheaterContentListAdapter)?.onBannerClick?.onSketchClick(data)
                    }
                }
                titleText.text = item.recommendText ?: ""
            }
        }
    }
}
