/*
 * Backs the hot theater feed with one RecyclerView adapter whose view type for each row comes from
 * the row model's runtime class (see getItemType). Each type has its own listener. Type 1 fills
 * two nested horizontal lists. Type 5 fills a top list and passes that list's adapter to an
 * optional callback. Types 2 to 4 show ad views that were built earlier, or build an
 * auto-scrolling image banner. Row clicks go either to Navigator or to the BannerClickListener
 * passed to the constructor, which the nested delegates reach through the outer adapter. Ad views
 * are moved between holders, so each one is detached from its old parent before it is added to a
 * new one.
 */
package com.app.skit.modules.theater.hot.adapter

import ads.AdTools
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.skit.utils.DeviceIdProvider
import app.skit.utils.Navigator
import com.app.skit.data.enum_.ADType
import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.TheaterBanner
import com.app.skit.data.models.TheaterCsjBanner
import com.app.skit.data.models.TheaterGdtBanner
import com.app.skit.data.models.TheaterModel
import com.app.skit.databinding.LayoutItemAdsBannerBinding
import com.app.skit.databinding.LayoutItemAdsCsjTheaterBinding
import com.app.skit.databinding.LayoutItemHotTheaterBinding
import com.app.skit.databinding.LayoutItemHotTheaterNewBinding
import com.app.skit.modules.theater.content.adapter.TheaterHorizontalListAdapter
import com.app.skit.modules.theater.content.adapter.TheaterTopListAdapter
import com.app.skit.modules.theater.content.adapter.TheaterTopListAdapterNew
import com.app.skit.modules.theater.models.HotDataResult
import com.app.skit.modules.theater.models.HotResult
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.SizeUtils
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener
import listener.BannerClickListener

/**
 * onBannerClick is a public val so that HotResultDelegate can reach it through its outer adapter.
 * onTheaterTopListAdapter is only passed on to the type 5 delegate.
 */
class HotTheaterListAdapter(
    val onBannerClick: BannerClickListener,
    onTheaterTopListAdapter: ((TheaterTopListAdapterNew) -> Unit)? = null
): BaseMultiItemAdapter<TheaterModel>() {

    init {

        // Type 1 is chosen for HotDataResult rows, so the cast in onBind holds for every row
        // getItemType sends here.
        addItemType(1, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<TheaterModel, ItemHotVH> {
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): ItemHotVH {
                val binding = LayoutItemHotTheaterBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                return ItemHotVH(
                    binding
                )
            }

            @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
            override fun onBind(
                holder: ItemHotVH,
                position: Int,
                item: TheaterModel?
            ) {
                // A null item leaves the holder as it was.
                val model = item ?: return
                model as HotDataResult
                val binding = holder.binding
                //热门剧场
                val topAdapter = TheaterTopListAdapter()
                // A null theaterData or null hotTopList becomes an empty list, which hides the
                // list. The adapter is still attached and the empty list is still submitted, so a
                // recycled holder does not keep rows from its previous item.
                val topList = model.theaterData?.hotTopList ?: emptyList()
                if (topList.isEmpty()) {
                    binding.rvHotTop.visibility = View.GONE
                } else {
                    binding.rvHotTop.visibility = View.VISIBLE
                }
                binding.rvHotTop.adapter = topAdapter
                topAdapter.submitList(topList)
                // The click callback's position p is resolved against the same inner adapter, and
                // its id opens the video detail screen. A null item does nothing.
                topAdapter.setOnItemClickListener { adapter, view, p ->
                    val itemModel = topAdapter.getItem(p)
                    itemModel?.run {
                        Navigator.instance.toVideoDetails(
                            context =  context,
                            playletId = id
                        )
                    }
                }

                //推荐剧场
                val hAdapter = TheaterHorizontalListAdapter()
                val horizontalList = model.theaterData?.recommendList ?: emptyList()
                // An empty recommend list hides the whole layoutRecommend section, not only
                // rvRecommend.
                if (horizontalList.isEmpty()) {
                    binding.layoutRecommend.visibility = View.GONE
                } else {
                    binding.layoutRecommend.visibility = View.VISIBLE
                }
                binding.rvRecommend.adapter = hAdapter
                hAdapter.submitList(horizontalList)
                hAdapter.setOnItemClickListener { adapter, view, p ->
                    val itemModel = hAdapter.getItem(p)
                    itemModel?.run {
                        Navigator.instance.toVideoDetails(
                            context =  context,
                            playletId = id
                        )
                    }
                }
                // A missing recommend title leaves the text empty, so no stale title from a
                // recycled holder stays visible.
                binding.tvRecommend.text = model.theaterData?.recommend ?: ""
            }

        }).addItemType(2, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<TheaterModel, ItemBannerVH> {
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): ItemBannerVH {
                val binding = LayoutItemAdsBannerBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                return ItemBannerVH(binding)
            }

            // Every row that is not HotDataResult, TheaterCsjBanner, TheaterGdtBanner or HotResult
            // gets type 2, so such rows must be TheaterBanner or the cast below throws.
            override fun onBind(
                holder: ItemBannerVH,
                position: Int,
                item: TheaterModel?
            ) {
                val model = item ?: return
                model as TheaterBanner
                // The container is cleared first so that a recycled holder never shows its old ad
                // next to the new one.
                holder.binding.bannerContainer.removeAllViews()
                // Only the first non-null source is shown, in this order: gdt view, csj view, ks
                // view, then image banner list.
                if (model.gdtBannerView != null) {
                    (model.gdtBannerView?.parent as? ViewGroup)?.removeView(model.gdtBannerView)
                    holder.binding.bannerContainer.addView(model.gdtBannerView)
                } else if (model.csjBannerView != null) {
                    (model.csjBannerView!!.expressAdView.parent as? ViewGroup)?.removeView(model.csjBannerView!!.expressAdView)
                    holder.binding.bannerContainer.addView(
                        model.csjBannerView!!.expressAdView
                    )
                } else if (model.ksBannerView != null) {
                    // The ks view is obtained from getFeedView with the adapter's context, not
                    // from a stored view.
                    holder.binding.bannerContainer.addView(model.ksBannerView!!.getFeedView(context))
                } else if (model.adsData != null && !model.bannerList.isNullOrEmpty()) {
                    //如果是banner
                    val bannerAd = Banner<AdsItem, BannerAdapter<AdsItem, *>>(context)
                    bannerAd.run {
                        // The banner turns pages every 5000 ms and draws rounded corners with
                        // radius 10.
                        setLoopTime(5000L)
                        setBannerRound(10f)
                        // -1 is MATCH_PARENT for the width; the height is fixed at 146 dp
                        // converted to pixels.
                        holder.binding.bannerContainer.addView(
                            this, -1,
                            SizeUtils.dp2px(146f)
                        )
                        (this.layoutParams as FrameLayout.LayoutParams).run {
                            // Margins are set after addView because addView is what installs the
                            // layout params. The cast needs bannerContainer to produce
                            // FrameLayout.LayoutParams.
                            marginStart = SizeUtils.dp2px(16f)
                            marginEnd = SizeUtils.dp2px(16f)
                            bottomMargin = SizeUtils.dp2px(12f)
                        }
                        // The fully qualified name is used because the imported youth
                        // BannerAdapter has the same simple name.
                        val bannerAdapter = com.app.skit.modules.main.video.adapter.BannerAdapter()
                        setAdapter(bannerAdapter)
                        bannerAdapter.setDatas(model.bannerList)
                        // The first item is reported as shown as soon as the banner is bound. The
                        // branch condition guarantees the list is not empty, so index 0 exists.
                        onBannerClick.onShow(model.bannerList!![0])
                        addOnPageChangeListener(object : OnPageChangeListener {
                            override fun onPageScrolled(
                                position: Int,
                                positionOffset: Float,
                                positionOffsetPixels: Int
                            ) {
                            }

                            override fun onPageSelected(position: Int) {
                                // The page position is used directly as an index into bannerList,
                                // so this relies on the banner reporting positions from 0 to size
                                // - 1.
                                onBannerClick.onShow(model.bannerList!![position])
                            }

                            override fun onPageScrollStateChanged(state: Int) {
                            }

                        })
                        setOnBannerListener(object : OnBannerListener<AdsItem> {
                            override fun OnBannerClick(data: AdsItem, position: Int) {
                                // A null link is passed on as an empty string. The external open
                                // happens before onClick is reported.
                                Navigator.instance.openExternalUrl(data.link ?: "")
                                onBannerClick.onClick(data)
                            }
                        })
                    }
                }
            }

        }).addItemType(3, BannerCsjDelegate()).addItemType(4, BannerGdtDelegate()).addItemType(5, HotResultDelegate(onTheaterTopListAdapter, this)).onItemViewType {
                // The view type is worked out on every lookup from the current list, with no
                // cached value.
                position, list -> getItemType(position, list)
        }
    }

    /**
     * Only the first entry of adsList is ever loaded, so an empty list makes first() throw. Each
     * error callback calls loadAd again with the same arguments, so the same entry is requested
     * again. On success the loaded view replaces whatever adsLayout held.
     */
    private fun loadAd(pos: Int, adsList: List<AdsItem>, adsLayout: FrameLayout) {
        // 取列表中的第一个广告
        val adsModel = adsList.first()
        // 根据广告类型调用相应的加载方法
        when (adsModel.channelSource) {
            // Branches are chosen by comparing channelSource with each ADType's type value. A
            // value that matches none of them loads nothing.
            ADType.GDT.type -> {
                // 加载广点通广告
                AdTools.instance?.loadNativeExpressAdView(
                    context = context, data = adsModel,
                    onError = { _, _ ->
                        loadAd(pos, adsList, adsLayout)
                    },
                    onClose = {
                    },
                    onLoad = { ad ->
                        adsLayout.removeAllViews()
                        adsLayout.addView(ad)
                        ad.render()
                    }
                )
            }

            // The final lambda renders the loaded ad, and onRender then puts its expressAdView
            // into adsLayout. onDislike destroys the ad.
            ADType.CSJ.type -> {
                // 加载穿山甲广告
                AdTools.instance?.loadBannerExpressAd2(adsModel, onError = { errorCode, errorMsg ->
                    loadAd(pos, adsList, adsLayout)
                }, onRender = { view, _ ->
                    adsLayout.removeAllViews()
                    adsLayout.addView(view.expressAdView)
                }, onDislike = { view, errorCode, errorMsg, _ ->
                    view.destroy()
                }) { view: TTNativeExpressAd ->
                    view.render()
                }
            }

            // The width passed as i is the screen width from DeviceIdProvider, converted to Int.
            // The feed view is built with the adapter's context when it loads.
            ADType.KSHOU.type -> {
                // 加载快手广告
                AdTools.instance?.loadConfigFeedAd2(adsModel,
                    i = DeviceIdProvider.getScreenWidth(Utils.getApp()).toInt(),
                    onClose = {
                    },
                    onError = {localError, errorMsg ->
                        loadAd(pos, adsList, adsLayout)
                    },
                    onLoad= {ksFeedAd ->
                        // 处理广告加载成功逻辑
                        adsLayout.removeAllViews()
                        adsLayout.addView(ksFeedAd.getFeedView(context))
                    })
            }
        }
    }

    /**
     * Holder for type 1 rows.
     */
    class ItemHotVH(
        val binding: LayoutItemHotTheaterBinding
    ): RecyclerView.ViewHolder(binding.root)

    /**
     * Holder for type 2 rows, which wraps a container named bannerContainer.
     */
    class ItemBannerVH(
        val binding: LayoutItemAdsBannerBinding
    ): RecyclerView.ViewHolder(binding.root)

    /**
     * Shared by types 3 and 4, since both delegates inflate the same layout and use its
     * adContainer.
     */
    class ItemBannerCsjVH(
        val binding: LayoutItemAdsCsjTheaterBinding
    ): RecyclerView.ViewHolder(binding.root)

    /**
     * Holder for type 5 rows.
     */
    class ItemHotVHNew(
        val binding: LayoutItemHotTheaterNewBinding
    ): RecyclerView.ViewHolder(binding.root)

    companion object {

        /**
         * Maps a row to its view type by its class; any class not listed here falls to 2. Example:
         * [HotResult, TheaterGdtBanner, TheaterBanner] gives 5, 4, 2. position must be a valid
         * index into list.
         */
        fun getItemType(position: Int, list: List<TheaterModel>): Int {
            return when(list[position]) {
                is HotDataResult -> 1
                is TheaterCsjBanner -> 3
                is TheaterGdtBanner -> 4
                is HotResult -> 5
                else -> 2
            }
        }
    }

    /**
     * Fills a HotResult row with a top-list adapter and reports clicks through the outer adapter's
     * onBannerClick.
     */
    class HotResultDelegate(
        private val callback: ((TheaterTopListAdapterNew) -> Unit)?,
        private val adapter: HotTheaterListAdapter
    ) : BaseMultiItemAdapter.OnMultiItemAdapterListener<TheaterModel, ItemHotVHNew> {

        companion object {
            /**
             * Resolves p against the nested top-list adapter and passes the non-null item to
             * onTheaterClick; a null item does nothing.
             */
            private fun onTopItemClick(
                topListAdapter: TheaterTopListAdapterNew,
                outerAdapter: HotTheaterListAdapter,
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                p: Int
            ) {
                val itemModel = topListAdapter.getItem(p)
                itemModel?.run {
                    outerAdapter.onBannerClick.onTheaterClick(itemModel)
                }
            }
        }

        override fun onCreate(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): ItemHotVHNew {
            val binding = LayoutItemHotTheaterNewBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
            return ItemHotVHNew(binding)
        }

        override fun onBind(
            holder: ItemHotVHNew,
            position: Int,
            item: TheaterModel?
        ) {
            // Binding is delegated so the cast and the list setup sit in one private method.
            bindHotNew(holder, position, item)
        }

        private fun bindHotNew(
            holder: ItemHotVHNew,
            position: Int,
            item: TheaterModel?
        ) {
            val model = item ?: return
            // Type 5 is only given to HotResult rows, so this cast holds for every row routed
            // here.
            model as HotResult
            val binding = holder.binding
            val callback = callback
            val outerAdapter = adapter
            //热门剧场
            val ttlan = TheaterTopListAdapterNew()
            // A null list is treated as empty and hides the RecyclerView, while the empty list is
            // still submitted to clear old rows.
            val topList = model.list ?: emptyList()
            if (topList.isEmpty()) {
                binding.recyclerView.visibility = View.GONE
            } else {
                binding.recyclerView.visibility = View.VISIBLE
            }
            binding.recyclerView.adapter = ttlan
            ttlan.submitList(topList)
            // A click is routed through the companion helper, using ttlan and the outer adapter
            // captured just above.
            ttlan.setOnItemClickListener { adapter, view, p ->
                onTopItemClick(
                    topListAdapter = ttlan,
                    outerAdapter = outerAdapter,
                    adapter = adapter,
                    view = view,
                    p = p
                )
            }
            // The callback runs on every bind with the newly created adapter, so its receiver
            // always holds the most recently bound top list, and is called again when the row is
            // rebound.
            callback?.invoke(ttlan)
        }
    }

    /**
     * Type 3, used for TheaterCsjBanner rows.
     */
    class BannerCsjDelegate : BaseMultiItemAdapter.OnMultiItemAdapterListener<TheaterModel, ItemBannerCsjVH> {

        override fun onCreate(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): ItemBannerCsjVH {
            val binding = LayoutItemAdsCsjTheaterBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
            return ItemBannerCsjVH(
                binding
            )
        }

        @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
        override fun onBind(
            holder: ItemBannerCsjVH,
            position: Int,
            item: TheaterModel?
        ) {
            // The bind logic is kept in a private method, as in the other delegates.
            bindBannerCsj(holder, position, item)
        }

        private fun bindBannerCsj(
            holder: ItemBannerCsjVH,
            position: Int,
            item: TheaterModel?
        ) {
            val model = item ?: return
            model as TheaterCsjBanner
            // The container is cleared first, so a row whose csj view is null ends up empty and
            // not showing a previous ad.
            holder.binding.adContainer.removeAllViews()
            if (model.csjBannerView != null) {
                (model.csjBannerView!!.expressAdView.parent as? ViewGroup)?.removeView(model.csjBannerView!!.expressAdView)
                holder.binding.adContainer.addView(
                    model.csjBannerView!!.expressAdView
                )
            }
        }

    }

    /**
     * Type 4, used for TheaterGdtBanner rows. It reuses the csj layout and the ItemBannerCsjVH
     * holder.
     */
    class BannerGdtDelegate : BaseMultiItemAdapter.OnMultiItemAdapterListener<TheaterModel, ItemBannerCsjVH> {

        override fun onCreate(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): ItemBannerCsjVH {
            val binding = LayoutItemAdsCsjTheaterBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
            return ItemBannerCsjVH(
                binding
            )
        }

        @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
        override fun onBind(
            holder: ItemBannerCsjVH,
            position: Int,
            item: TheaterModel?
        ) {
            bindBannerGdt(holder, position, item)
        }

        private fun bindBannerGdt(
            holder: ItemBannerCsjVH,
            position: Int,
            item: TheaterModel?
        ) {
            val model = item ?: return
            model as TheaterGdtBanner
            // The container is cleared first, so a null gdt view leaves the row empty.
            holder.binding.adContainer.removeAllViews()
            if (model.gdtBannerView != null) {
                (model.gdtBannerView?.parent as? ViewGroup)?.removeView(model.gdtBannerView)
                // The gdt view was detached from its old parent just above, which lets the same
                // stored view move between holders when rows are recycled.
                holder.binding.adContainer.addView(model.gdtBannerView)
            }
        }

    }
}
