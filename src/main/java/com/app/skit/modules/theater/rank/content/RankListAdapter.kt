/*
 * Binds a ranked drama list that mixes two row kinds: rows with drama data show a cover, name,
 * tags, watch counts and a rank badge, and every other row hosts a banner ad. For ad rows, the
 * first non-null source among gdtBannerView, csjBannerView, ksBannerView and bannerList fills the
 * holder's container, and bannerList is turned into an auto-looping carousel. The
 * BannerClickListener passed in is shared with BannerPageListener. It receives show events for
 * carousel pages, and click events after a tapped banner's link is opened.
 */
package com.app.skit.modules.theater.rank.content

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.app.skit.R
import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.RankDataModel
import com.app.skit.databinding.LayoutItemAdsBannerBinding
import com.app.skit.databinding.LayoutItemRankContentBinding
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.chad.library.adapter.base.BaseMultiItemAdapter.OnMultiItemAdapterListener
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnBannerListener
import listener.BannerClickListener
import app.skit.utils.Navigator
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * onBannerClick is public so that BannerPageListener can reach it through its adapter reference.
 */
class RankListAdapter(val onBannerClick: BannerClickListener) :
    BaseMultiItemAdapter<RankDataModel>() {

    class ItemDataVH(val binding: LayoutItemRankContentBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ItemBannerVH(val binding: LayoutItemAdsBannerBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        // Entries carrying drama data use type 1, all others are banner ads (type 2).
        private fun resolveItemType(
            position: Int, list: List<RankDataModel>
        ): Int {
            val item = list[position]
            return if (item.data != null) 1 else 2
        }

        // An ad view can still sit in another recycled holder's container, so it is taken out of
        // its current parent before being added here.
        private fun ViewGroup.addDetached(view: View) {
            (view.parent as? ViewGroup)?.removeView(view)
            addView(view)
        }
    }

    init {
        addItemType(1, object : OnMultiItemAdapterListener<RankDataModel, ItemDataVH> {

            @SuppressLint("SetTextI18n")
            override fun onBind(
                holder: ItemDataVH,
                position: Int,
                item: RankDataModel?
            ) {
                val d = item?.data ?: return
                holder.binding.apply {
                    // Placeholder and error use the same image, and RoundImageTarget puts each
                    // drawable Glide supplies onto avatarImage.
                    Glide.with(context)
                        .load(d.cover)
                        .error(R.mipmap.b2)
                        .placeholder(R.mipmap.b2)
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(RoundImageTarget(avatarImage))
                    labelFive.text = d.name
                    // The episode number is wrapped in a fixed label string.
                    labelSix.text = "全${d.number}集"
                    labelOne.text = d.remark
                    // Tags are joined with single spaces, so a list of A and B displays as "A B".
                    labelThree.text = d.labelList.joinToString(" ")
                    // totalWatchChn appears twice: with a suffix on the button and unchanged on
                    // labelFour.
                    actionButton.text = "${d.totalWatchChn}人在追"
                    labelFour.text = d.totalWatchChn
                    // Ranks 1 to 3 each get their own badge, and ranks 4 to 99 share one badge
                    // with the number as text, so 57 shows l2 and "57". Any other value hides the
                    // badge.
                    when (d.rankNum) {
                        1 -> {
                            rankImage.setImageResource(R.mipmap.i2)
                            rankImage.isVisible = true
                            labelTwo.text = "1"
                        }

                        2 -> {
                            rankImage.setImageResource(R.mipmap.j2)
                            rankImage.isVisible = true
                            labelTwo.text = "2"
                        }

                        3 -> {
                            rankImage.setImageResource(R.mipmap.k2)
                            rankImage.isVisible = true
                            labelTwo.text = "3"
                        }

                        in 4..99 -> {
                            rankImage.setImageResource(R.mipmap.l2)
                            rankImage.isVisible = true
                            labelTwo.text = d.rankNum.toString()
                        }

                        else -> {
                            // The badge and text are reset here because holders are recycled;
                            // without this, a row ranked 100 would keep the badge of whichever row
                            // this holder showed before.
                            rankImage.isVisible = false
                            labelTwo.text = ""
                        }
                    }
                }
            }

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): ItemDataVH {
                // attachToRoot is false because RecyclerView attaches the holder's view itself.
                val binding = LayoutItemRankContentBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                return ItemDataVH(binding)
            }
        })
        addItemType(
            2,
            object : OnMultiItemAdapterListener<RankDataModel, ItemBannerVH> {
                override fun onBind(
                    holder: ItemBannerVH,
                    position: Int,
                    item: RankDataModel?
                ) {
                    val model = item ?: return
                    val containerView = holder.binding.bannerContainer
                    // The container is cleared first because a recycled holder still holds the
                    // previous row's ad view or carousel.
                    containerView.removeAllViews()
                    // Sources are tried in this order and only the first non-null one is shown, so
                    // a model with both gdtBannerView and bannerList shows only the former.
                    if (null != model.gdtBannerView) {
                        containerView.addDetached(model.gdtBannerView!!)
                    } else if (null != model.csjBannerView) {
                        containerView.addDetached(model.csjBannerView!!.expressAdView)
                    } else if (null != model.ksBannerView) {
                        containerView.addDetached(model.ksBannerView!!.getFeedView(context))
                    } else if (null != model.bannerList) {
                        val bannerList = model.bannerList!!
                        // An empty bannerList leaves the container empty.
                        if (bannerList.isNotEmpty()) {
                            // A new Banner is built on each bind; it rotates pages every 5000 ms
                            // and has corners rounded by 10.
                            val cache = Banner<AdsItem, BannerAdapter<AdsItem, *>>(context)
                            cache.setLoopTime(
                                5 * 1000L
                            )
                            cache.setBannerRound(10.0f)
                            containerView.addView(
                                cache, ViewGroup.LayoutParams.MATCH_PARENT,
                                SizeUtils.dp2px(146.0f)
                            )
                            (cache.layoutParams as FrameLayout.LayoutParams).apply {
                                // The cast holds only while bannerContainer produces FrameLayout
                                // params; margins are 16 dp at the sides and 10 dp above and
                                // below.
                                setMarginStart(
                                    SizeUtils.dp2px(16.0f)
                                )
                                marginEnd = SizeUtils.dp2px(16.0f)
                                topMargin = SizeUtils.dp2px(
                                    10.0f
                                )
                                bottomMargin = SizeUtils.dp2px(10.0f)
                            }
                            // The project's own BannerAdapter renders the AdsItem pages, not the
                            // library class imported under the same simple name.
                            val adapter = com.app.skit.modules.main.video.adapter.BannerAdapter()
                            cache.setAdapter(adapter)
                            adapter.setDatas(bannerList)
                            // The first page is reported as shown at bind time; BannerPageListener
                            // reads the same model's bannerList when later pages are selected.
                            onBannerClick.onShow(bannerList[0])
                            cache.addOnPageChangeListener(
                                BannerPageListener(
                                    this@RankListAdapter,
                                    model
                                )
                            )
                            // A tap opens the item's link externally, passing an empty string when
                            // link is null, and then reports the click.
                            cache.setOnBannerListener(
                                OnBannerListener { data, _ ->
                                    Navigator.instance.openExternalUrl(data.link ?: "")
                                    onBannerClick.onClick(data)
                                })
                        }
                    }
                }

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): ItemBannerVH {
                    val binding = LayoutItemAdsBannerBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                    return ItemBannerVH(binding)
                }
            })
        // Each position's view type comes from resolveItemType, which yields only 1 or 2, the two
        // types registered above.
        onItemViewType { position: Int, list: List<RankDataModel> ->
            resolveItemType(
                position,
                list
            )
        }
    }
}
