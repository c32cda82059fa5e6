/*
 * Binds the theater content list, a multi-type RecyclerView adapter with six row types.
 * onItemViewType picks the type for each TheaterModel: 1 to 3 for TheaterContentData, 5 and 6 for
 * CSJ and GDT banner items, and 4 for everything else. The delegate registered for that type then
 * inflates and binds the row. Row actions are reported through the onBannerClick listener passed
 * in here, which HorizontalItemDelegate and BannerPageChangeListener also reach through this
 * adapter.
 */
package com.app.skit.modules.theater.content.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import app.skit.utils.Navigator

import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.TheaterBanner
import com.app.skit.data.models.TheaterCsjBanner
import com.app.skit.data.models.TheaterGdtBanner
import com.app.skit.data.models.TheaterModel
import com.app.skit.databinding.LayoutItemAdsBannerBinding
import com.app.skit.databinding.LayoutItemAdsCsjTheaterBinding
import com.app.skit.databinding.LayoutItemTheaterContentBottomBinding
import com.app.skit.databinding.LayoutItemTheaterContentHorizontalBinding
import com.app.skit.databinding.LayoutItemTheaterContentTopBinding
import com.app.skit.modules.main.video.adapter.BannerAdapter
import com.app.skit.modules.theater.models.TheaterContentData
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.youth.banner.Banner

import listener.BannerClickListener

/**
 * onBannerClick is public so that delegates and the page-change listener outside this class can
 * call it.
 */
class TheaterContentListAdapter(
    val onBannerClick: BannerClickListener
) : BaseMultiItemAdapter<TheaterModel>() {

    init {
        this
            .addItemType(1, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<TheaterModel, ItemTopVH> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ItemTopVH {
                    val view = ItemTopVH(
                        LayoutItemTheaterContentTopBinding.inflate(LayoutInflater.from(context), parent, false)
                    )
                    return view
                }

                override fun onBind(vh: ItemTopVH, position: Int, item: TheaterModel?) {
                    item ?: return
                    if (item is TheaterContentData) {
                        vh.binding.apply {
                            // A new TheaterTopListAdapter is set on every bind, and a null topList
                            // is shown as empty.
                            recyclerView.adapter = TheaterTopListAdapter().apply {
                                submitList(item.topList ?: emptyList())
                                setOnItemClickListener { listAdapter, _, position ->
                                    listAdapter.getItem(position)?.let {
                                        // Top and bottom entries are both reported as sketch
                                        // clicks; a position with no item is ignored.
                                        onBannerClick.onSketchClick(it)
                                    }
                                }
                            }
                        }
                    }
                }
            })
            .addItemType(2, HorizontalItemDelegate())
            .addItemType(3, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<TheaterModel, ItemBottomVH> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ItemBottomVH {
                    val view = ItemBottomVH(
                        LayoutItemTheaterContentBottomBinding.inflate(LayoutInflater.from(context), parent, false)
                    )
                    return view
                }

                override fun onBind(vh: ItemBottomVH, position: Int, item: TheaterModel?) {
                    item ?: return
                    if (item is TheaterContentData) {
                        vh.binding.apply {
                            // The bottom row works like the top row, using bottomList and
                            // TheaterBottomListAdapter.
                            recyclerView.adapter = TheaterBottomListAdapter().apply {
                                submitList(item.bottomList ?: emptyList())
                                setOnItemClickListener { listAdapter, _, position ->
                                    listAdapter.getItem(position)?.let {
                                        onBannerClick.onSketchClick(it)
                                    }
                                }
                            }
                        }
                    }
                }
            })
            .addItemType(4, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<TheaterModel, ItemBannerVH> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ItemBannerVH {
                    val view = ItemBannerVH(
                        LayoutItemAdsBannerBinding.inflate(LayoutInflater.from(context), parent, false)
                    )
                    return view
                }

                override fun onBind(vh: ItemBannerVH, position: Int, item: TheaterModel?) {
                    item ?: return
                    // Type 4 receives every model that is not content, CSJ or GDT, so the item
                    // must be a TheaterBanner or this cast throws.
                    item as TheaterBanner
                    // Emptying the container first stops a recycled row's old ad or carousel from
                    // stacking with this item's view.
                    vh.binding.bannerContainer.removeAllViews()
                    // Sources are tried in order: GDT view, then CSJ express view, then KS feed
                    // view, and only then the image carousel. The first one present wins.
                    if (item.gdtBannerView != null) {
                        vh.binding.bannerContainer.addDetached(item.gdtBannerView!!)
                        return
                    }
                    if (item.csjBannerView != null) {
                        vh.binding.bannerContainer.addDetached(item.csjBannerView!!.expressAdView)
                        return
                    }
                    if (item.ksBannerView != null) {
                        vh.binding.bannerContainer.addDetached(item.ksBannerView!!.getFeedView(context))
                        return
                    }

                    // The carousel needs both adsData and a non-empty bannerList; without either
                    // the row stays empty.
                    item.adsData ?: return
                    val bannerList = item.bannerList ?: return
                    if (bannerList.isEmpty()) return

                    // A new Banner is built on every bind; it loops every 5000 ms and rounds its
                    // corners by 10f.
                    Banner<AdsItem, BannerAdapter>(context).apply {
                        setLoopTime(5000L)
                        setBannerRound(10f)
                        // The height is 146 dp in pixels, for example 438 px on a screen with
                        // density 3.0.
                        vh.binding.bannerContainer.addView(
                            this,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            SizeUtils.dp2px(146f)
                        )
                        (layoutParams as FrameLayout.LayoutParams).apply {
                            // The cast relies on bannerContainer producing
                            // FrameLayout.LayoutParams. Margins are 16 dp at the sides and 6 dp
                            // above and below.
                            marginStart = SizeUtils.dp2px(16f)
                            marginEnd = SizeUtils.dp2px(16f)
                            topMargin = SizeUtils.dp2px(6f)
                            bottomMargin = SizeUtils.dp2px(6f)
                        }
                    }.also { banner ->
                        val bannerAdapter = BannerAdapter()
                        banner.setAdapter(bannerAdapter)
                        bannerAdapter.setDatas(item.bannerList)

                        // The first entry is reported as selected on every bind, before the
                        // page-change listener is attached.
                        onBannerClick.onBannerSelected(bannerList[0])

                        // Later selections go through BannerPageChangeListener, which looks up
                        // entries by index in this same item's bannerList.
                        banner.addOnPageChangeListener(BannerPageChangeListener(this@TheaterContentListAdapter, item))
                        // A tap opens the entry's link externally, using an empty string when link
                        // is null, and then reports the ad click.
                        banner.setOnBannerListener { data, _ ->
                            Navigator.openExternalUrl(data.link ?: "")
                            onBannerClick.onAdsClick(data)
                        }
                    }
                }

            })
            .addItemType(5, CsjBannerDelegate())
            .addItemType(6, GdtBannerDelegate())
            // Content rows: 1 top list, 2 recommend row, 3 bottom list; the rest are ad banners
            .onItemViewType { position, list ->
                val item = list[position]
                // The type depends on which list a content item carries. For example, an empty
                // topList with three recommend entries gives 2, and all lists null or empty gives
                // 3. So each content row shows exactly one of its lists.
                if (item is TheaterContentData) {
                    when {
                        !item.topList.isNullOrEmpty() -> return@onItemViewType 1
                        !item.recommendList.isNullOrEmpty() -> return@onItemViewType 2
                        else -> return@onItemViewType 3
                    }
                }

                // CSJ and GDT items are matched before the fallback; anything else, TheaterBanner
                // included, becomes type 4.
                if (item is TheaterCsjBanner) {
                    return@onItemViewType 5
                }

                if (item is TheaterGdtBanner) {
                    return@onItemViewType 6
                }
                return@onItemViewType 4
            }
    }

    /**
     * The holders only wrap generated bindings; ItemBannerCsjVH serves both types 5 and 6.
     */
    class ItemTopVH(val binding: LayoutItemTheaterContentTopBinding) : RecyclerView.ViewHolder(binding.root)
    class ItemHorizontalVH(val binding: LayoutItemTheaterContentHorizontalBinding) : RecyclerView.ViewHolder(binding.root)
    class ItemBottomVH(val binding: LayoutItemTheaterContentBottomBinding) : RecyclerView.ViewHolder(binding.root)
    class ItemBannerVH(val binding: LayoutItemAdsBannerBinding) : RecyclerView.ViewHolder(binding.root)
    class ItemBannerCsjVH(val binding: LayoutItemAdsCsjTheaterBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Moves a view that may still sit in another container, such as an ad shown in an earlier row,
     * into this group, because a view that has a parent cannot be added again.
     */
    private fun ViewGroup.addDetached(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
        addView(view)
    }
}
