/*
 * Runs a vertical, full-screen feed in which video pages and ad pages alternate, with a single
 * shared SampleCoverVideo that is moved into whichever video page becomes current. initViewAndData
 * wires the LiveData observers and the refresh container, and pageChangeCallback drives everything
 * else through onPageChanged. For a video item, onPageChanged goes through attachPlayer and
 * playVideo to bindItem, which loads the episode and builds the player. For any other item type,
 * onPageChanged locks swiping and goes through loadAdItem to createAdView, and each failure path
 * calls releaseAdLock. currentPosition, watchProgress and the Job fields are shared by all of
 * these paths, so their order of updates matters.
 */
package com.app.skit.modules.main.recommend

import widgets.ads.AdsVideoPlayerView
import ads.AdTools
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.drawable.RotateDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.app.skit.R
import com.app.skit.data.AppStorage
import com.app.skit.data.enum_.ADType
import com.app.skit.data.event.AppEvent
import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.SketchModel
import com.app.skit.data.models.VideoAnthologyModel
import com.app.skit.data.models.VideoSpeedModel
import com.app.skit.databinding.FragmentRecommendBinding
import com.app.skit.modules.MainActivityViewModel
import com.app.skit.modules.main.video.details.VideoDetailsActivity
import com.app.skit.modules.main.video.play.VideoPlayActivity
import com.app.skit.widgets.SampleCoverVideo
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.kwad.sdk.api.KsDrawAd
import com.pelnono.common.mvvm.MvvmFragment
import com.qq.e.ads.nativ.NativeExpressADView
import dialog.AdsVipTipDialog
import dialog.RecommendAdsDialog
import dialog.UpgradeDialog
import ext.statusBarHeight
import ext.throttleClick
import app.ui.loadUrl
import java.io.File
import kotlinx.coroutines.Job
import listener.BannerClickListener
import app.skit.utils.AdsCache
import app.skit.utils.Navigator
import app.skit.utils.SkitVideoListener
import app.skit.utils.SkitVideoManager
import mvvm.BindingConfig
import mvvm.LoadState
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import player.PlayOptionBuilder
import refresh.RefreshContainer
import refreshlistener.RefreshLoadListener
import app.state.EmptyState
import app.state.ErrorState
import app.state.LoadingState

/**
 * The view binding and the view model are the two type arguments that MvvmFragment is built on,
 * and both are read as dataBinding and viewModel throughout.
 */
class Recommend2Fragment : MvvmFragment<FragmentRecommendBinding, RecommendFragmentViewModel>() {

    /**
     * Both factory functions return a new fragment on every call, and nothing is cached.
     */
    companion object {
        @JvmStatic
        fun create() = Recommend2Fragment()

        /** The name MainActivity builds its first tab by. */
        @JvmStatic
        fun getInstance() = create()
    }

    // 当前视频的播放进度
    private var watchProgress: Long = 0

    // 刷新后是否需要重新绑定播放器
    private var needsRebind = false

    /**
     * Scoped to the host activity through Koin, so this is the same instance the activity and its
     * other fragments get.
     */
    val mainViewModel: MainActivityViewModel by sharedViewModel()

    /**
     * Scoped to this fragment, unlike mainViewModel.
     */
    override val viewModel: RecommendFragmentViewModel by viewModel()

    override fun getBindingVariable(): BindingConfig {
        // The view model is handed to the data-binding layout through this config.
        return BindingConfig(R.layout.fragment_recommend, 6, viewModel)
    }

    /**
     * Cancelling through the safe call does nothing if no animator was ever started. The paging
     * lock is left as it is, and releaseAdLock handles that.
     */
    private fun hideLoading(loadingImageView: AppCompatImageView) {
        loadingAnimator?.cancel()
        loadingImageView.visibility = View.GONE
    }

    /**
     * Every failed ad-load path ends here, so the user can swipe off an ad page that onPageChanged
     * or loadAdItem locked.
     */
    private fun releaseAdLock(loadingImageView: AppCompatImageView) {
        hideLoading(loadingImageView)
        dataBinding.viewPager.isUserInputEnabled = true
    }

    @SuppressLint("SetTextI18n")
    override fun initViewAndData(savedInstanceState: Bundle?) {
        dataBinding.aivSearch.throttleClick(500) {}

        viewModel.getOpData()

        initPager()

        initPlayer()

        // After this, every page selection goes through pageChangeCallback into onPageChanged.
        initPageCallback()

        observeUpgrade()
        // Despite its name, this registers CollectionStateListener with SkitVideoManager, so star
        // changes made elsewhere reach the current page.
        initUpgradeChecker()

        // 订阅 Banner 列表（LiveData）
        viewModel.ads2.observe(viewLifecycleOwner) { bannerList ->
            bannerAds.clear()
            // bannerAds is replaced with the latest list and is later popped by showInterstitial.
            bannerAds.addAll(bannerList)
            // 列表变化后也可选触发一次弹窗
            if (bannerList.isNotEmpty() && !RecommendAdsDialog.isShowing) {
                // A copy is handed over, so the dialog chain shrinks the copy while bannerAds
                // keeps the full list.
                loadBannerAds(bannerList.toMutableList())
            }
        }

        // Pull-up appends a page. Pull-down also sets forceRefresh, which the pageData observer
        // checks before replaying page 0.
        dataBinding.refreshLayout.setOnRefreshLoadMoreListener(object : RefreshLoadListener {
            override fun onLoadMore(refreshLayout: RefreshContainer) {
                viewModel.loadMore()
            }

            override fun onRefresh(refreshLayout: RefreshContainer) {
                forceRefresh = true
                viewModel.refresh()
            }
        })

        // 初始化状态布局
        dataBinding.stateLayout.getStateView(LoadingState::class.java)
            .findViewById<AppCompatImageView>(R.id.iv_loading)
            .imageTintList = ColorStateList.valueOf(-1)
        // The reload button on the error page is the way out of that state, because pulling is
        // disabled there.
        dataBinding.stateLayout.getStateView(ErrorState::class.java)
            .findViewById<LinearLayout>(R.id.btn_reload)
            .setOnClickListener {
                dataBinding.stateLayout.showState(LoadingState::class.java)
                viewModel.refresh()
            }
        // Loading is shown until the first loadState arrives.
        dataBinding.stateLayout.showState(LoadingState::class.java)

        // With auto load-more off, more data comes from the user pulling up or from onPageChanged
        // when within four items of the end.
        dataBinding.refreshLayout.setEnableAutoLoadMore(false)

        // Success shows the content with both pulls on. Empty with no items shows the empty page
        // with pulls on. Error with no items shows the error page with pulls off. Any other case,
        // including Empty or Error once items exist, falls through to the loading view with both
        // pulls off.
        viewModel.loadState.observe(viewLifecycleOwner) { loadService ->
            if (loadService == LoadState.Success) {
                // 加载成功展示内容
                dataBinding.stateLayout.showContent()
                dataBinding.refreshLayout.setEnableRefresh(true)
                dataBinding.refreshLayout.setEnableLoadMore(true)
            } else {
                // 首次加载为空，展示空页面
                if (loadService == LoadState.Empty && mVideoAdapter.items.isEmpty()) {
                    dataBinding.stateLayout.showState(EmptyState::class.java)
                    dataBinding.refreshLayout.setEnableRefresh(true)
                    dataBinding.refreshLayout.setEnableLoadMore(true)
                    return@observe
                }
                // 首次加载失败展示错误页
                if (loadService == LoadState.Error && mVideoAdapter.items.isEmpty()) {
                    dataBinding.stateLayout.showState(ErrorState::class.java)
                    dataBinding.refreshLayout.setEnableRefresh(false)
                    dataBinding.refreshLayout.setEnableLoadMore(false)
                    return@observe
                }
                dataBinding.stateLayout.showState(LoadingState::class.java)
                dataBinding.refreshLayout.setEnableRefresh(false)
                dataBinding.refreshLayout.setEnableLoadMore(false)
            }
        }
        // 监听加载更多的返回
        viewModel.pageData.observe(viewLifecycleOwner) { add ->
            add?.let {
                // A failure only closes the matching indicator, and the list is left as it was.
                if (it.isFailed) {
                    if (it.isRefresh) {
                        dataBinding.refreshLayout.finishRefresh()
                    } else {
                        dataBinding.refreshLayout.finishLoadMore(false)
                    }
                } else {
                    if (it.isRefresh) {
                        // Set before the list changes, so the next onPageChanged takes its rebind
                        // branch. Without it, the currentPosition == newPosition check would skip
                        // re-attaching the player to the new first item.
                        needsRebind = true
                        // scrollToPosition on the inner RecyclerView jumps straight to the first
                        // page.
                        mViewPagerImpl.scrollToPosition(0)
                        dataBinding.refreshLayout.finishRefresh()
                        mVideoAdapter.submitList(it.list)
                        if (it.isLastPage) {
                            dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            dataBinding.refreshLayout.finishLoadMore()
                        }
                        // When the pager was already on page 0 and the refresh was user-started,
                        // onPageChanged is called directly. With needsRebind set, it puts the
                        // player onto the new item at 0.
                        if (currentPosition == 0 && forceRefresh) {
                            onPageChanged(currentPosition)
                        }
                    } else {
                        // Appends the next page, and currentPosition is untouched.
                        mVideoAdapter.addAll(it.list)
                        if (it.isLastPage) {
                            dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            dataBinding.refreshLayout.finishLoadMore()
                        }
                    }
                }
            }
        }
        receiveEvent<AppEvent.ForceRefreshEvent> {
            // Skipped unless the feed has loaded successfully and no refresh is running, so a
            // second refresh never overlaps the first.
            if (viewModel.loadState.value == LoadState.Success && !dataBinding.refreshLayout.isRefreshing) {
                dataBinding.refreshLayout.autoRefresh()
            }
        }

        // 观看历史
        viewModel.watchHistory.observe(this) {
            if (it.isNotEmpty()) {
                dataBinding.llHis.visibility = View.VISIBLE
                dataBinding.llHis.setOnClickListener { }
                val firstItem = it.first()

                dataBinding.firstText.text = firstItem.name
                // For example, newest 3 and number 20 display as "3/20集".
                dataBinding.secondText.text = "${firstItem.newest}/${firstItem.number}集"
                // For example, currentNum 20 with number 20 hides the strip, because the last
                // episode was reached.
                if (firstItem.currentNum == firstItem.number) {
                    dataBinding.llHis.visibility = View.GONE
                } else {
                    context?.let { ctx ->
                        dataBinding.ivImage.loadUrl(ctx, firstItem.cover!!)
                    }
                    dataBinding.backImage.setOnClickListener {
                        dataBinding.llHis.visibility = View.GONE
                    }
                    dataBinding.coverImage.setOnClickListener {
                        // The first entry and a PlayCurrentEpisode built for it are handed to
                        // prepareSketch.
                        viewModel.prepareSketch(firstItem, PlayCurrentEpisode(this@Recommend2Fragment, firstItem))
                    }
                }
            } else {
                dataBinding.llHis.visibility = View.GONE
            }
        }

        // Acts only when the current page's item has the event's skit id and SkitVideoManager
        // holds a current sketch. The episode number comes from the manager's selected anthology
        // and defaults to 1.
        receiveEvent<AppEvent.UpdateHomeSkitEvent> { event ->
            val skitId = event.skitId
            val theaterId = event.theaterId
            val item = mVideoAdapter.getItem(currentPosition)
            if (item != null && item.id == skitId) {
                val instance = SkitVideoManager.getInstance()
                if (instance != null && instance.currentSketch() != null) {
                    val value = instance.anthologyLiveData().value
                    val number = value?.number ?: 1
                    Log.e(
                        "IntentUtils",
                        "nav2VideoPlayer2 result idValue: $skitId episodeIdValue: $theaterId \n episodeNumber: $number url: ${value?.url} encryptedLink: ${value?.encryptedLink}"
                    )
                    // For example, item.newest 3 and anthology number 5 copy 5, the url and the
                    // link into the item, and then the detail is reloaded.
                    if (number != item.newest) {
                        item.newest = number
                        item.currentNum = number
                        item.videoUrl = value?.url
                        item.encryptedLink = value?.encryptedLink
                        // Partial rebind of just the current row, with payload 102.
                        mVideoAdapter.notifyItemChanged(currentPosition, 102)
                        videoPlayer?.bindData(item)
                        // The old episode is paused while the new detail loads, and playback
                        // restarts only from onSuccess.
                        videoPlayer?.onVideoPause()
                        viewModel.loadSketchDetail(item, onSuccess = {
                            videoPlayer?.startPlayLogic()
                        })
                    }
                    Log.e(
                        "IntentUtils",
                        "nav2VideoPlayer2 result idValue: $skitId episodeIdValue: $theaterId \n currentItemData episodeNumber: ${item.newest} url: ${item.videoUrl} encryptedLink: ${item.encryptedLink}"
                    )
                }
            }
        }
    }

    /**
     * Assigned in initPager, and reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mVideoAdapter: Recommend2VideoAdapter
    /**
     * The one player shared by all video pages. It is nulled in onDestroy, and attachPlayer,
     * bindItem and playVideo recreate it through initPlayer when it is null.
     */
    var videoPlayer: SampleCoverVideo? = null
    /**
     * Reused for every item: each bindItem sets the options again and builds them into
     * videoPlayer.
     */
    private lateinit var mVideoOptionBuilder: PlayOptionBuilder

    // ---------------------------------------------------------------------------------------------
    // Ads 广告
    // ---------------------------------------------------------------------------------------------

    private var upgradeDialog: UpgradeDialog.Builder? = null
    /**
     * Handles for the ad objects set in loadAdsChain. onPageChanged destroys nativeAdView and
     * csjAd and only drops ksAd.
     */
    private var nativeAdView: NativeExpressADView? = null
    private var csjAd: TTNativeExpressAd? = null
    private var ksAd: KsDrawAd? = null
    private var pendingFlag = false
    /**
     * The ad player view from createAdView. It is released on every page change and in onDestroy.
     */
    private var adContainer: AdsVideoPlayerView? = null
    /**
     * Kept so the registered listener instance is reachable from this fragment.
     */
    private var collectionListener: CollectionStateListener? = null

    private var forceRefresh = false
    /**
     * Starts at -1, so the first onPageChanged(0) is not stopped by the same-page check.
     */
    var currentPosition = -1
    /**
     * Blocks further prompts from maybeShowSkipPrompt until the interstitial's close callback
     * clears it.
     */
    private var skipPromptShown = false       // 跳转提示广告是否已展示过

    /**
     * Refilled from ads2 by its observer and, when empty, by showInterstitial.
     */
    private val bannerAds = mutableListOf<AdsItem>()   // 本地隔离缓存，控制重复弹窗

    /**
     * ViewPager2's child at index 0 is its internal RecyclerView, which the refresh path scrolls
     * directly. offscreenPageLimit 1 keeps one page on each side created.
     */
    fun initPager() {
        with(dataBinding.viewPager) {
            mViewPagerImpl = getChildAt(0) as RecyclerView
            mVideoAdapter = Recommend2VideoAdapter()
            offscreenPageLimit = 1
            orientation = ViewPager2.ORIENTATION_VERTICAL
            adapter = mVideoAdapter
        }
    }

    /**
     * Must run after initPager, since the callback reads mVideoAdapter.
     */
    fun initPageCallback() {
        dataBinding.viewPager.apply {
            orientation = ViewPager2.ORIENTATION_VERTICAL
            offscreenPageLimit = 1
            registerOnPageChangeCallback(pageChangeCallback)
        }
    }

    /**
     * Each time MvvmFragment calls onInvisible, the current item's progress is sent.
     */
    override fun onInvisible() {
        super.onInvisible()
        reportWatchProgress()
    }

    /**
     * The fields are nulled after release, so any later player call goes through initPlayer again.
     */
    override fun onDestroy() {
        super.onDestroy()
        dataJob?.cancel()
        dataJob = null
        videoPlayer?.release()
        videoPlayer = null
        adContainer?.release()
        adContainer = null
    }

    /**
     * Skips the upgrade check while the upgrade dialog is up, so resuming does not stack a second
     * one.
     */
    override fun onResume() {
        super.onResume()
        if (!isPlayerShowing()) {
            viewModel.checkUpgrade()
        }
    }

    /**
     * Progress is not sent when the top activity is VideoPlayActivity or VideoDetailsActivity. It
     * is sent in every other case.
     */
    override fun onStop() {
        super.onStop()
        if (ActivityUtils.getTopActivity() is VideoPlayActivity ||
            ActivityUtils.getTopActivity() is VideoDetailsActivity
        ) {
            return
        }
        reportWatchProgress()
    }

    /**
     * Of the four callbacks, only onStarStatusChanged does anything.
     */
    inner class CollectionStateListener : SkitVideoListener {
        @SuppressLint("NotifyDataSetChanged")
        override fun onAnthologyUpdated(value: VideoAnthologyModel) {
        }

        override fun onAnthologySelected(value: VideoAnthologyModel) {
        }

        /**
         * Copies isCollected only when the event's model id matches the current page's item, then
         * refreshes the icon and the row with payload 100.
         */
        override fun onStarStatusChanged(model: SketchModel?) {
            super.onStarStatusChanged(model)
            val item = mVideoAdapter.getItem(currentPosition)
            item?.let {
                if (model != null && it.id == model.id) {
                    it.isCollected = model.isCollected
                    videoPlayer?.updateLikeIcon(it)
                    mVideoAdapter.notifyItemChanged(currentPosition, 100)
                }
            }
        }

        override fun onSpeedChanged(value: VideoSpeedModel) {
        }
    }

    /**
     * The pager's inner RecyclerView, assigned in initPager.
     */
    private lateinit var mViewPagerImpl: RecyclerView

    /**
     * Triggers onPageSelected in pageChangeCallback and so onPageChanged, which is how ad
     * callbacks move the user on.
     */
    private fun setCurrentPage(targetPage: Int) {
        dataBinding.viewPager.setCurrentItem(targetPage)
    }

    /**
     * Returns true only while the upgrade dialog is showing. Player state is not consulted.
     */
    fun isPlayerShowing(): Boolean {
        return upgradeDialog?.isShowing() == true
    }

    fun observeUpgrade() {
        // Each needUpdate response builds a new dialog on the top activity and replaces the
        // previous reference.
        viewModel.upgradeLiveData.observe(viewLifecycleOwner) { upgradeData ->
            // 只有接口返回 needUpdate=true 时才弹窗
            if (upgradeData.needUpdate) {
                upgradeDialog = UpgradeDialog.Builder(ActivityUtils.getTopActivity(), upgradeData)
                upgradeDialog?.show()
            }
        }
    }

    // ---------------------------------------------------------------------------------------------
    // 收藏
    // ---------------------------------------------------------------------------------------------

    fun initUpgradeChecker() {
        collectionListener = CollectionStateListener()
        SkitVideoManager.getInstance()?.addListener(collectionListener)
    }

    // ---------------------------------------------------------------------------------------------
    // 播放
    // ---------------------------------------------------------------------------------------------

    fun initPlayer() {
        // Each call creates a new player and a new option builder. Callers only call it when
        // videoPlayer is null.
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        videoPlayer = SampleCoverVideo(requireContext())
        mVideoOptionBuilder = PlayOptionBuilder()
        videoPlayer?.layoutParams = layoutParams
        // The player becomes a lifecycle observer of the fragment, so it follows the fragment's
        // lifecycle events.
        lifecycle.addObserver(videoPlayer!!)
    }

    /**
     * 把播放器放入指定页的容器
     */
    fun attachPlayer(position: Int, group: ViewGroup) {
        // A View can have only one parent, so the player is detached from the previous page before
        // addView. Otherwise addView throws IllegalStateException.
        val parent = videoPlayer?.parent
        if (parent != null) {
            (parent as ViewGroup).removeView(videoPlayer)
        }
        if (videoPlayer == null) {
            initPlayer()
        }
        // With no item at the position, the player stays detached.
        mVideoAdapter.getItem(position) ?: return
        // Index 0 places the player beneath the page's other children.
        group.addView(videoPlayer, 0)
    }

    /**
     * 绑定下标
     */
    fun bindItem(itemData: SketchModel, position: Int) {
        // uploaded is local to this binding, so the one-second event fires once per bind, not once
        // per session.
        if (videoPlayer == null) initPlayer()
        // 首次上报播放进度
        var uploaded = false
        videoPlayer?.bindData(itemData)
        // The second argument receives the load's Job. The previous one is cancelled first, so
        // only the latest detail load keeps running.
        viewModel.loadSketchDetail(itemData, {
            dataJob?.cancel()
            dataJob = null
            dataJob = it
        }, onSuccess = { m3u8 ->
            if (m3u8.file == null) {
                return@loadSketchDetail
            }
            val uri = Uri.fromFile(m3u8.file)
            mVideoOptionBuilder.setIsTouchWiget(false)
                .setUrl(uri.path)
                .setCacheWithPlay(false)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setPlayTag("RecommendVideoViewHolder")
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setPlayPosition(position)
                .setGSYVideoProgressListener { progress, _, currentPosition, _ ->
                    if (!uploaded) {
                        uploaded = true
                        viewModel.reportEvent("DISCOVER_VIDEO_WATCH_1S")
                    }
                    // The lambda's currentPosition parameter, in milliseconds, shadows the
                    // fragment field. For example, id 42 at episode 3 stores under key "42_3", and
                    // 65400 ms becomes watchProgress 65.
                    val key = "${itemData.id}_${itemData.currentNum}"
                    AppStorage.getInstance().setVideoProgress(key, progress)
                    Log.e("RecommendFragment", "key =====> $key Progress: $progress")
                    videoPlayer?.setProgressValue(progress)
                    // The seconds watched, which saveNewestVideo reports.
                    watchProgress = currentPosition / 1000
                    // Passes the raw progress value, which maybeShowSkipPrompt compares against
                    // config.watchSecond, and the 1-based episode from index + 1.
                    maybeShowSkipPrompt(progress, itemData.index + 1)
                }
                .setVideoAllCallBack(PlayerCallbacks(this@Recommend2Fragment, itemData))
                .build(videoPlayer)
            // 设置标题
            videoPlayer?.run {
                titleTextView.visibility = View.GONE
                backButton.visibility = View.GONE
                fullscreenButton.visibility = View.GONE
                loadCoverImage(itemData.cover, R.mipmap.ic_cover_default)
                // Playback starts only after the options are built into the player.
                startPlayLogic()
                setOnPlayProgressListener(SeekListener(m3u8, this@Recommend2Fragment))
                setOnVideoPlayerListener(VideoStateListener(this, itemData))
                btnShare?.throttleClick(500) {
                    viewModel.share()
                }
                val video = this
                // Invokes CollectAction, then redraws the icon and the row with payload 100.
                btnStar?.throttleClick(500) {
                    CollectAction(this@Recommend2Fragment, itemData, position, video)()
                    video.updateLikeIcon(itemData)
                    mVideoAdapter.notifyItemChanged(position, 100)
                }
            }
        })
        // Both this button and the full-episode button hand the same item and callback to
        // prepareSketch.
        videoPlayer?.btnVideoInfo?.throttleClick(500) {
            viewModel.prepareSketch(itemData, PlayCurrentEpisodeAndRefresh(this@Recommend2Fragment, itemData))
        }
        videoPlayer?.btnFullEpisode?.throttleClick(500) {
            viewModel.prepareSketch(itemData, PlayCurrentEpisodeAndRefresh(this@Recommend2Fragment, itemData))
        }
    }

    /**
     * Drawable levels run from 0 to 10000, so each two-second cycle is one full linear turn,
     * repeated until hideLoading cancels it. The cast throws if the image is not a RotateDrawable.
     */
    private fun startLoadingAnimation(loadingImageView: AppCompatImageView) {
        loadingImageView.visibility = View.VISIBLE
        val rotateDrawable = loadingImageView.drawable as RotateDrawable
        loadingAnimator = ObjectAnimator.ofInt(rotateDrawable, "level", 0, 10000).apply {
            duration = 2000
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
        }
    }

    /**
     * 切换item
     * @param position item下标
     */
    fun playVideo(position: Int, isVideo: Boolean = false) {
        // Returns at once when the position has no item.
        val data = mVideoAdapter.getItem(position) ?: return
        viewModel.likeSketch(data)
        viewModel.fetchSketchDetail(data)
        if (videoPlayer == null) {
            initPlayer()
        }
        videoPlayer?.bindData(data)

        // 如果之前有播放，记录进度
        val item = mVideoAdapter.getItem(currentPosition)
        if (item != null && watchProgress > 0 && item.id > 0) {
            viewModel.saveNewestVideo(item.id, watchProgress.toInt(), item.currentNum)
        }
        // Reset so the new item's seconds start at zero.
        watchProgress = 0
        bindItem(data, position)
        // 拉取下一部
        val nextData = mVideoAdapter.getItem(position + 1)
        nextData ?: return
        if ((nextData.adList.isNullOrEmpty())) {
            viewModel.loadSketchDetail(nextData, {
                refreshJob?.cancel()
                refreshJob = null
                refreshJob = it
            })
        }
    }

    /**
     * 页面选中
     */
    fun onPageChanged(newPosition: Int, bool: Boolean = false) {
        // For example, with 20 items, newPosition 16 leaves 4 and calls loadMore, while 15 leaves
        // 5 and does not.
        viewModel.fetchUserInfo()
        if (mVideoAdapter.items.size - newPosition <= 4) {
            viewModel.loadMore()
        }

        // This teardown runs for every call, before any early return below.
        videoPlayer?.onVideoPause()
        adContainer?.release()
        adContainer = null
        loadJob?.cancel()
        refreshJob?.cancel()
        nativeAdView?.destroy()
        csjAd?.destroy()
        ksAd = null
        // 刷新后重新绑定当前页
        if (needsRebind) {
            needsRebind = false
            val prevView = mVideoAdapter.getItemViewAt(newPosition)
            prevView?.let {
                val rootView = it.findViewById<FrameLayout>(R.id.root_view)
                attachPlayer(newPosition, rootView)
                playVideo(newPosition, bool)
                currentPosition = newPosition
            }
            return
        }
        // Reselecting the current page stops here.
        if (currentPosition == newPosition) return
        val prevView = mVideoAdapter.getItemViewAt(newPosition)
        val list = mVideoAdapter.getItem(newPosition)
        prevView?.let {
            val rootView = it.findViewById<FrameLayout>(R.id.root_view)
            val flContainer = it.findViewById<FrameLayout>(R.id.fl_container)
            val loadingView = it.findViewById<AppCompatImageView>(R.id.loading_view)
            // Type 0 is a video page, and any other type is handled as an ad page.
            if (list?.type == 0) {
                dataBinding.viewPager.isUserInputEnabled = true
                hideLoading(loadingView)
                // 清掉广告视图
                flContainer.removeAllViews()
                attachPlayer(newPosition, rootView)
                playVideo(newPosition)
            } else {
                // The shared player is detached and released before the ad takes the page.
                val parent = videoPlayer?.parent
                if (parent != null) {
                    (parent as ViewGroup).removeView(videoPlayer)
                }
                videoPlayer?.release()
                // 清掉广告视图
                flContainer.removeAllViews()
                // Saves the outgoing video's progress here, because playVideo does not run for ad
                // pages.
                val i = mVideoAdapter.getItem(currentPosition)
                if (i != null && watchProgress > 0) {
                    viewModel.saveNewestVideo(i.id, watchProgress.toInt(), i.currentNum)
                }
                // Swiping stays locked until createAdView or releaseAdLock unlocks it.
                dataBinding.viewPager.isUserInputEnabled = false
                startLoadingAnimation(loadingView)
                // When AdsCache has nothing to give, the lock is lifted at once.
                val adsItem = AdsCache.getInstance()?.pickAd()
                if (adsItem != null) {
                    loadAdItem(adsItem, newPosition, flContainer, loadingView)
                } else {
                    releaseAdLock(loadingView)
                }
            }

            // 下一项还没有广告列表时，异步拉取
            val nextData = mVideoAdapter.getItem(newPosition + 1)
            nextData?.let { n ->
                if (n.adList == null) {
                    viewModel.loadSketchDetail(n, {
                        refreshJob?.cancel()
                        refreshJob = null
                        refreshJob = it
                    })
                }
            }
            // Updated only when the page view was found. Otherwise currentPosition keeps its old
            // value.
            currentPosition = newPosition
        }
    }

    private var loadJob: Job? = null
    private var refreshJob: Job? = null

    /**
     * The first callback moves to the next page, the second shares, and the third runs onAllDone
     * if given.
     */
    fun showRewardAd(position: Int, onAllDone: (() -> Unit)? = null) {
        AdsVipTipDialog.Builder(
            requireActivity(), {
                setCurrentPage(position + 1)
            }, {
                viewModel.share()
            }, {
                onAllDone?.invoke()
            }).show()
    }

    /**
     * Called only after the ad video file is on disk.
     */
    private fun createAdView(
        file: File, adData: AdsItem, position: Int, container: FrameLayout, loadingView: AppCompatImageView
    ): AdsVideoPlayerView {
        hideLoading(loadingView)
        // A forceView ad keeps swiping locked until its first callback below.
        if (!adData.forceView) {
            dataBinding.viewPager.isUserInputEnabled = true
        }
        val adsPlayer = AdsVideoPlayerView(
            requireContext(), onBannerClick = object : BannerClickListener {
                override fun onAdClick(data: AdsItem) {
                    viewModel.reportAdsClick(data)
                }

                override fun onAdShow(data: AdsItem) {}
            }
        )
        // Any earlier ad view is cleared, and the player fills the container.
        container.removeAllViews()
        container.addView(adsPlayer, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        // The inner player follows the fragment lifecycle like the main one.
        adsPlayer.videoPlayer?.let { lifecycle.addObserver(it) }
        adsPlayer.setupVideo(
            file,
            position,
            isPlayerShowing(),
            adData.link,
            adData.icon,
            adData.title,
            adData.description,
            adData.forceViewTime,
            adData.isVertical,
            {
                // 解除滚动锁
                if (adData.forceView) {
                    dataBinding.viewPager.isUserInputEnabled = true
                    setCurrentPage(position + 1)
                }
            },
            { setCurrentPage(position + 1) },
            adData.forceView,
            adData
        )
        return adsPlayer
    }

    /**
     * Shows one dialog at a time. Its close callback recurses with the shortened list. For [A, B]:
     * A is shown, closing it shows B, and closing B finds the list empty and clears isShowing.
     */
    private fun loadBannerAds(target: MutableList<AdsItem>) {
        if (target.isEmpty()) {
            RecommendAdsDialog.isShowing = false
            return
        }
        // Only index 0 is handled: it is removed and shown, then the loop breaks, so the list is
        // never iterated past its removal.
        for (i in target.indices) {
            val item = target[i]
            viewModel.reportAdsExposure(item)
            target.remove(item)
            RecommendAdsDialog.Builder(requireContext(), item, {
                viewModel.reportAdsClick(item)
            }, { // 点击“关闭”后，立刻弹下一个
                loadBannerAds(target)
            }
            ).show()
            RecommendAdsDialog.isShowing = true
            break
        }
    }

    /**
     * 依次加载广告列表，失败时继续下一条或翻到下一页
     */
    private fun loadAdsChain(
        adapterList: MutableList<AdsItem>,
        position: Int,
        clonedAdContainer: FrameLayout,
        loadingIv: AppCompatImageView,
        init: Boolean,
        adData: AdsItem?
    ) {
        // With init false, adData is loaded directly if given. Otherwise a non-empty list restarts
        // the chain with init true, and an empty one unlocks and advances.
        if (!init) {
            if (adData != null) {
                loadAdItem(adData, position, clonedAdContainer, loadingIv)
            } else {
                if (adapterList.isNotEmpty()) {
                    loadAdsChain(
                        adapterList,
                        position,
                        clonedAdContainer,
                        loadingIv,
                        true, adData = null
                    )
                } else {
                    dataBinding.viewPager.isUserInputEnabled = true
                    setCurrentPage(1 + position)
                }
            }
        } else {
            // With init true, items are popped in order, and an empty list falls back to adData or
            // to the next page.
            if (adapterList.isEmpty()) {
                if (adData != null) {
                    loadAdItem(adData, position, clonedAdContainer, loadingIv)
                } else {
                    dataBinding.viewPager.isUserInputEnabled = true
                    setCurrentPage(1 + position)
                }
                return
            }
            val item = adapterList.removeFirst()
            // Each SDK failure callback recurses with the remaining list. For [GDT, CSJ] with null
            // adData: GDT fails, CSJ is tried, CSJ fails, and the empty list unlocks and advances.
            when (item.channelSource) {
                ADType.GDT.type -> {
                    AdTools.getInstance()?.loadGdtDraw(item, {
                        setCurrentPage(position + 1)
                    }, {
                        loadAdsChain(
                            adapterList, position, clonedAdContainer, loadingIv, init, adData
                        )
                    }) {
                        nativeAdView = it
                        // The handle is stored before the stale check, so onPageChanged can still
                        // destroy an ad that loaded after the user left.
                        if (position != currentPosition) return@loadGdtDraw
                        // The view is removed from any earlier container before being added here.
                        if (it.parent != null) {
                            (it.parent as FrameLayout).removeAllViews()
                        }
                        clonedAdContainer.addView(it, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                        it.render()
                    }
                }

                ADType.CSJ.type -> {
                    // The second argument is the status bar height plus 54.
                    AdTools.getInstance()?.loadCsjDraw(item, statusBarHeight() + 54, {
                        loadAdsChain(
                            adapterList, position, clonedAdContainer, loadingIv, init, adData
                        )
                    }, {
                        csjAd = it
                        // Results for a page that is no longer current are dropped.
                        if (position != currentPosition) return@loadCsjDraw
                        hideLoading(loadingIv)

                        if (position != currentPosition) return@loadCsjDraw
                        clonedAdContainer.addView(
                            it.expressAdView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                        )
                    })
                }

                ADType.KSHOU.type -> {
                    AdTools.getInstance()?.loadKsDraw(item, {
                        loadAdsChain(adapterList, position, clonedAdContainer, loadingIv, init, adData)
                    }, {
                        ksAd = it
                        if (position != currentPosition) return@loadKsDraw
                        // Every callback in this listener is empty.
                        it.setAdInteractionListener(object : KsDrawAd.AdInteractionListener {
                            override fun onAdClicked() {
                            }

                            override fun onAdShow() {
                            }

                            override fun onVideoPlayStart() {
                            }

                            override fun onVideoPlayPause() {
                            }

                            override fun onVideoPlayResume() {
                            }

                            override fun onVideoPlayEnd() {
                            }

                            override fun onVideoPlayError() {
                            }
                        })
                        // A null draw view moves to the next page when no items remain, and
                        // otherwise continues the chain.
                        val drawView = it.getDrawView(requireContext())
                        if (drawView != null) {
                            clonedAdContainer.addView(drawView)
                        } else if (adapterList.isEmpty()) {
                            setCurrentPage(position + 1)
                        } else {
                            loadAdsChain(
                                adapterList,
                                position,
                                clonedAdContainer,
                                loadingIv,
                                init, adData
                            )
                        }
                    })
                }

                else -> {
                    // Any other channel is loaded as a self-hosted video through loadAdItem.
                    loadAdItem(item, position, clonedAdContainer, loadingIv)
                }
            }
        }
    }

    // 展示插屏广告（跳转提示）
    fun showInterstitial() {
        // Refills from ads2 only when the local list is empty, and returns when both are empty.
        if (bannerAds.isEmpty()) {
            viewModel.ads2.value?.let { bannerAds.addAll(it) }
        }
        if (bannerAds.isEmpty()) return

        val item = bannerAds.removeFirst()
        viewModel.reportAdsExposure(item)

        RecommendAdsDialog.Builder(
            requireContext(),
            item,
            { viewModel.reportAdsClick(item) },
            { skipPromptShown = false }).show()
    }

    /**
     * 检查是否需要显示插屏广告
     */
    private fun maybeShowSkipPrompt(watchSecond: Long, episode: Int) {
        // A value of 0 or an unclosed prompt ends the check, and so do a missing config, a
        // disabled config or any value not exactly equal to config.watchSecond.
        if (watchSecond == 0L || skipPromptShown) return
        val config = viewModel.skipConfig() ?: return
        if (config.watchSecond != watchSecond || !config.enable) return

        // Nothing is shown before startEpisode. For example, startEpisode 3 and interval 2 prompt
        // at episodes 3, 5 and 7, and an interval of 0 prompts at every episode from 3 on.
        if (episode == config.startEpisode) {
            showInterstitial() // 第一次命中
            skipPromptShown = true
        } else if (episode > config.startEpisode) {
            if (config.interval == 0) {
                showInterstitial()
                skipPromptShown = true
            } else {
                val diffValue = episode - config.startEpisode
                val enable = diffValue % config.interval == 0
                Log.e("RecommendFragment", "diffValue: $diffValue enable: $enable")
                // 后续按间隔提醒
                if (enable) {
                    showInterstitial()
                    skipPromptShown = true
                }
            }
        }
    }

    /**
     * Shared by the current item's detail load and the ad downloads, so starting either cancels
     * the other's running job.
     */
    private var dataJob: Job? = null

    /**
     * 加载并处理单个广告对象的完整逻辑（包括下载和展示）
     */
    fun loadAdItem(
        adItem: AdsItem,
        position: Int,
        clonedAdContainer: FrameLayout,
        loadingIv: AppCompatImageView
    ) {
        // 广告加载期间禁止滑动
        dataBinding.viewPager.isUserInputEnabled = false
        // A null link becomes an empty string and falls through to the final branch. endsWith is
        // case-sensitive, so "x.MP4" also falls through, while a trailing space as in "x.m3u8 " is
        // trimmed first.
        val link = (adItem.encryptM3u8Link ?: "").trim()
        if (link.endsWith("mp4")) {
            // The material and the link are passed to the download. The Job callback replaces
            // dataJob.
            viewModel.downloadFile(adItem.material ?: "", adItem.encryptM3u8Link ?: "", {
                if (it != null) {
                    // 接下来才能展示广告覆盖
                    adContainer = createAdView(it, adItem, position, clonedAdContainer, loadingIv)
                    // 曝光上报
                    viewModel.reportAdsExposure(adItem)
                } else {
                    releaseAdLock(loadingIv)
                }
            }, {
                dataJob?.cancel()
                dataJob = null
                dataJob = it
            })
        } else if (link.endsWith("m3u8")) {
            // A missing file unlocks the page. Otherwise the ad view is built and exposure is
            // reported.
            viewModel.downloadSelfVideo(adItem) { result ->
                if (result.file == null) {
                    releaseAdLock(loadingIv)
                    return@downloadSelfVideo
                }
                // 接下来才能展示广告覆盖
                adContainer = createAdView(
                    result.file!!, adItem, position, clonedAdContainer, loadingIv
                )
                // 曝光上报
                viewModel.reportAdsExposure(adItem)
            }
        } else {
            // Links ending in neither mp4 nor m3u8 just unlock the page.
            releaseAdLock(loadingIv)
        }
    }

    private fun reportProgress(progress: Long) {
        // Passes the progress with 0 and true to Navigator, with an empty trailing lambda.
        Navigator.navigateWithProgress(this@Recommend2Fragment, progress, 0, true) { }
    }

    private fun reportStop() {
        Navigator.navigate(this@Recommend2Fragment, 0, true) { }
    }

    /**
     * 上报当前视频的观看进度
     */
    fun reportWatchProgress() {
        // Needs positive seconds and a positive item id. watchProgress is not reset here, so a
        // later onStop or onInvisible sends the same value again.
        if (watchProgress > 0L) {
            val item = mVideoAdapter.getItem(currentPosition)
            if (item != null && item.id > 0L) {
                // Sent as an event carrying id, seconds and the current episode, rather than
                // through saveNewestVideo.
                sendEvent(AppEvent.SaveWatchSkitData(item.id, watchProgress.toInt(), item.currentNum, 0))
            }
        }
    }

    /**
     * One animator is shared across pages, and hideLoading cancels whichever one is current.
     */
    private var loadingAnimator: ObjectAnimator? = null

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // For a video item, currentNum is stored under "newest_" plus its id, so id 42 gives
            // "newest_42". onPageChanged then runs for every page type.
            val item = mVideoAdapter.getItem(position)
            if (item?.type == 0) {
                AppStorage.getInstance().setVideoNewest("newest_" + item.id, item.currentNum)
            }
            onPageChanged(position)
        }
    }

    // ---- the names the feed's helper classes call the members above by ----

    fun goToPageFor(targetPage: Int) = setCurrentPage(targetPage)
    fun reportProgressFor(progress: Long) = reportProgress(progress)
    fun reportStopFor() = reportStop()
    /**
     * The list is copied, so the chain pops from the copy and the caller's list is left unchanged.
     */
    fun loadAdsChainFor(
        adapterList: List<AdsItem>, position: Int, container: FrameLayout, loadingIv: AppCompatImageView, init: Boolean, adData: AdsItem?
    ) = loadAdsChain(adapterList.toMutableList(), position, container, loadingIv, init, adData)
}
