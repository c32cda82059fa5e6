/*
 * Runs one drama as a vertical pager of episode and ad pages, moving a single shared
 * TheaterVideoPlayer into whichever episode page is selected. initView seeds the adapter with the
 * manager's current episode and asks the view model for the drama; showEpisodes then swaps in the
 * full list and jumps back to that episode. selectPage is the hub: it reports watch time, tears
 * down the last page's ad jobs and views, records currentIndex, then after layout either plays the
 * episode or detaches the player and loads ads. Late download and ad callbacks compare their page
 * with currentIndex and drop stale results. onDestroy releases the same resources and unregisters
 * the manager listener.
 */
package com.app.skit.modules.main.video.play

import ads.AdTools
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.skit.utils.SkitVideoListener
import app.skit.utils.SkitVideoManager
import com.app.skit.R
import com.app.skit.data.AppStorage
import com.app.skit.data.enum_.ADType
import com.app.skit.data.event.AppEvent
import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.SketchModel
import com.app.skit.data.models.VideoAnthologyModel
import com.app.skit.data.models.VideoSpeedModel
import com.app.skit.databinding.ActivityVideoPlay2Binding
import com.app.skit.widgets.TheaterVideoPlayer
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.drake.channel.sendEvent
import com.pelnono.common.mvvm.MvvmActivity
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import config.BindingConfig
import dialog.TheaterDetailsDialog
import ext.throttleClick
import kotlinx.coroutines.Job
import listener.BannerClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import widgets.ads.AdsVideoPlayerView

/**
 * The play screen of VideoPlayActivityViewModel2: a drama's episodes in a vertical pager over one
 * shared player, with ad pages between them, joined through the helpers written for it. Its extras
 * (videoId, isRecommend, moduleType, anthology_id) come through VideoPlayActivity2_inject; the
 * episode to start from is SkitVideoManager's anthology, as on VideoPlayActivity.
 */
class VideoPlayActivity2 : MvvmActivity<ActivityVideoPlay2Binding, VideoPlayActivityViewModel2>() {

    /**
     * initView overwrites this with the seeded episode's sketchId, so -1 only lasts while no
     * episode is known.
     */
    var videoId: Long = -1
    /**
     * Read only in finishWithResultFor, where true also sends UpdateHomeSkitEvent.
     */
    var isRecommend: Boolean = false
    /**
     * Passed with every SaveWatchSkitData event sent by saveWatch.
     */
    var moduleType: Int = 0
    var anthologyId: Long = 0

    override val viewModel: VideoPlayActivityViewModel2 by viewModel()
    /**
     * Holds episode pages and ad pages together, so its positions are the pager positions that
     * currentIndex and the page callbacks use.
     */
    val theaterAdapter = VideoTheaterListAdapter()
    /**
     * Created lazily by playEpisode and reused for every episode page; null again after onDestroy.
     */
    var theaterPlayer: TheaterVideoPlayer? = null

    /** The open episode dialog, so a like made in it can be shown there. */
    var adCallback: TheaterDetailsDialog.Builder? = null

    /**
     * The JVM name keeps this getter from clashing with the explicit getCurrentIndex() below. -1
     * means no page yet, so the first onPageSelected(0) is not skipped by selectPage's equality
     * check.
     */
    @get:JvmName("currentIndexValue")
    var currentIndex = -1
    val currentVideoPosition: Int get() = currentIndex

    /**
     * Set by helper classes through assignVideoAdJob and assignBannerAdJob, and cancelled on every
     * page change and in onDestroy.
     */
    private var videoAdJob: Job? = null
    private var bannerAdJob: Job? = null
    /**
     * Kept so a loaded CSJ ad can be destroyed when its page is left.
     */
    private var ttAd: TTNativeExpressAd? = null
    private var adView: AdsVideoPlayerView? = null
    /**
     * Seconds reached in the playing episode, from the progress listener; playEpisode resets it to
     * 0, and saveWatch reports nothing while it is 0.
     */
    private var watchSeconds = 0
    /**
     * A single instance, so onDestroy removes the same object that initView added.
     */
    private val managerListener = ManagerListener()

    // The layout's variable is typed for the other play model, so no variable is bound here.
    override fun getBindingConfig(): BindingConfig = BindingConfig(R.layout.activity_video_play2, 0, null)

    override fun initView(savedInstanceState: Bundle?) {
        binding.pager.orientation = ViewPager2.ORIENTATION_VERTICAL
        (binding.pager.getChildAt(0) as RecyclerView).itemAnimator = null
        binding.pager.adapter = theaterAdapter
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = selectPage(position)
        })
        theaterAdapter.addOnItemChildClickListener(R.id.btnAnthology) { _, _, position ->
            theaterAdapter.getItem(position)?.let { SelectionDialogAction(this, it)() }
        }
        theaterAdapter.addOnItemChildClickListener(R.id.btnCollect) { _, _, _ ->
            viewModel.sketchLiveData.value?.let { SketchSelectCallback2(this)(it) }
        }
        theaterAdapter.addOnItemChildClickListener(R.id.btnLike) { _, _, position ->
            theaterAdapter.getItem(position)?.let { viewModel.updateAnthologyLike(it, PageSelectedCallback()) }
        }
        // Paired with removeListener in onDestroy.
        SkitVideoManager.getInstance()?.addListener(managerListener)
        // showEpisodes swaps the one-item seed list for the drama's full list once the drama
        // arrives.
        viewModel.sketchLiveData.observe(this, ::showEpisodes)
        SkitVideoManager.getInstance()?.anthology?.let {
            // A one-item list lets the first episode start before the drama loads; with no
            // anthology in the manager, nothing is shown or loaded.
            theaterAdapter.submitList(listOf(it))
            videoId = it.sketchId
            viewModel.loadSketchVideos(it.sketchId)
        }
    }

    private fun showEpisodes(sketch: SketchModel?) {
        // A null sketch or a null episode list changes nothing.
        val list = sketch?.dramaSeriesDTOS ?: return
        // The sketch is bound before the anthology is read, so the lookup below uses the manager's
        // state after binding.
        SkitVideoManager.getInstance()?.bindSketch(sketch)
        val current = SkitVideoManager.getInstance()?.anthology
        theaterAdapter.submitList(list)
        // Only episode pages can match; ad pages are skipped even if ids coincide.
        val index = list.indexOfFirst { it.id == current?.id && it.isSkit }
        // 0 is already on screen and -1 means not found. If the episode sits at position 4, the
        // pager jumps there without animation and selectPage(4) follows.
        if (index > 0) binding.pager.setCurrentItem(index, false)
    }

    fun getCurrentIndex(): Int = currentIndex

    fun player(): TheaterVideoPlayer? = theaterPlayer

    /**
     * These four accessors let helper classes swap the ad jobs without touching the private
     * fields.
     */
    fun peekVideoAdJob(): Job? = videoAdJob

    fun assignVideoAdJob(job: Job?) { videoAdJob = job }

    fun peekBannerAdJob(): Job? = bannerAdJob

    fun assignBannerAdJob(job: Job?) { bannerAdJob = job }

    /**
     * A smooth scroll whose page change runs selectPage; ad helpers use it to skip a page whose ad
     * failed.
     */
    fun advanceToPage(index: Int) = binding.pager.setCurrentItem(index)

    private fun selectPage(position: Int) {
        // A repeated callback for the page already shown must not tear down what it is playing.
        if (currentIndex == position) return
        val model = theaterAdapter.getItem(position) ?: return
        // Called before currentIndex changes, so the episode being left is the one reported.
        saveWatch()
        videoAdJob?.cancel()
        bannerAdJob?.cancel()
        ttAd?.destroy()
        adView?.release()
        viewModel.clearDownloadJobs()
        // From here on, callbacks for any other position count as stale.
        currentIndex = position
        if (model.type == 1) {
            // The newest episode number read is stored per drama under "newest_" plus its
            // sketchId.
            AppStorage.getInstance().setVideoNewest("newest_${model.sketchId}", model.number)
            SkitVideoManager.getInstance()?.updateAnthology(model)
            viewModel.updateCurrentAnthology(position, model)
        }
        // The page's views exist once the pager has laid it out.
        binding.pager.post {
            // If the page is not laid out, nothing plays or loads for it.
            val view = theaterAdapter.findItemView(position) ?: return@post
            val container = view.findViewById<FrameLayout>(R.id.flContainer)
            val loading = view.findViewById<AppCompatImageView>(R.id.loadingView)
            // Clears ad views left in this page's container from an earlier visit.
            container.removeAllViews()
            if (model.type == 1) {
                loading.visibility = View.GONE
                playEpisode(position, model, view.findViewById(R.id.rootView))
            } else {
                // The player leaves the episode page it was last in before being released, so it
                // is not still attached there.
                theaterPlayer?.let { (it.parent as? ViewGroup)?.removeView(it) }
                theaterPlayer?.release()
                // Swiping stays off while the ad loads; playAdFor sets it again from forceView,
                // and playEpisode turns it back on.
                binding.pager.isUserInputEnabled = false
                loading.visibility = View.VISIBLE
                viewModel.downloadAdsVideo(position, { JobSwapper(this)(it) }) { index, item -> AdLoadCallback(this, position, container, loading)(index, item) }
            }
        }
    }

    private fun playEpisode(position: Int, model: VideoAnthologyModel, root: RelativeLayout) {
        binding.pager.isUserInputEnabled = true
        // Built once and added as a lifecycle observer; later episodes reuse it.
        val player = theaterPlayer ?: TheaterVideoPlayer(this).also {
            theaterPlayer = it
            lifecycle.addObserver(it)
        }
        (player.parent as? ViewGroup)?.removeView(player)
        // Index 0 puts the player under the page's other children, such as its buttons and loading
        // image.
        root.addView(player, 0, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
        model.isCollected = SkitVideoManager.getInstance()?.sketch?.isCollected
        player.bindEpisode(model)
        player.loadCoverAndRes(model.cover, R.mipmap.ic_cover_default)
        player.btnBack?.throttleClick(500) { ResumeAction(this)() }
        player.btnShare?.throttleClick(500) { SketchActionHandler(player, this, model)() }
        player.btnStar?.throttleClick(500) { viewModel.sketchLiveData.value?.let { SketchSelectCallback2(this)(it) } }
        player.btnSwitchSpeed?.throttleClick(500) { SpeedDialogAction2(this)() }
        player.clFullTheater?.throttleClick(500) { SelectionDialogAction(this, model)() }
        player.btnTheaterInfo?.throttleClick(500) { SketchDetailAction(this, model)() }
        player.setOnVideoPlayerListener(VideoStateListener(player, model))
        viewModel.downloadAnthology(model)
        // Restarting at 0 keeps this episode's report from carrying the last one's seconds.
        watchSeconds = 0
        viewModel.downloadVideoFile(model, { PendingJobSwapper(this)(it) }) { m3u8 ->
            val file = m3u8.file ?: return@downloadVideoFile
            // The download may finish after the user has swiped on; a stale page then stays
            // silent.
            if (position != currentIndex) return@downloadVideoFile
            GSYVideoOptionBuilder().setIsTouchWiget(false)
                .setUrl(Uri.fromFile(file).path)
                .setCacheWithPlay(false)
                .setPlayTag("VideoPlayActivity2")
                .setPlayPosition(position)
                .setGSYVideoProgressListener { progress, _, currentPosition, _ ->
                    val key = "${model.sketchId}_${model.number}"
                    // Stored progress only grows, so rewatching an earlier part never lowers it.
                    if (progress > AppStorage.getInstance().getVideoProgress(key)) {
                        AppStorage.getInstance().setVideoProgress(key, progress)
                    }
                    // The position is in milliseconds: 65,400 becomes 65 seconds.
                    watchSeconds = (currentPosition / 1000).toInt()
                    player.setBottomProgress(progress)
                }
                .setVideoAllCallBack(VideoPlayerEventListener(this, model, position))
                .build(player)
            player.setOnProgressChanged(SeekProgressListener(m3u8, this))
            // Carries the last chosen speed over to the new episode.
            viewModel.speedLiveData.value?.let { player.setSpeed(it.value, false) }
            player.startPlayLogic()
        }
    }

    /** Plays a self-video ad on its page; a forced view keeps the pager still until its time is up. */
    fun playAdFor(item: AdsItem, position: Int, layout: FrameLayout, view: AppCompatImageView) {
        viewModel.downloadSelfVideoFile(item) { m3u8 ->
            val file = m3u8.file ?: return@downloadSelfVideoFile advanceToPage(position + 1)
            if (position != currentIndex) return@downloadSelfVideoFile
            view.visibility = View.GONE
            val player = AdsVideoPlayerView(this, onBannerClick = object : BannerClickListener {
                override fun onAdClick(data: AdsItem) = viewModel.loadAdsItemDetail(data)
            })
            adView = player
            layout.removeAllViews()
            layout.addView(player, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            // A forced view locks swiping until its countdown allows moving on.
            binding.pager.isUserInputEnabled = !item.forceView
            player.setupVideo(
                file, position, clickUrl = item.link, title = item.title, subtitle = item.description,
                countdown = item.forceViewTime, onProgress = { InputEnabler(position, this, item)(it) },
                onError = { AdSkipHandler(position, this)(it) }, countdownEnabled = item.forceView, adData = item,
            )
            viewModel.loadSelfAdsItem(item)
        }
    }

    /** Shows the first of the page's ads by its channel; a failure goes on with the rest. */
    fun showAdListFor(
        adsItems: List<AdsItem>, pageIndex: Int, frameLayout: FrameLayout, imgAdPlayer: AppCompatImageView,
        isAutoPlay: Boolean, adsItem: AdsItem,
    ) {
        // An empty list skips the page; next covers the list without its first ad and is each
        // loader's failure path.
        val ad = adsItems.firstOrNull() ?: return advanceToPage(pageIndex + 1)
        val next = AdvanceAdCallback(adsItems.drop(1), pageIndex, frameLayout, imgAdPlayer, isAutoPlay, adsItem)
        val tools = AdTools.getInstance()
        when (ad.channelSource) {
            ADType.CSJ.type -> tools?.loadExpressDrawFeedAd(ad, 0, next) { loaded ->
                loaded?.let {
                    // Stored so selectPage or onDestroy can destroy it.
                    ttAd = it
                    AdViewInserter(pageIndex, this, frameLayout)(it, null)
                    AdRenderCallback(pageIndex)(it)
                }
            }
            ADType.KSHOU.type -> tools?.loadDrawAd2(ad, next) { ks ->
                if (pageIndex == currentIndex) ks.getDrawView(this)?.let { frameLayout.addView(it) }
            }
            ADType.GDT.type -> tools?.loadNativeExpressAd(ad, null, next) { loaded ->
                if (pageIndex == currentIndex) loaded?.let {
                    frameLayout.addView(it)
                    it.render()
                }
            }
            else -> playAdFor(ad, pageIndex, frameLayout, imgAdPlayer)
        }
    }

    private fun saveWatch() {
        // Nothing is reported when currentIndex points at no item, as at -1.
        val current = theaterAdapter.getItem(currentIndex) ?: return
        // Ad pages and zero seconds are never reported.
        if (watchSeconds <= 0 || !current.isSkit) return
        sendEvent(AppEvent.SaveWatchSkitData(current.sketchId, watchSeconds, current.number, moduleType))
    }

    /** Back: the current episode's ids go back to the caller, and the feed and theater are told. */
    fun finishWithResultFor() {
        // With no current item, the screen closes with no result or events.
        theaterAdapter.getItem(currentIndex)?.also {
            setResult(Activity.RESULT_OK, Intent().putExtra("id", it.sketchId).putExtra("episodeId", it.id))
            if (isRecommend) sendEvent(AppEvent.UpdateHomeSkitEvent(it.sketchId, it.id))
            sendEvent(AppEvent.UpdateTheaterEvent(it.sketchId, it.id))
        }
        finish()
    }

    override fun handleBackPressed() = finishWithResultFor()

    override fun onStop() {
        super.onStop()
        saveWatch()
    }

    /**
     * The same teardown as a page change, plus the player, which is nulled so nothing reuses it
     * once released.
     */
    override fun onDestroy() {
        videoAdJob?.cancel()
        bannerAdJob?.cancel()
        ttAd?.destroy()
        adView?.release()
        theaterPlayer?.release()
        theaterPlayer = null
        SkitVideoManager.getInstance()?.removeListener(managerListener)
        super.onDestroy()
    }

    /** An episode picked in a dialog, a speed chosen, the drama's like state changed elsewhere. */
    inner class ManagerListener : SkitVideoListener {
        override fun onAnthologySelected(anthology: VideoAnthologyModel) = EpisodeSelectCallback2(this@VideoPlayActivity2)(anthology)

        override fun onSpeedChanged(speed: VideoSpeedModel) = SpeedSelectCallback2(this@VideoPlayActivity2)(speed)

        override fun onAnthologyUpdated(anthology: VideoAnthologyModel) {}

        override fun onSketchChanged(sketch: SketchModel?) {
            // A null sketch shows the unliked state.
            theaterPlayer?.setLikedState(sketch?.isLike ?: false)
        }
    }
}
