/*
 * Adapter for a mixed RecyclerView list of TheaterModel items: classify entries, ad banners and
 * CSJ express ads. The onItemViewType lambda maps each item's runtime class to view type 1, 2 or
 * 3. The listener registered for that type inflates and binds the matching holder. Banner show and
 * click events are passed to onBannerClick.
 */
package com.app.skit.modules.classify.proj.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.listener.BannerClickListener
import app.skit.utils.Navigator
import app.ui.loadUrlWithPlaceholder
import com.app.skit.R
import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.TheaterBanner
import com.app.skit.data.models.TheaterCsjBanner
import com.app.skit.data.models.TheaterModel
import com.app.skit.databinding.LayoutItemAdsBannerClassifyBinding
import com.app.skit.databinding.LayoutItemAdsCsjBinding
import com.app.skit.databinding.LayoutItemClassifyProjIndexBinding
import com.app.skit.modules.classify.models.ClassifyIndexModel
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnPageChangeListener

class ClassifyProjIndexListAdapter(val onBannerClick: BannerClickListener) :
    BaseMultiItemAdapter<TheaterModel>() {

    init {
        // Type 1 binds only ClassifyIndexModel items. An item of any other class routed here is
        // left unbound.
        addItemType(1, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<TheaterModel, ItemDataVH> {
            override fun onBind(h: ItemDataVH, p: Int, item: TheaterModel?) {
                if (item == null) return

                if (item is ClassifyIndexModel) {
                    h.binding.apply {
                        tvProjTitle.text = item.name ?: ""
                        tvRemark.text = item.remark
                        // A null cover becomes an empty string, which is passed to the placeholder
                        // loader.
                        rivVideoCover.loadUrlWithPlaceholder(this@ClassifyProjIndexListAdapter.context, item.cover ?: "")
                        // The classify_episode format string is filled with item.number.
                        tvTotal.text = String.format(context.getString(R.string.classify_episode), item.number)
                        val rvTag: RecyclerView = this.rvTagList
                        // A fresh tag adapter is attached on every bind. A null tagList shows an
                        // empty tag row.
                        val tagAdapter = VideoTagListAdapter()
                        rvTag.adapter = tagAdapter
                        tagAdapter.submitList(item.tagList ?: emptyList())

                        // A null or empty label hides both the label text and its container.
                        if (TextUtils.isEmpty(item.labelTypeCn)) {
                            this.tvLabelType.isVisible = false
                            this.llLabelType.isVisible = false
                        } else {
                            if (TextUtils.isEmpty(item.labelTypeCn)) {
                                this.llLabelType.isVisible = false
                            } else {
                                this.llLabelType.isVisible = true
                                // A label equal to this literal shows the icon and the hottest
                                // background. Any other non-empty label gets the default
                                // background with no icon.
                                if (item.labelTypeCn == "最热") {
                                    this.ivIcon.isVisible = true
                                    this.llLabelType.setBackgroundResource(R.drawable.bg_label_hottest)
                                } else {
                                    this.ivIcon.isVisible = false
                                    this.llLabelType.setBackgroundResource(R.drawable.bg_label_default)
                                }
                                this.tvLabel.text = item.labelTypeCn
                            }
                        }
                        // The watch total is shown with a fixed text suffix appended.
                        tvTheaterWatchTotal.text = item.totalWatchChn + "播放"
                    }
                }
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ItemDataVH {
                val binding = LayoutItemClassifyProjIndexBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                return ItemDataVH(binding)
            }
        }).addItemType(2, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<TheaterModel, ItemBannerVH> {
            override fun onBind(h: ItemBannerVH, p: Int, item: TheaterModel?) {
                item ?: return
                // Precondition: every item routed to type 2 must be a TheaterBanner. Otherwise
                // this cast throws ClassCastException.
                val theaterBanner = item as TheaterBanner
                // Holders are recycled, so views added for the previously bound item are cleared
                // first.
                h.binding.adsParent.removeAllViews()

                // The first available source wins, in this order: gdt view, csj view, ks view,
                // then the banner list. If none is present, the container stays empty.
                when {
                    theaterBanner.gdtBannerView != null -> {
                        (theaterBanner.gdtBannerView!!.parent as? ViewGroup)?.removeView(theaterBanner.gdtBannerView)
                        h.binding.adsParent.addView(theaterBanner.gdtBannerView)
                    }

                    theaterBanner.csjBannerView != null -> {
                        h.binding.adsParent.addView(theaterBanner.csjBannerView!!.expressAdView)
                    }

                    theaterBanner.ksBannerView != null -> {
                        h.binding.adsParent.addView(theaterBanner.ksBannerView!!.getFeedView(context))
                    }

                    // The carousel is built only when adsData is set and bannerList holds at least
                    // one item.
                    theaterBanner.adsData != null && theaterBanner.bannerList != null && theaterBanner.bannerList!!.isNotEmpty() -> {
                        // A new Banner is created on each bind. It rotates every 5000 ms and has
                        // corners rounded by 10f.
                        val banner = Banner<AdsItem, BannerAdapter<AdsItem, *>>(context)
                        banner.setLoopTime(5000L)
                        banner.setBannerRound(10f)
                        // A width of -1 is MATCH_PARENT. The height of 110 dp is converted to
                        // pixels.
                        h.binding.adsParent.addView(banner, -1, SizeUtils.dp2px(110f))
                        val bannerLp: ViewGroup.MarginLayoutParams =
                            banner.layoutParams as FrameLayout.LayoutParams
                        bannerLp.setMarginStart(SizeUtils.dp2px(6f))
                        bannerLp.setMarginEnd(SizeUtils.dp2px(6f))
                        val bannerAdapter = com.app.skit.modules.main.video.adapter.BannerAdapter()
                        banner.setAdapter(bannerAdapter)
                        bannerAdapter.setDatas(theaterBanner.bannerList)
                        // The first item is reported as shown at bind time. Later items are
                        // reported from onPageSelected.
                        onBannerClick.onShow(theaterBanner.bannerList!![0])

                        banner.addOnPageChangeListener(object : OnPageChangeListener {
                            override fun onPageScrollStateChanged(state: Int) {}
                            override fun onPageScrolled(
                                position: Int,
                                positionOffset: Float,
                                positionOffsetPixels: Int
                            ) {
                            }

                            // The page position is used directly as an index into bannerList.
                            override fun onPageSelected(position: Int) {
                                onBannerClick.onShow(
                                    theaterBanner.bannerList!![position]
                                )
                            }
                        })

                        banner.setOnBannerListener { adsItem: AdsItem, position: Int ->
                            Navigator.openExternalUrl(adsItem.link ?: "")
                            onBannerClick.onClick(adsItem)
                        }
                    }
                }
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ItemBannerVH {
                val binding = LayoutItemAdsBannerClassifyBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                return ItemBannerVH(binding)
            }
        }).addItemType(3, CsjBannerDelegate())
            // 1: classify item, 3: CSJ express ad, anything else: ad banner
            .onItemViewType { position, list ->
                val item = list[position]
                if (item is ClassifyIndexModel) {
                    1
                } else if (item is TheaterCsjBanner) {
                    3
                } else {
                    2
                }
            }
    }

    /**
     * Holder for type 1 classify rows.
     */
    class ItemDataVH(val binding: LayoutItemClassifyProjIndexBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Holder for type 2 ad banners.
     */
    class ItemBannerVH(val binding: LayoutItemAdsBannerClassifyBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Holder for type 3 CSJ express ads, created and bound by CsjBannerDelegate.
     */
    class ItemBannerCsj(val binding: LayoutItemAdsCsjBinding) :
        RecyclerView.ViewHolder(binding.root)
}
