/*
 * Plays a drama's episodes in a vertical, swipeable pager, with ad pages placed between them.
 * initView builds the pager and one shared TheaterVideoPlayer, registers a listener on
 * SkitVideoManager, and loads the whole drama through the view model into the pager with
 * showEpisodes. Each page selection goes through switchToPage. It reports watch time for the page
 * being left and tears down that page's ad and player state. After a short delay it either moves
 * the player onto the new page and plays that episode's local m3u8 file, or fills the page with an
 * ad while swiping is locked. Shared fields such as currentPosition, audioTime, playProgress and
 * the ad references carry state between these steps. The companion object lets separate helper
 * classes reach this private state.
 */
package com.app.skit.modules.main.video.play

import widgets.ads.AdsVideoPlayerView
import ads.AdTools
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.RotateDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import video.anthology.VideoAnthologyBottomDialog as AnthologyDialog
import com.app.skit.modules.main.video.play.BannerAdListener
import callback.AdsClickListener
import com.app.skit.R
import com.app.skit.data.AppStorage
import com.app.skit.data.enum_.ADType
import com.app.skit.data.event.AppEvent
import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.SketchModel
import com.app.skit.data.models.VideoAnthologyModel
import com.app.skit.data.models.VideoSpeedModel
import com.app.skit.databinding.ActivityVideoPlayBinding
import com.app.skit.modules.main.video.adapter.BannerAdapter
import com.app.skit.widgets.NoAnimationTransformer
import com.app.skit.widgets.TheaterVideoPlayer
import com.app.skit.widgets.VideoBroadcastView
import com.blankj.utilcode.util.SizeUtils
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.drake.channel.sendEvent
import com.kwad.sdk.api.KsDrawAd
import com.pelnono.common.mvvm.MvvmActivity
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.ads.nativ.NativeExpressADView
import config.DataBindingConfig
import dialog.VideoSpeedDialog as SpeedDialog
import dialog.TipDialog
import dialog.VideoAdTipDialog
import dialog.TheaterDetailsDialog
import ext.throttleClick
import java.io.File
import kotlin.math.roundToInt
import kotlin.random.Random
import kotlinx.coroutines.Job
import manager.LocalAdsManager
import app.skit.utils.SkitVideoListener
import app.skit.utils.SkitVideoManager
import navigation.NavigationCallback
import navigation.Router
import org.koin.androidx.viewmodel.ext.android.viewModel
import router.Route
import router.RouteParam
import util.BarUtils

@Route(hostAndPath = "video/play")
class VideoPlayActivity : MvvmActivity<ActivityVideoPlayBinding, VideoPlayActivityViewModel>() {


    /**
     * Stays -1 unless the route sets it, and is overwritten with the bound anthology's sketchId in
     * initView.
     */
    @RouteParam("videoId")
    var videoId: Long = -1
    private var audioTime = 0
    /**
     * Last progress value reported by the player, reset to 0 on every page switch; showFloatingAd
     * refuses to run while it is below the configured seconds.
     */
    private var playProgress: Long = 0
    /**
     * Stays -1 until a page has been set up. It is assigned only at the end of the delayed block
     * in switchToPage, so during that delay it still names the page being left.
     */
    private var currentPosition = -1

    /**
     * Compared with the ids in the bound sketch's anthologyList in initView to choose the starting
     * episode.
     */
    @RouteParam("anthology_id")
    var anthologyId: Long = 0

    @RouteParam("moduleType")
    var moduleType: Int = 0

    @RouteParam("isRecommend")
    var recommend: Boolean = false
    val isRecommend: Boolean get() = recommend

    /**
     * One player instance is moved from page to page. It is released and set to null on ad pages,
     * and createPlayer builds a new one when an episode page needs it.
     */
    private var theaterPlayer: TheaterVideoPlayer? = null
    /**
     * Assigned in createPlayer, which initView calls before any page can start playback.
     */
    private lateinit var optionBuilder: com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
    private val iLoadListener by lazy {
        AdsLoadListener()
    }
    private var playerListener: PlayerEventListener? = null
    private val bannerAdapter by lazy {
        BannerAdapter()
    }
    private val listAdapter by lazy {
        VideoTheaterListAdapter()
    }
    /**
     * previousJob and pendingJob are cancelled on every page switch.
     */
    private var previousJob: Job? = null
    private var pendingJob: Job? = null
    private lateinit var recyclerView: RecyclerView
    /**
     * Created lazily by showFloatingAd and cleared on page switch, so each page starts a new chain
     * of floating messages.
     */
    private var broadcastListener: VideoBroadcastView.AnimationEndAdapter? = null
    /**
     * Reset to 0 when an episode starts and raised by one on each non-zero progress callback; the
     * popup ad fires when it equals maxPopupCount.
     */
    var adShowCount: Int = 0
    val maxPopupCount: Int = 5

    override val viewModel: VideoPlayActivityViewModel by viewModel()
    /**
     * Counts forward swipes through a drama that is not yet liked; autoPlayEpisode resets it when
     * the drama is liked.
     */
    private var likeTipCount = 0
    /**
     * Episode number at which the skip configuration last matched; the next match is counted from
     * it.
     */
    var lastAdEpisode = 0
    private var speedDialog: SpeedDialog.Builder? = null
    private var bannerView: UnifiedBannerView? = null
    private var loadingAnimator: ObjectAnimator? = null
    /** The open drama-info dialog, so a like made in it can be shown there. */
    var adDialogListener: TheaterDetailsDialog.Builder? = null

    // 6: binding variable id of the view model
    override fun getBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.activity_video_play, 6, viewModel)

    /**
     * Order matters: the adapter is attached before the page callback is registered, and
     * createPlayer runs first so optionBuilder exists before any page plays.
     */
    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBar(this@VideoPlayActivity, 0, false)
        initBannerAds()
        setupViewPager()
        createPlayer()
        initViewPager()
        viewModel.loadPopupAds()

        // The listener added here is removed again in onDestroy.
        SkitVideoManager.instance()?.apply {
            playerListener = PlayerEventListener().also {
                SkitVideoManager.instance()?.addListener(it)
            }
            // Opened with anthology_id (collect, history, search): that episode of the bound drama.
            sketch?.anthologyList?.find { it.id == anthologyId }?.let { updateAnthology(it) }
            // The pager first gets just this one episode so a page exists at once; loadSketchById
            // later replaces the list through showEpisodes.
            anthology?.let {
                Log.e(
                    "VideoDetailsActivity",
                    "updateAnthology2 ${it.sketchId} number: ${it.number}"
                )
                listAdapter.submitList(listOf(it))
                videoId = it.sketchId
                viewModel.loadSketchById(it.sketchId, ::showEpisodes)
            }
        }
        viewModel.likeLiveData.observe(this) { }
    }

    private fun initBannerAds() {
        binding.banner.setAdapter(bannerAdapter)
        // The banner stays GONE in both branches; the adapter receives the model's videos only
        // when there are some.
        if (viewModel.isVideosEmpty.not()) {
            binding.banner.visibility = View.GONE
            bannerAdapter.setDatas(viewModel.getAdsModel()?.videos ?: emptyList())
        } else {
            binding.banner.visibility = View.GONE
        }
    }

    private fun initViewPager() {
        val viewPager = binding.viewPager
        viewPager.apply {
            orientation = RecyclerView.VERTICAL
            offscreenPageLimit = 1
            registerOnPageChangeCallback(pageCallback)
        }
    }

    /**
     * An item of type 1 is an episode, the same case that switchToPage plays. Its number is stored
     * as the newest episode under "newest_<sketchId>", and the manager is told about it before the
     * page is set up.
     */
    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            Log.e("VideoPlayActivity", "onPageSelected ======> $position curPlayPos: $currentPosition")
            listAdapter.getItem(position)?.also {
                if (it.type == 1) {
                    AppStorage.getInstance().setVideoNewest("newest_${it.sketchId}", it.number)
                    SkitVideoManager.instance()?.updateAnthology(it)
                }
            }

            switchToPage(position)
        }
    }

    private fun setupViewPager() {
        val viewPager = binding.viewPager
        // ViewPager2 keeps its pages in an internal RecyclerView as child 0. Clearing its
        // itemAnimator stops change animations when rows are refreshed with a payload.
        recyclerView = viewPager.getChildAt(0) as RecyclerView
        recyclerView.itemAnimator = null
        binding.viewPager.setPageTransformer(NoAnimationTransformer())
        viewPager.offscreenPageLimit = 1
        viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        viewPager.adapter = listAdapter
        listAdapter.addOnItemChildClickListener(R.id.btnAnthology) { _, _, position ->
            if (listAdapter.getItem(position) != null) {
                AnthologyDialog.Builder(this, moduleType).show()
            }
        }
        // Test-play users are sent to the login route instead of toggling the collection.
        listAdapter.addOnItemChildClickListener(R.id.btnCollect) { _, _, position ->
            if (AppStorage.getInstance().isTestPlay) {
                Router.getInstance().build("index/login").navigate(object : NavigationCallback() {})
            } else {
                listAdapter.getItem(position)?.let {
                    viewModel.toggleCollect(it)
                }
            }
        }
        listAdapter.addOnItemChildClickListener(R.id.btnLike) { _, _, position ->
            listAdapter.getItem(position)?.let { episode ->
                viewModel.toggleLike(episode) { }
            }
        }
    }

    /**
     * The player observes the activity lifecycle. switchToPage removes that observer again before
     * it releases the player on an ad page.
     */
    private fun createPlayer() {
        val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        theaterPlayer = TheaterVideoPlayer(this).apply {
            setBackgroundColor(Color.BLACK)
        }
        optionBuilder = com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder()
        theaterPlayer?.layoutParams = layoutParams
        lifecycle.addObserver(theaterPlayer!!)
    }

    /**
     * Called from the delayed block of switchToPage before currentPosition is updated, so the
     * comparison with position - currentPosition measures the swipe direction from the previous
     * page.
     */
    private fun autoPlayEpisode(position: Int) {
        val episode = listAdapter.getItem(position) ?: return
        viewModel.downloadAnthology(episode, moduleType)
        theaterPlayer?.btnBack?.throttleClick(500) {
            finishWithResult()
        }
        Log.e(
            "VideoPlayActivity",
            "autoPlayVideo position: $position prePosition: $currentPosition"
        )
        SkitVideoManager.instance()?.sketch?.let { sketch ->
            if (sketch.isLike) {
                likeTipCount = 0
            } else if (likeTipCount <= 4 && position - currentPosition > 0) {
                likeTipCount++
                if (likeTipCount >= 4) {
                    viewModel.likeSketch(episode) { liked ->
                        theaterPlayer?.setLikedState(liked)
                        SkitVideoManager.instance()?.updateStarStatus(liked)
                    }
                }
            }
        }

        // Null after an ad page released the player.
        if (theaterPlayer == null) {
            createPlayer()
        }
        // The collected flag is copied from the bound sketch so the player shows the drama's
        // state.
        episode.isCollected = SkitVideoManager.instance()?.sketch?.isCollected
        theaterPlayer?.bindEpisode(episode)
        binding.broadcastView.hide()

        // The first callback hands over the loading job, which is kept in adJob so that onDestroy
        // can cancel it. The second receives the result; without a local file nothing plays.
        viewModel.loadM3u8(episode, { job ->
            adJob?.cancel()
            adJob = null
            adJob = job
        }) { m3u8 ->
            val file = m3u8.file ?: return@loadM3u8
            val uri = Uri.fromFile(file)
            optionBuilder.setIsTouchWiget(false)
                .setUrl(uri.path)
                .setCacheWithPlay(false)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setPlayTag("RecommendVideoViewHolder")
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setPlayPosition(position)
                .setGSYVideoProgressListener { progress, _, currentTime, _ ->
                    val key = "${episode.sketchId}_${episode.number}"
                    // Keeps the highest progress per "<sketchId>_<number>" key; for example key
                    // "12_3" goes from 40 to 55, but a later 30 is ignored.
                    if (progress > AppStorage.getInstance().getVideoProgress(key)) {
                        AppStorage.getInstance().setVideoProgress(key, progress)
                    }
                    // audioTime keeps the last reported position in seconds. It is reported on
                    // page switch and saved in onStop.
                    audioTime = (currentTime / 1000).toInt()
                    theaterPlayer?.setBottomProgress(progress)
                    playProgress = progress
                    onProgressUpdate(progress, episode.number)
                }
                .setVideoAllCallBack(AutoCompleteListener(this@VideoPlayActivity, episode, position))
                .build(theaterPlayer)
            // The player's default title, back and fullscreen buttons are hidden; the custom
            // btnBack finishes with a result instead.
            theaterPlayer?.let { player ->
                player.titleTextView.visibility = View.GONE
                player.backButton.visibility = View.GONE
                player.fullscreenButton.visibility = View.GONE
                player.loadCoverAndRes(episode.cover, R.mipmap.ic_cover_placeholder)
                player.btnBack?.throttleClick(500) {
                    finishWithResult()
                }
                // A speed chosen earlier is reapplied to each new episode.
                viewModel.speedLiveData.value?.let {
                    player.setSpeed(it.value, false)
                }
                player.setOnProgressChanged(ProgressListener(m3u8, this@VideoPlayActivity))
                player.setOnVideoPlayerListener(PlayerStateListener(player, episode))
                player.clFullTheater?.throttleClick(500) { SketchDialogAction(this@VideoPlayActivity, episode)() }
                player.btnSwitchSpeed?.throttleClick(500) { SpeedDialogAction(this@VideoPlayActivity)() }
                player.btnTheaterInfo?.throttleClick(500) { }
                player.btnShare?.throttleClick(500) { PlayAction(player, this@VideoPlayActivity, episode)() }
                player.btnStar?.throttleClick(500) { CollectAction(player, this@VideoPlayActivity, episode, position)() }
                player.btnTheaterInfo?.throttleClick(500) { SketchInfoAction(this@VideoPlayActivity, episode)() }
                SkitVideoManager.instance()?.sketch
                // Restarting the counter here limits the popup ad to at most one per episode
                // start.
                adShowCount = 0
                player.startPlayLogic()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun switchToPage(position: Int) {
        // Runs even when the same page is selected again; only the setup below is skipped.
        viewModel.loadInitialData()
        if (currentPosition == position) return
        val model = listAdapter.getItem(position) ?: return
        playProgress = 0
        broadcastListener = null
        viewModel.clearFloating()
        // currentPosition still names the page being left, so its watch time is reported here and
        // audioTime is then cleared for the new page.
        listAdapter.getItem(currentPosition)?.also {
            if (audioTime > 0 && it.isSkit) {
                viewModel.reportPlayEvent(it.sketchId, audioTime, it.number, moduleType)
            }
        }
        audioTime = 0
        // The ad player stops observing the lifecycle before it is released, so it gets no further
        // lifecycle callbacks.
        adView?.videoPlayer?.let { lifecycle.removeObserver(it) }
        adView?.release()
        previousJob?.cancel()
        pendingJob?.cancel()
        viewModel.releaseAll()
        expressAdView?.destroy()
        ttAd?.destroy()
        ksAd = null
        // Items with a null adsList wait 200 ms before setup; the others are set up at once.
        val delay = if (model.adsList == null) 200L else 0L

        binding.viewPager.postDelayed({
            // A page that is no longer selected is not set up.
            if (binding.viewPager.currentItem != position) return@postDelayed
            // If the row is not laid out yet, nothing is set up and currentPosition keeps its old
            // value.
            val view = listAdapter.findItemView(position) ?: return@postDelayed
            val rootView = view.findViewById<RelativeLayout>(R.id.rootView)
            val flBanner = view.findViewById<FrameLayout>(R.id.flBanner)
            val flContainer = view.findViewById<FrameLayout>(R.id.flContainer)
            val loadingView = view.findViewById<AppCompatImageView>(R.id.loadingView)
            if (model.type == 1) {
                binding.viewPager.isUserInputEnabled = true
                hideLoadingView(loadingView)
                flContainer.removeAllViews()
                attachPlayerToPage(position, rootView)
                autoPlayEpisode(position)
            } else {
                // On an ad page the episode player is detached, released and dropped; the next
                // episode page builds a new one.
                theaterPlayer?.run {
                    if (parent != null) (parent as ViewGroup).removeView(theaterPlayer)
                }
                theaterPlayer?.let { lifecycle.removeObserver(it) }
                theaterPlayer?.release()
                theaterPlayer = null
                flContainer.removeAllViews()
                showLoading(loadingView)
                // Swiping stays disabled unless createAdView runs for an ad whose forceView is
                // false, or no ad can be shown.
                binding.viewPager.isUserInputEnabled = false
                // If pickAd returns null, the loading view is hidden and swiping is enabled again.
                LocalAdsManager.instance()?.pickAd()?.let {
                    showAdItem(it, position, flContainer, loadingView)
                } ?: unlockAdSlot(loadingView)
            }
            val next = listAdapter.getItem(position + 1)
            // The next item is preloaded only when the current one has a null adsList.
            if (next != null && model.adsList == null) {
                viewModel.preloadAnthology(next) { }
            }
            // Set last, so a repeated onPageSelected for this page returns early at the top of
            // switchToPage.
            currentPosition = position
        }, delay)
    }

    /**
     * A view can have only one parent; addView throws if the child is still attached, so each view
     * is removed from its old parent first.
     */
    private fun bindBannerView(bannerContainer: ViewGroup, bannerContainer2: ViewGroup) {
        theaterPlayer?.run {
            if (parent != null) (parent as ViewGroup).removeView(theaterPlayer)
        }
        bannerContainer.addView(theaterPlayer, 0)
        bannerView?.run {
            if (parent != null) (parent as ViewGroup).removeView(bannerView)
        }
        bannerContainer2.addView(bannerView, getBannerLayoutParams())
    }

    private fun getBannerLayoutParams(): FrameLayout.LayoutParams {
        val height = SizeUtils.dp2px(60f)
        // Keeps a 6.4:1 banner; at density 3 the height is 180 px and the width 1152 px.
        val width = (height * 6.4f).roundToInt()
        return FrameLayout.LayoutParams(width, height, Gravity.CENTER_HORIZONTAL)
    }

    inner class AdsLoadListener : BannerAdListener()

    override fun handleBackPressed() = onBackClick()

    fun onBackClick() {
        finishWithResult()
    }

    private fun finishWithResult() {
        // With currentPosition at -1 or without an item there, the activity finishes with no
        // result or events.
        listAdapter.getItem(currentPosition)?.also {
            Intent().run {
                putExtra("id", it.sketchId)
                putExtra("episodeId", it.id)
                setResult(Activity.RESULT_OK, this)
            }
            // Recommend mode also tells the home screen about the last episode.
            if (recommend) sendEvent(AppEvent.UpdateHomeSkitEvent(it.sketchId, it.id))
            sendEvent(AppEvent.UpdateTheaterEvent(it.sketchId, it.id))
        }
        finish()
    }

    /**
     * Adds the player at index 0, beneath the page's other children in rootView.
     */
    private fun attachPlayerToPage(position: Int, bannerContainer: ViewGroup) {
        theaterPlayer?.run {
            if (parent != null) (parent as ViewGroup).removeView(theaterPlayer)
        }
        theaterPlayer?.release()
        if (theaterPlayer == null) createPlayer()
        val video = listAdapter.getItem(position) ?: return
        theaterPlayer?.loadCoverAndRes(video.cover, R.mipmap.ic_cover_default)
        bannerContainer.addView(theaterPlayer, 0)
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadInitialData()
    }

    /**
     * Only episode items with positive watch time are saved, as the current page's data when the
     * activity stops.
     */
    private fun saveWatchProgress() {
        if (audioTime <= 0) return
        val current = listAdapter.getItem(currentPosition) ?: return
        if (!current.isSkit) return
        sendEvent(AppEvent.SaveWatchSkitData(current.sketchId, audioTime, current.number, moduleType))
    }

    override fun onStop() {
        super.onStop()
        saveWatchProgress()
    }

    private var adJob: Job? = null
    private var adView: AdsVideoPlayerView? = null
    private var expressAdView: NativeExpressADView? = null
    private var ttAd: TTNativeExpressAd? = null
    private var ksAd: KsDrawAd? = null
    private fun loadBannerView(bannerContainer: ViewGroup) {
        bannerView?.destroy()
        bannerView = UnifiedBannerView(this, "", iLoadListener)
        bannerView?.loadAD()
    }

    /**
     * Hides the loading view. An ad with forceView false unlocks swiping at once; a forced ad
     * keeps it locked. The isShow callback moves the pager to the following page.
     */
    private fun createAdView(
        video: File,
        adsItem: AdsItem,
        listPosition: Int,
        container: FrameLayout,
        iv_Playing: AppCompatImageView
    ): AdsVideoPlayerView {
        hideLoadingView(iv_Playing)
        if (!adsItem.forceView) binding.viewPager.isUserInputEnabled = true
        return AdsVideoPlayerView(this, onBannerAdClick = object : AdsClickListener {
            override fun onAdClick(data: AdsItem) {
                viewModel.reportAdsClick(data)
            }

            override fun onAdShow(data: AdsItem) {
            }
        }).also {
            container.removeAllViews()
            container.addView(it, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            // The ad player's lifecycle observer is removed again in switchToPage before release.
            it.videoPlayer?.let { player -> lifecycle.addObserver(player) }
            it.setupVideo(
                video = video,
                position = listPosition,
                link = adsItem.link,
                cover = adsItem.icon,
                title = adsItem.title,
                description = adsItem.description,
                timeCount = adsItem.forceViewTime,
                isVertical = adsItem.isVertical,
                onProgressUpdate = { },
                isShow = {
                    moveToPage(listPosition + 1)
                },
                isLoudSpeaker = adsItem.forceView,
                adsItem = adsItem
            )
        }
    }

    /**
     * Shows only the first material. On dislike it clears bannerList on the item whose id matches
     * parentAdsId and refreshes only that row's banner payload.
     */
    private fun loadBannerAd(
        parentAdsId: Long,
        materials: MutableList<AdsItem>,
        index: Int,
        adContainerView: FrameLayout
    ) {
        if (materials.isEmpty()) return
        val video = materials.first()
        AdTools.instance()?.loadBannerAd(
            video,
            onRenderSuccess = { },
            onDislike = { ad, _, _, _ ->
                ad.destroy()
                for (model in listAdapter.items) {
                    if (model.id == parentAdsId) {
                        model.bannerList = null
                        adContainerView.removeAllViews()
                        listAdapter.notifyItemChanged(index, VideoTheaterListAdapter.PAYLOAD_BANNER)
                        break
                    }
                }
            },
            onRenderFail = { },
            onShow = { }
        )
    }

    private fun showAdItem(
        item: AdsItem,
        listPosition: Int,
        container: FrameLayout,
        iv_Playing: AppCompatImageView
    ) {
        binding.viewPager.isUserInputEnabled = false

        // The link suffix picks the loader; for example "…/a.mp4" goes to downloadSelfVideo and
        // "…/a.m3u8" to downloadVideoFile.
        val type = (item.encryptM3u8Link ?: "").trim()
        // Only links ending in mp4 or m3u8 produce an ad view. Anything else leaves the slot empty
        // with swiping enabled.
        when {
            type.endsWith("mp4") -> viewModel.downloadSelfVideo(
                item.material ?: "",
                item.encryptM3u8Link ?: "",
                { file ->
                    if (file != null) {
                        adView = createAdView(file, item, listPosition, container, iv_Playing)
                    } else unlockAdSlot(iv_Playing)
                },
                { job ->
                    adJob?.cancel()
                    adJob = null
                    adJob = job
                }
            )

            type.endsWith("m3u8") -> viewModel.downloadVideoFile(item) {
                if (it.file == null) {
                    unlockAdSlot(iv_Playing)
                    return@downloadVideoFile
                }
                adView = createAdView(it.file!!, item, listPosition, container, iv_Playing)
            }

            else -> unlockAdSlot(iv_Playing)
        }
    }

    /**
     * Requires item.file to be non-null; the !! throws otherwise.
     */
    private fun showAdFromFile(
        item: AdsItem,
        listPosition: Int,
        container: FrameLayout,
        iv_Playing: AppCompatImageView
    ) {
        binding.viewPager.isUserInputEnabled = false
        val file = item.file!!
        createAdView(file, item, listPosition, container, iv_Playing)
        viewModel.reportAdsShow(item)
    }

    private fun onProgressUpdate(progress: Long, episodePosition: Int) {
        // Every check below uses equality, so an action fires only when a callback reports exactly
        // that progress value.
        if (progress == 0L) return

        viewModel.getFloatingAdConfig()?.let { config ->
            if (progress == config.seconds.toLong() && config.episode < episodePosition && config.enable) {
                showFloatingAd()
            }
        }
        viewModel.getVideoSkipConfig()?.let { config ->
            if (progress == 5L && config.enable && (config.startEpisode == episodePosition || (lastAdEpisode + config.videoInterval + 1) == episodePosition)) {
                val banners = viewModel.videoBanners.value ?: emptyList()
                lastAdEpisode = episodePosition
            }
        }

        // Pop up a random banner ad once the counter reaches the limit
        if (adShowCount == maxPopupCount) {
            Log.d("弹窗广告", "已弹出")
            if (!viewModel.videoBanners.value.isNullOrEmpty()) {
                val index = Random.nextInt(viewModel.videoBanners.value!!.size)
                val ad = viewModel.videoBanners.value?.get(index)
                if (ad != null) {
                    viewModel.reportAdsShow(ad)
                    VideoAdTipDialog.Builder(
                        this@VideoPlayActivity,
                        ad.material,
                        ad.link,
                        {
                            viewModel.reportAdsClick(ad)
                        },
                        onDismiss = {}
                    ).also { it.startCountdown() }.show()
                }
                // The popup pool is reloaded after each popup attempt.
                viewModel.loadPopupAds()
            }
        }

        // Checked before this increment, so calls 1 to 5 see 0 to 4 and the sixth non-zero
        // callback sees 5 and pops. The counter then moves past 5 until the next episode resets
        // it.
        adShowCount++
        Log.d("弹窗广告", adShowCount.toString())
    }

    /**
     * "tip" skips to the next page, dismissing cancels the unlock, and "watch" runs the caller's
     * action.
     */
    private fun showUnlockTip(listPosition: Int, onWatch: (() -> Unit)? = null) {
        TipDialog.Builder(
            this@VideoPlayActivity,
            tipListener = {
                moveToPage(listPosition + 1)
            },
            dismissListener = {
                viewModel.cancelUnlock()
            },
            watchListener = {
                onWatch?.invoke()
            }
        ).show()
    }

    private fun moveToPage(listPosition: Int) {
        // Changing the item fires onPageSelected, which sets up the target page through
        // switchToPage.
        binding.viewPager.setCurrentItem(listPosition)
    }

    /**
     * Works through a waterfall. On the first call a local ad wins; otherwise the network list is
     * tried, or the page is skipped. Each failure removes the head of netAds and retries, so the
     * list is used up. For example, with [GDT, CSJ], GDT fails, leaving [CSJ]; CSJ fails, leaving
     * [], and then the local ad or the next page is used.
     */
    private fun showAdsInSlot(
        netAds: MutableList<AdsItem>,
        listPosition: Int,
        container: FrameLayout,
        iv_Playing: AppCompatImageView,
        isLoopCall: Boolean = false,
        localAds: AdsItem? = null,
    ) {
        if (isLoopCall.not()) {
            localAds?.let {
                showAdItem(it, listPosition, container, iv_Playing)
            } ?: run {
                if (netAds.isNotEmpty()) showAdsInSlot(
                    netAds,
                    listPosition,
                    container,
                    iv_Playing,
                    true
                )
                else moveToPage(listPosition + 1)
            }
            return
        }

        if (netAds.isEmpty()) {
            localAds?.let {
                showAdItem(it, listPosition, container, iv_Playing)
            } ?: moveToPage(listPosition + 1)
            return
        }
        val ad = netAds.first()

        when (ad.channelSource) {
            ADType.GDT.type -> {
                AdTools.instance()?.loadGdtDrawAd(
                    ad,
                    {
                        moveToPage(listPosition + 1)
                    },
                    {
                        netAds.removeAt(0)
                        showAdsInSlot(netAds, listPosition, container, iv_Playing, isLoopCall, localAds)
                    }) {
                    // The reference is stored before the position check so switchToPage can
                    // destroy it even after the user has moved on.
                    expressAdView = it
                    if (listPosition != currentPosition) return@loadGdtDrawAd
                    // Detaches the view from any earlier container before adding it here.
                    it.parent?.let { parentView -> (parentView as FrameLayout).removeAllViews() }
                    container.addView(it, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                    it.render()
                }
            }

            ADType.CSJ.type -> {
                AdTools.instance()?.loadCsjDrawAd(
                    ad,
                    BarUtils.getScreenHeight(this),
                    {
                        netAds.removeAt(0)
                        showAdsInSlot(netAds, listPosition, container, iv_Playing, isLoopCall, localAds)
                    }
                ) {
                    // Stored before the check so switchToPage and onDestroy can destroy it.
                    ttAd = it
                    if (listPosition != currentPosition) return@loadCsjDrawAd
                    hideLoadingView(iv_Playing)
                    if (listPosition != currentPosition) return@loadCsjDrawAd
                    container.addView(it.expressAdView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                }
            }

            ADType.KSHOU.type -> {
                AdTools.instance()?.loadKsDrawAd(
                    ad,
                    {
                        netAds.removeAt(0)
                        showAdsInSlot(netAds, listPosition, container, iv_Playing, isLoopCall, localAds)
                    }
                ) { ksAdItem ->
                    ksAd = ksAdItem
                    if (listPosition != currentPosition) return@loadKsDrawAd
                    ksAdItem.setAdInteractionListener(object : KsDrawAd.AdInteractionListener {
                        override fun onAdClicked() {
                        }

                        override fun onAdShow() {
                        }

                        override fun onDislikeResult(p0: Int) {
                        }

                        override fun onDownloadTipsDialogDismiss() {
                        }

                        override fun onDownloadTipsDialogShow() {
                        }

                        override fun onVideoPlayError(p0: Int, p1: Int) {
                        }

                        override fun onVideoPlayStart() {
                        }

                        override fun onVideoPlayPaused() {
                        }

                        override fun onVideoPlayResume() {
                        }
                    })
                    // A null draw view counts as a failure. When no network ads remain, this path
                    // moves to the next page without trying localAds.
                    ksAdItem.getDrawView(this@VideoPlayActivity)?.let {
                        container.addView(it)
                    } ?: run {
                        netAds.removeAt(0)
                        if (netAds.isEmpty()) moveToPage(listPosition + 1)
                        else showAdsInSlot(
                            netAds,
                            listPosition,
                            container,
                            iv_Playing,
                            isLoopCall,
                            localAds
                        )
                    }
                }
            }

            else -> showAdItem(ad, listPosition, container, iv_Playing)
        }
    }

    /**
     * 展示广播
     */
    private fun showFloatingAd() {
        // Chains itself: when each broadcast animation ends, the next content is popped, until
        // popFloatingContent returns null or playProgress is below the configured seconds.
        viewModel.getFloatingAdConfig()?.let { config ->
            if (playProgress < config.seconds.toLong()) return
            if (broadcastListener == null) {
                broadcastListener = object : VideoBroadcastView.AnimationEndAdapter() {
                    override fun onAnimationEnd(animation: Animation?) {
                        super.onAnimationEnd(animation)
                        showFloatingAd()
                    }
                }
            }
            viewModel.popFloatingContent()?.let { contents ->
                binding.broadcastView.show(contents.content ?: "", contents.link, broadcastListener)
            }
        }
    }

    private fun showLoading(iv_Playing: AppCompatImageView) {
        iv_Playing.setVisibility(View.VISIBLE)
        // The drawable must be a RotateDrawable, otherwise the cast throws. Its level runs from 0
        // to 10000 for one full turn, here once every 2000 ms, repeated until hideLoadingView
        // cancels it.
        val rotateDrawable = iv_Playing.getDrawable() as RotateDrawable
        loadingAnimator = ObjectAnimator.ofInt(rotateDrawable, "level", 0, 10000).apply {
            duration = 2000
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
        }
    }

    override fun onDestroy() {
        // Cancels the pending download and releases every player and ad object before the listener
        // is removed from the shared manager.
        adJob?.cancel()
        adJob = null
        theaterPlayer?.release()
        theaterPlayer = null
        adView?.release()
        adView = null
        expressAdView?.destroy()
        ttAd?.destroy()
        ksAd = null
        loadingAnimator?.cancel()
        loadingAnimator = null
        SkitVideoManager.instance()?.removeListener(playerListener)
        super.onDestroy()
    }

    /**
     * Used wherever an ad cannot be shown, so the user can still swipe past the page.
     */
    private fun unlockAdSlot(iv_Playing: AppCompatImageView) {
        hideLoadingView(iv_Playing)
        binding.viewPager.isUserInputEnabled = true
    }

    private fun hideLoadingView(iv_Playing: AppCompatImageView) {
        loadingAnimator?.cancel()
        iv_Playing.visibility = View.GONE
    }

    inner class PlayerEventListener : SkitVideoListener {
        override fun onAnthologySelected(episode: VideoAnthologyModel) {
            // Jumps without animation to the page whose id matches; onPageSelected then sets that
            // page up.
            listAdapter.items.forEachIndexed { index, anthology ->
                if (anthology.id == episode.id) {
                    binding.viewPager.setCurrentItem(index, false)
                }
            }
        }

        override fun onStarStatusChanged(video: SketchModel?) {
            super.onStarStatusChanged(video)
        }

        override fun onSpeedChanged(speed: VideoSpeedModel) {
            theaterPlayer?.setSpeed(speed.value, false)
        }

        /**
         * Keeps the view model, the like LiveData and the player's like button in line with the
         * newly bound drama; a null drama shows as not liked.
         */
        override fun onSketchChanged(video: SketchModel?) {
            super.onSketchChanged(video)
            video?.let {
                viewModel.setSketch(video)
            }
            viewModel.likeLiveData.value = video?.isLike ?: false
            theaterPlayer?.setLikedState(video?.isLike ?: false)
        }

        override fun onAnthologyUpdated(anthology: VideoAnthologyModel) {

        }
    }

    /** The drama's episodes (with their ad pages) into the pager, at the episode being played. */
    private fun showEpisodes(sketch: SketchModel?) {
        val list = sketch?.dramaSeriesDTOS ?: return
        SkitVideoManager.instance()?.bindSketch(sketch)
        val current = SkitVideoManager.instance()?.anthology
        listAdapter.submitList(list)
        // Only episode entries can match. A match at index 0, or no match (-1), leaves the pager
        // where it is.
        val index = list.indexOfFirst { it.id == current?.id && it.isSkit }
        if (index > 0) binding.viewPager.setCurrentItem(index, false)
    }

    /**
     * A companion object can read this class's private members, so these functions give outside
     * helper classes that take the activity access to its state.
     */
    companion object {
        fun getTheaterPlayerOf(activity: VideoPlayActivity): TheaterVideoPlayer? = activity.theaterPlayer
        fun getListAdapterOf(activity: VideoPlayActivity): VideoTheaterListAdapter = activity.listAdapter
        fun getCurrentPositionOf(activity: VideoPlayActivity): Int = activity.currentPosition
        fun setCurrentIndexOf(activity: VideoPlayActivity, index: Int) { activity.currentPosition = index }
        fun moveToPageOf(activity: VideoPlayActivity, index: Int) = activity.moveToPage(index)
        fun callFinishWithResult(activity: VideoPlayActivity) = activity.finishWithResult()
        fun getAdDialogListenerOf(activity: VideoPlayActivity) = activity.adDialogListener
        fun setAdDialogListenerOf(activity: VideoPlayActivity, dialog: TheaterDetailsDialog.Builder?) { activity.adDialogListener = dialog }
        fun showAdsInSlotOf(
            activity: VideoPlayActivity, ads: List<AdsItem>, index: Int, layout: FrameLayout,
            view: AppCompatImageView, isLoopCall: Boolean, localAds: AdsItem?
        ) = activity.showAdsInSlot(ads.toMutableList(), index, layout, view, isLoopCall, localAds)
    }
}
