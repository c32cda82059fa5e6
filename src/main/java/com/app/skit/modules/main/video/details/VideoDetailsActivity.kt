/*
 * Shows the details page for one video: it loads the details and a recommendation list through the
 * view model, using the routed videoId, then fills the tag, section, episode and recommendation
 * lists and an ad slot. Sections group episodes by number range. The section shown is the one
 * whose range holds the current episode number, which comes from the anthology held by the shared
 * SkitVideoManager. Clicks on episodes, recommendations and the episode dialog update that
 * anthology and then open the play screen. The play screen's callback records sketchId and
 * episodeId, which back() returns as the activity result. An AnthologyListener registered in
 * initView keeps the lists in step with anthology changes, and onDestroy removes it.
 */
package com.app.skit.modules.main.video.details

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import click.clickNoRepeat
import config.BindingConfig
import app.ui.loadUrlWithPlaceholder
import app.skit.utils.DeviceIdProvider
import app.skit.utils.Navigator
import app.skit.utils.SkitVideoListener
import app.skit.utils.SkitVideoManager

import router.Param
import router.Route

import com.app.skit.R
import com.app.skit.data.AppStorage
import com.app.skit.data.enum_.ADType
import com.app.skit.data.event.AppEvent
import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.VideoAnthologyModel
import com.app.skit.data.models.VideoSpeedModel
import com.app.skit.databinding.ActivityVideoDetailsBinding
import com.app.skit.modules.main.video.adapter.BannerAdapter
import com.app.skit.modules.main.video.details.adapter.RecommendVideoListAdapter
import com.app.skit.modules.main.video.details.adapter.TheaterSectionAdapter
import com.app.skit.modules.main.video.details.adapter.TheaterTagAdapter
import com.app.skit.modules.main.video.play.anthology.adapter.VideoAnthologyAdapter
import com.app.skit.widgets.dialog.TheaterEpisodeListAdapter
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.drake.channel.sendEvent
import com.pelnono.common.mvvm.MvvmActivity
import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener

import dialog.TheaterDetailsDialog

import ads.AdTools

import org.koin.androidx.viewmodel.ext.android.viewModel

import statusbar.applySystemInsets
import statusbar.setStatusBar

/**
 * @Description 视频详情页
 */
@Route(hostAndPath = "video/details")
class VideoDetailsActivity : MvvmActivity<ActivityVideoDetailsBinding, VideoDetailsActivityViewModel>() {

    /**
     * Routed value that is only passed on, to the episode dialog and to the play screen.
     */
    @Param(value = "moduleType")
    var moduleType: Int = 0
    /**
     * Stays -1 unless routed; onNewIntent replaces it only with a positive id.
     */
    @Param(value = "videoId")
    var videoId: Long = -1
    /**
     * The current episode number. It is overwritten whenever details arrive, an episode is clicked
     * or the anthology changes, and currentSectionIndex reads it to pick the visible section.
     */
    @Param(value = "number")
    var number = 1

    /**
     * Passed on to the play screen; when true, back() also broadcasts UpdateHomeSkitEvent.
     */
    @Param(value = "isRecommend")
    var isRecommend = false

    /**
     * Both stay null until a play-screen callback sets them, and back() sends a result only when
     * both are non-null.
     */
    private var sketchId: Long? = null
    private var episodeId: Long? = null

    /**
     * Kept in a field so that onDestroy removes the same instance that was added.
     */
    private var anthologyListener: AnthologyListener? = null
    /**
     * Kept so that the like callback can update the like state of the dialog that is showing.
     */
    private var episodeDialog: TheaterDetailsDialog.Builder? = null

    private val tagAdapter: TheaterTagAdapter by lazy { TheaterTagAdapter() }
    private val sectionAdapter: TheaterSectionAdapter by lazy { TheaterSectionAdapter() }
    private val episodeAdapter: TheaterEpisodeListAdapter by lazy { TheaterEpisodeListAdapter() }
    private val anthologyAdapter: VideoAnthologyAdapter by lazy { VideoAnthologyAdapter() }
    private val recommendAdapter: RecommendVideoListAdapter by lazy { RecommendVideoListAdapter() }

    override val viewModel: VideoDetailsActivityViewModel by viewModel()

    override fun getBindingConfig(): BindingConfig {
        return BindingConfig(R.layout.activity_video_details, 6, viewModel)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBar(this, 0, false)
        binding.clTitleBar.applySystemInsets()
        binding.btnBack.setOnClickListener { back() }

        // The id must be set before the two load calls below, which read it from the view model.
        viewModel.setVideoId(videoId)

        setupTagList()
        setupSectionList()
        setupEpisodeList()
        setupRecommendList()
        setupAnthologyListener()

        viewModel.loadVideoDetails()
        viewModel.loadRecommendList()

        // Each details emission rebuilds the sections around the manager's current episode number,
        // with 1 as the default. For example, with sections covering 1–30 and 31–60 and number 45,
        // index 1 is chosen and the second section's episodes are listed.
        viewModel.videoDetails.observe(this) {
            binding.sketchModel = it
            if (it != null) {
                binding.followText.text = it.playTimes
                binding.aivTopBackground.loadUrlWithPlaceholder(this, it.cover.orEmpty())
                binding.rivVideoCover.loadUrlWithPlaceholder(this, it.cover.orEmpty())

                binding.descriptionView.setContent(it.remark)
                binding.tagView.text = it.totalNumber
                number = SkitVideoManager.instance()?.anthologyLiveData?.value?.number ?: 1
                sectionAdapter.submitList(it.getSectionList(number))
                val index = currentSectionIndex
                episodeAdapter.submitList(sectionAdapter.items.getOrNull(index)?.dataList.orEmpty())

                val tagList = it.tagList
                tagAdapter.submitList(tagList.orEmpty())
                // A null or empty tag list hides the tag row, and any other list shows it.
                if (tagList.isNullOrEmpty()) {
                    binding.tagList.visibility = View.GONE
                } else {
                    binding.tagList.visibility = View.VISIBLE
                }
            }
        }

        viewModel.recommendList.observe(this) {
            recommendAdapter.submitList(it)
        }

        // Null or empty clears and hides topFrame. Otherwise a mutable copy is passed, because
        // showAds removes items as it tries them.
        viewModel.adsBanners.observe(this) {
            if (it.isNullOrEmpty()) {
                binding.topFrame.removeAllViews()
                binding.topFrame.visibility = View.GONE
            } else {
                showAds(it.toMutableList())
            }
        }

        // Repeated taps within 500 ms are ignored.
        binding.btnEpisode.clickNoRepeat(500) {
            val number = SkitVideoManager.instance()?.anthologyLiveData?.value?.number ?: 1
            // The first lambda handles likes and the second handles choosing an episode number in
            // the dialog.
            episodeDialog = TheaterDetailsDialog.Builder(this, number, moduleType, {
                // The like result goes to both the open dialog and the manager's star status, so
                // the two stay the same.
                viewModel.likeSketch(it) { liked ->
                    episodeDialog?.updateLikeState(liked)
                    SkitVideoManager.instance()?.updateStarStatus(liked)
                }
            }, { videoNumber ->
                SkitVideoManager.instance()?.updateAnthology(videoNumber)
                // Whatever id and episode the play screen reports become the result that back()
                // returns.
                Navigator.toVideoPlayForActivity(this, moduleType, isRecommend) { id, episode ->
                    this.sketchId = id
                    this.episodeId = episode
                }
            })
            episodeDialog?.show()
        }
    }

    private fun setupTagList() {
        binding.tagList.setAdapter(tagAdapter)
    }

    private fun setupRecommendList() {
        binding.episodeList.setAdapter(recommendAdapter)
        recommendAdapter.setOnItemClickListener { adapter, view, position ->
            val data = recommendAdapter.getItem(position)
            if (data != null) {
                // The stored newest number is read under the key "newest_<id>" for the clicked
                // video.
                val currentNumber = AppStorage.instance.getVideoNewest("newest_${data.id}")

                viewModel.loadTheaterDetails(data) {
                    // With a non-empty anthology list, the episode matching the stored number is
                    // chosen; when none matches, the manager keeps its previous anthology. An
                    // empty list falls back to the item's newestAnthology.
                    if (it.anthologyList.isNotEmpty()) {
                        val anthology = it.anthologyList.find { it.number == currentNumber }
                        if (anthology != null) {
                            SkitVideoManager.instance()?.updateAnthology(anthology)
                        }
                    } else {
                        SkitVideoManager.instance()?.updateAnthology(data.newestAnthology)
                    }

                    Navigator.toVideoPlayForActivity(this, moduleType, isRecommend) { id, episode ->
                        this.sketchId = id
                        this.episodeId = episode
                    }
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupEpisodeList() {
        binding.commentList.setAdapter(episodeAdapter)

        episodeAdapter.setOnItemClickListener { adapter, view, position ->
            val item = episodeAdapter.getItem(position)
            if (item != null) {
                // Logged at error level for each episode click.
                Log.e("VideoDetailsActivity", "updateAnthology ${item.sketchId} number: ${item.number}")
                SkitVideoManager.instance()?.updateAnthology(item)

                // Marks only the clicked id as selected and copies its number into number.
                episodeAdapter.items.forEach { it.selected = it.id == item.id
                    if (it.selected) {
                        number = it.number
                    }
                }
                // The same selection flags are also set across every section returned by the
                // details' getSectionList().
                viewModel.videoDetails.value?.let { video ->
                    video.getSectionList().forEach { section ->
                        section.dataList.forEach {
                            it.selected = it.id == item.id
                        }
                    }
                }
                // A full refresh is used because only the selected flags changed, on the same item
                // objects.
                episodeAdapter.notifyDataSetChanged()
                // Navigation is posted to the UI thread 100 ms after the refresh.
                ThreadUtils.runOnUiThreadDelayed({
                    Navigator.toVideoPlayForActivity(this, moduleType, isRecommend) { id, episode ->
                        this.sketchId = id
                        this.episodeId = episode
                    }
                }, 100)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupSectionList() {
        binding.relatedList.setAdapter(sectionAdapter)

        sectionAdapter.setOnItemClickListener { adapter, view, position ->
            val item = sectionAdapter.getItem(position)
            if (item != null) {
                // Exactly the clicked index is marked selected, and the episode list is swapped to
                // that section's dataList.
                sectionAdapter.items.forEach {
                    it.selected = it.index == item.index
                    if (it.selected) {
                        episodeAdapter.submitList(it.dataList)
                    }
                }
                sectionAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun setupAnthologyListener() {
        anthologyListener = AnthologyListener()
        // The non-null assertion holds because the field was assigned on the line above.
        SkitVideoManager.instance()?.addListener(anthologyListener!!)
    }

    /**
     * Tries ads in list order. Each third-party attempt consumes the head, and its failure
     * callback calls showAds again with what remains, so an empty list ends the chain. Any channel
     * other than GDT, CSJ or KSHOU builds a banner instead.
     */
    private fun showAds(ads: MutableList<AdsItem>) {
        if (ads.isEmpty()) {
            return
        }

        // Removing the head mutates the list, so each recursive call sees one fewer item.
        val adsItem = ads.removeFirst()
        val channelSource = adsItem.channelSource

        if (channelSource == ADType.GDT.type) {
            val adTools = AdTools.getInstance()
            // The ad width is the screen width from DeviceIdProvider minus 32, in the units that
            // call returns.
            val width = DeviceIdProvider.getScreenWidth(Utils.getApp()) - 32
            // GDT ads are rendered into bottomFrame, and onAdStatus clears them and hides
            // middleFrame.
            adTools?.loadNativeExpressAdView(this, adsItem, width.toInt(), onAdStatus = {
                binding.bottomFrame.removeAllViews()
                binding.middleFrame.visibility = View.GONE
            }, onAdError = { code, message ->
                showAds(ads)
            }, onAdReceive = {
                binding.middleFrame.visibility = View.VISIBLE
                binding.topFrame.removeAllViews()
                binding.topFrame.visibility = View.GONE
                binding.infoLayout.visibility = View.VISIBLE
                binding.bottomFrame.removeAllViews()
                binding.bottomFrame.addView(it)
                it.render()
            })
        } else if (channelSource == ADType.CSJ.type) {
            val adTools = AdTools.getInstance()
            val width = DeviceIdProvider.getScreenWidth(Utils.getApp()) - 32
            // For CSJ, onAdShow destroys the ad and hides its frames, and onAdError moves on to
            // the next ad.
            adTools?.loadBannerExpressAd2(adsItem, width.toFloat(), onAdReceive = { ad, view ->
                binding.middleFrame.visibility = View.VISIBLE
                binding.topFrame.removeAllViews()
                binding.topFrame.visibility = View.GONE
                binding.infoLayout.visibility = View.VISIBLE
                binding.bottomFrame.removeAllViews()
                binding.bottomFrame.addView(ad.expressAdView)
            }, onAdShow = { ad, code, error, adsId ->
                ad.destroy()
                binding.bottomFrame.removeAllViews()
                binding.middleFrame.visibility = View.GONE
                binding.infoLayout.visibility = View.GONE
            }, onAdError = { ad, message ->
                showAds(ads)
            }, onRenderSuccess = {
                it.render()
            })

        } else if (channelSource == ADType.KSHOU.type) {
            val adTools = AdTools.getInstance()
            val width = DeviceIdProvider.getScreenWidth(Utils.getApp()).toInt() - 32
            // For KSHOU, onReceiveFeed places the feed view in topFrame, while the two-argument
            // onReceive callback moves on to the next ad.
            adTools?.loadConfigFeedAd2(adsItem, width, onUnionError = {
                binding.topFrame.removeAllViews()
                binding.middleFrame.visibility = View.GONE
            }, onReceive = {_, _ ->
                showAds(ads)
            }, onReceiveFeed = {
                binding.middleFrame.visibility = View.VISIBLE
                binding.bottomFrame.removeAllViews()
                binding.infoLayout.visibility = View.GONE
                binding.topFrame.visibility = View.VISIBLE
                binding.topFrame.removeAllViews()
                binding.topFrame.addView(it.getFeedView(this))
            })
        } else {
            binding.middleFrame.visibility = View.VISIBLE
            binding.bottomFrame.removeAllViews()
            binding.infoLayout.visibility = View.GONE
            binding.topFrame.visibility = View.VISIBLE
            binding.topFrame.removeAllViews()

            // Every remaining NORMAL item joins the banner after the head. For example, [N1, G,
            // N2] becomes a banner of N1 and N2, leaving [G] in ads, which this branch does not
            // try.
            var tempAds = ads.filter { it.channelSource == ADType.NORMAL.type }
            var tempLinks = tempAds.toMutableList()
            if (tempLinks.isNotEmpty()) {
                ads.removeAll(tempLinks)
            }

            tempLinks.add(0, adsItem)
            val banner = Banner<AdsItem, BannerAdapter>(this)
            // The banner loops every 5000 ms, with 10f rounding and a height of 146dp.
            banner.setLoopTime(5000)
            banner.setBannerRound(10f)
            binding.topFrame.addView(banner, ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(146f))
            (banner.layoutParams as FrameLayout.LayoutParams).apply {
                marginStart = SizeUtils.dp2px(16f)
                marginEnd = SizeUtils.dp2px(16f)
            }
            val adapter = BannerAdapter()
            banner.setAdapter(adapter)
            adapter.setDatas(tempLinks)
            // The first ad is reported as shown as soon as the banner is set up, and later pages
            // are reported from onPageSelected.
            viewModel.uploadAdShow(tempLinks.first())

            // 页面滚动监听
            banner.addOnPageChangeListener(object: OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                // position indexes tempLinks, so each page the banner selects, including on each
                // loop, uploads another show report.
                override fun onPageSelected(position: Int) {
                    viewModel.uploadAdShow(tempLinks[position])
                }

            })

            banner.setOnBannerListener { data, position ->
                onBannerClick(data, position)
            }
        }
    }

    private fun onBannerClick(item: AdsItem, position: Int) {
        // A null link opens an empty string, and the click is then uploaded.
        Navigator.openExternalUrl(item.link ?: "")
        viewModel.uploadAdClick(item)
    }

    override fun handleBackPressed() = back()

    fun back() {
        // The result is set only when the play screen has reported both values, and finish() runs
        // in every case.
        if (sketchId != null && episodeId != null) {
            val intent = Intent()
            intent.putExtra("id", sketchId)
            intent.putExtra("episodeId", episodeId)

            setResult(Activity.RESULT_OK, intent)
            if (isRecommend) {
                // The non-null assertions hold because of the null check above.
                sendEvent(AppEvent.UpdateHomeSkitEvent(sketchId!!, episodeId!!))
            }
        }

        finish()
    }

    inner class AnthologyListener : SkitVideoListener {
        @SuppressLint("NotifyDataSetChanged")
        override fun onAnthologyUpdated(value: VideoAnthologyModel) {
            val sketch = SkitVideoManager.instance()?.sketch ?: return
            number = value.number

            val sections = sketch.getSectionList(number)

            sectionAdapter.submitList(sections)
            val index = currentSectionIndex

            val emService = sections.getOrNull(index)?.dataList.orEmpty()
            episodeAdapter.submitList(emService)
        }

        /**
         * Speed changes and anthology selection are not used on this page.
         */
        override fun onSpeedChanged(speed: VideoSpeedModel) {

        }

        override fun onAnthologySelected(anthology: VideoAnthologyModel) {

        }

    }

    override fun onDestroy() {
        super.onDestroy()

        // Removing the listener stops the manager from calling into this activity after it is
        // destroyed.
        anthologyListener?.let { SkitVideoManager.instance()?.removeListener(it) }
    }


    /**
     * Returns the last section whose inclusive start..end range holds number, or 0 when the list
     * is empty or nothing matches. For example, number 31 with sections 1–30 and 31–60 gives 1.
     */
    private val currentSectionIndex: Int
        get() = if (sectionAdapter.items.isEmpty()) {
            0
        } else {
            var index: Int = 0
            sectionAdapter.items.forEach {
                if (it.start <= number  && number <= it.end) {
                    index = sectionAdapter.items.indexOf(it)
                }
            }
            index
        }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            // A missing extra reads as 0, so only a positive id reloads the details and the
            // recommendations.
            val id = intent.getLongExtra("videoId", 0)
            if (id > 0) {
                videoId = id
                viewModel.setVideoId(id)
                viewModel.loadVideoDetails()
                viewModel.loadRecommendList()
            }
        }
    }
}
