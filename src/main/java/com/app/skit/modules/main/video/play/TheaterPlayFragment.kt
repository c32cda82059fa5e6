/*
 * Plays one episode of a short drama inside a paged player screen, sharing speed, liked state,
 * module type and recommendation flag with the host activity's view model. The episode must be
 * handed in through setAnthologyModel before the view is created, because every lifecycle hook
 * reads it. On lazy load the episode file is fetched through the fragment's view model, and once a
 * local file exists the player is set up with its path and started. Each time the page becomes
 * visible the episode is bound and the click listeners are attached again. Progress goes through
 * saveProgress into AppStorage under a "sketchId_number" key, is read back to seek on start and
 * resume, and is set to zero when the episode finishes. Like changes from the star button or the
 * episode dialog all pass through CollectListener.
 */
package com.app.skit.modules.main.video.play

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import com.app.skit.R
import com.app.skit.data.AppStorage
import com.app.skit.data.event.AppEvent
import com.app.skit.data.models.VideoAnthologyModel
import com.app.skit.data.models.VideoSpeedModel
import com.app.skit.databinding.LayoutFragmentTheaterPlayBinding
import com.app.skit.widgets.TheaterVideoPlayer
import com.drake.channel.sendEvent
import com.pelnono.common.mvvm.MvvmFragment
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import config.BindingConfig
import dialog.TheaterDetailsDialog as AnthologyDialog
import dialog.VideoSpeedDialog as SpeedDialog
import ext.clickNoRepeat
import listener.OnVideoPlayerListener
import manager.AppRouter
import app.skit.utils.SkitVideoManager
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import page.OnSetAnthologyModelListener
import video.VideoOptionBuilder

class TheaterPlayFragment : MvvmFragment<LayoutFragmentTheaterPlayBinding, TheaterPlayFragmentViewModel>(),
    OnSetAnthologyModelListener<VideoAnthologyModel> {

    /**
     * Reading this before setAnthologyModel runs throws UninitializedPropertyAccessException, and
     * initView reads it first.
     */
    private lateinit var anthologyModel: VideoAnthologyModel

    /**
     * Holds the last reported progress as an Int. While it stays 0, onSupportInvisible saves
     * nothing.
     */
    private var currentProgress = 0

    private val activityViewModel: VideoPlayActivityViewModel by sharedViewModel()

    /**
     * Read once on first access and defaults to 0 when the activity value is null, so later
     * changes to the activity value are not seen here.
     */
    private val moduleType: Int by lazy { activityViewModel.moduleType.value ?: 0 }

    private val isRecommend: Boolean by lazy { activityViewModel.isRecommend.value ?: false }

    override val viewModel: TheaterPlayFragmentViewModel by viewModel()

    private lateinit var mVideoOptionBuilder: VideoOptionBuilder

    override fun getFragmentConfig(): BindingConfig {
        return BindingConfig(R.layout.layout_fragment_theater_play, 6, viewModel)
    }

    override fun setAnthologyModel(bean: VideoAnthologyModel) {
        this.anthologyModel = bean
    }

    override fun initView(savedInstanceState: Bundle?) {
        dataBinding.videoPlayer.loadCoverImage(anthologyModel.cover)

    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        Log.e("TheaterPlayFragment", "onLazyLoad ${anthologyModel.name} ${anthologyModel.id}")

        // A null collected value counts as not liked.
        val collected = activityViewModel.isCollected.value?:false
        dataBinding.videoPlayer.setLikedState(collected)
        initPlayer()
    }
    /**
     * Kept so that CollectListener can refresh the like state of an open episode dialog. It stays
     * null until the full-theater button is clicked.
     */
    private var dialog: AnthologyDialog.Builder? = null
    private fun initListeners() {
        dataBinding.videoPlayer.apply {
            btnBack?.clickNoRepeat {
                sendEvent(AppEvent.ExitTheaterPlayEvent(anthologyModel))
            }
            // Applies the speed stored on the activity each time the listeners are set up. With no
            // stored speed, the player keeps its current speed.
            activityViewModel.videoSpeed.value?.let {
                setSpeed(it.value, false)
            }
            setOnVideoPlayerListener(PlayerEventListener(this, this@TheaterPlayFragment))

            clFullTheater?.clickNoRepeat {
                dialog =  AnthologyDialog.Builder(
                    requireContext(),
                    anthologyModel.number,
                    moduleType,
                    { activityViewModel.toggleSketchLike(it, CollectListener(this@TheaterPlayFragment)) },
                    {},
                )
                dialog?.show()
            }
            btnSwitchSpeed?.clickNoRepeat {
                SpeedDialog.Builder(requireContext(), activityViewModel.videoSpeed.value, SpeedListener(this@TheaterPlayFragment)).show()
            }
            btnTheaterInfo?.clickNoRepeat {
                AppRouter.toVideoDetails(requireContext(), anthologyModel.sketchId, moduleType, isRecommend)
            }
            btnShare?.clickNoRepeat(listener = ShareListener(this, this@TheaterPlayFragment))
            btnStar?.clickNoRepeat(listener = StarListener(this, this@TheaterPlayFragment))
            btnTheaterInfo?.clickNoRepeat {
                AppRouter.toVideoDetails(requireContext(), anthologyModel.sketchId, moduleType, isRecommend)
            }
        }
    }

    inner class PlayerEventListener(
        private val player: TheaterVideoPlayer,
        private val fragment: TheaterPlayFragment
    ) : OnVideoPlayerListener {

        override fun onVideoStart() {

            // Uses the same key format as saveProgress and onAutoComplete: sketchId 12 and episode
            // number 3 give "12_3".
            val key = "${fragment.anthologyModel.sketchId}_${fragment.anthologyModel.number}"
            val cacheProgress = AppStorage.instance.getVideoProgress(key)

            Log.e("VideoPlayActivity", "video key =====> $key cacheProgress: $cacheProgress")

            // Zero means that nothing is stored or that the episode was finished and reset, so
            // playback starts from the beginning.
            if (cacheProgress > 0L) {
                player.seekToProgress(cacheProgress)
            }
        }

        override fun onVideoPause() {
            player.setSpeed(2.0f, false)
        }

        override fun onVideoStop() {
            player.setSpeed(1.0f, false)
        }

        override fun onVideoResume() {
            // 0: the player has not started yet
            if (player.currentState == GSYBaseVideoPlayer.CURRENT_STATE_NORMAL){
                player.startPlayLogic()
            }
            // The stored progress is looked up again here, so a resumed page also seeks, even when
            // startPlayLogic was just called.
            val key = "${fragment.anthologyModel.sketchId}_${fragment.anthologyModel.number}"
            val cacheProgress = AppStorage.instance.getVideoProgress(key)

            Log.e("VideoPlayActivity", "onVideoResume video key =====> $key cacheProgress: $cacheProgress")
            if (cacheProgress > 0L) {
                player.seekToProgress(cacheProgress)
            }
        }
    }

    inner class CollectListener(private val fragment: TheaterPlayFragment): (Boolean)->Unit{
        /**
         * Keeps four holders of the liked state in step: the activity view model, the player's
         * button, any open dialog and the SkitVideoManager instance, if one exists.
         */
        override fun invoke(collected: Boolean) {
            activityViewModel.isCollected.value = collected
            dataBinding.videoPlayer.setLikedState(collected)
            dialog?.updateLikeState(collected)
            SkitVideoManager.peekInstance()?.updateStarStatus(collected)
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        Log.e("TheaterPlayFragment", "onSupportVisible ${anthologyModel.name} ${anthologyModel.id} currentState: ${dataBinding.videoPlayer.currentState}")
        // With no SkitVideoManager instance or sketch, the safe calls make this null rather than
        // keeping the old value.
        anthologyModel.isCollected = SkitVideoManager.peekInstance()?.sketch?.isCollected
        loadPlayer()

        SkitVideoManager.peekInstance()?.updateAnthology(anthologyModel)
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        Log.e("TheaterPlayFragment", "onSupportInvisible ${anthologyModel.name} ${anthologyModel.id} currentState: ${dataBinding.videoPlayer.currentState}")
        // Watch data is reported only after at least one progress callback has raised
        // currentProgress above 0.
        if (currentProgress>0){
            viewModel.saveWatchSkitData(anthologyModel.sketchId,currentProgress, anthologyModel.number,moduleType)
        }
    }

    private fun loadPlayer() {
        dataBinding.videoPlayer.bindEpisode(anthologyModel)
        initListeners()
    }

    private fun initPlayer() {
        // The player now receives this fragment's lifecycle events. The observer is added on each
        // onLazyLoad call.
        lifecycle.addObserver(dataBinding.videoPlayer)
        mVideoOptionBuilder = VideoOptionBuilder()

        // The player is built and started only when the result carries a file. With a null file
        // the player stays on its cover image.
        viewModel.downloadVideoFileDefault(anthologyModel, assets = {
            it.file?.let { cache ->
                mVideoOptionBuilder.setIsTouchWiget(false)
                    .setUrl(Uri.fromFile(cache).path)
                    .setCacheWithPlay(false)
                    .setRotateViewAuto(true)
                    .setLockLand(true)
                    .setPlayTag("RecommendVideoViewHolder")
                    .setShowFullAnimation(true)
                    .setNeedLockFull(true)
                    .setGSYVideoProgressListener { videoProgress, secProgress, currentTime, duration ->
                        saveProgress(videoProgress)
                    }
                    .setVideoAllCallBack(ProgressStateListener(this))
                    .build(dataBinding.videoPlayer)
                dataBinding.videoPlayer.startPlayLogic()
            }
        })

    }

    private fun saveProgress(videoProgress: Long) {
        // The key ties stored progress to the sketch and episode number, not to the episode id.
        val key = "${anthologyModel.sketchId}_${anthologyModel.number}"

        val cacheProgress = AppStorage.instance.getVideoProgress(key)
        // Stored progress only moves forward. If 40 is stored and 25 arrives, the store keeps 40,
        // while currentProgress, the bottom bar and the event still get 25.
        if (videoProgress > cacheProgress) {
            AppStorage.instance.setVideoProgress(key, videoProgress)
        }
        currentProgress = videoProgress.toInt()
        dataBinding.videoPlayer.setBottomProgress(videoProgress)
        sendEvent(AppEvent.OnTheaterProgressChangeEvent(anthologyModel, videoProgress))
    }

    inner class SpeedListener(private val fragment: TheaterPlayFragment) : (VideoSpeedModel) -> Unit {
        override fun invoke(speed: VideoSpeedModel) {
            activityViewModel.videoSpeed.value = speed
            fragment.dataBinding.videoPlayer.setSpeed(speed.value, false)
        }
    }

    /**
     * Like the other episode buttons, share and star react only while the screen is not cleared.
     */
    inner class ShareListener(private val player: TheaterVideoPlayer, private val fragment: TheaterPlayFragment) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            // The `!= false` check also returns when cslLayout is null, so only a layout that
            // reports false for isCleared lets the share go through.
            if (player.cslLayout?.isCleared() != false) return
            activityViewModel.shareAnthology(fragment.anthologyModel)
        }
    }

    inner class StarListener(private val player: TheaterVideoPlayer, private val fragment: TheaterPlayFragment) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            // Behaves as in ShareListener: a null layout or a cleared screen ignores the tap.
            if (player.cslLayout?.isCleared() != false) return
            activityViewModel.toggleAnthologyLike(fragment.anthologyModel, CollectListener(fragment))
        }
    }

    /**
     * A finished episode starts again from the beginning: its stored progress, which saveProgress
     * only raises, goes back to 0.
     */
    inner class ProgressStateListener(private val fragment: TheaterPlayFragment) : GSYSampleCallBack() {
        override fun onAutoComplete(url: String?, vararg objects: Any?) {
            super.onAutoComplete(url, *objects)
            val key = "${fragment.anthologyModel.sketchId}_${fragment.anthologyModel.number}"
            // The key must match the one that saveProgress builds, or the finished episode would
            // resume from its old position.
            AppStorage.instance.setVideoProgress(key, 0L)
        }
    }

}
