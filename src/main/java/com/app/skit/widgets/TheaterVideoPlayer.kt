/*
 * Extends the GSY standard player into an episode player with an overlay for the title,
 * description, like, speed and clear-screen controls, and it also reacts to lifecycle events.
 * init() adjusts the base layout and widens the seek bar's touch area; bindEpisode() must then run
 * to fill the overlay, set the public view fields and attach the click, long-press and
 * clear-screen handlers. Each changeUiTo* override lets the base class apply its state first and
 * then forces its own visibility on the bottom container, top bar, loading spinner and bottom
 * progress bar. A seek-bar drag replaces the overlay with a time readout and animates the bar
 * height, and showControls() brings the overlay back when the drag ends.
 */
package com.app.skit.widgets

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.Surface
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import app.file.throttleClick
import app.ui.loadUrlWithPlaceholder

import com.airbnb.lottie.LottieAnimationView
import com.app.skit.R
import com.app.skit.data.AppStorage
import com.app.skit.data.models.VideoAnthologyModel
import com.app.skit.widgets.expandable.ExpandableTextView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.utils.NetworkUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.wjx.android.clearscreen.ClearScreenLayout

import dialog.CommonDialog

import expand.ExpandStatus

import net.csdn.roundview.RoundImageView

import widgets.ads.VideoStateListener

/**
 * Also a DefaultLifecycleObserver: once it is added to a lifecycle, onPause pauses the video, and
 * onResume resumes it and tells mOnVideoPlayerListener.
 */
class TheaterVideoPlayer : StandardGSYVideoPlayer, DefaultLifecycleObserver {
    var mCoverImage: ImageView? = null
    /**
     * mCoverOriginUrl, mCoverOriginId and mDefaultRes keep the last cover that was set, so
     * startWindowFullscreen can give the fullscreen copy the same cover.
     */
    var mCoverOriginUrl: String? = null
    var mCoverOriginId: Int = 0
    var mDefaultRes = 0

    var mListener: OnPlayProgressListener? = null

    val viewBanner: View? = null

    /**
     * startProgress holds the bar value when a drag starts, totalDragOffset adds up each drag's
     * net change, and progressOffset is the current progress minus that total. Example: drags from
     * 10 to 30 and then from 30 to 25 make totalDragOffset 20 and then 15, and progressOffset is
     * 10 after each drag.
     */
    private var progressOffset = 0
    private var totalDragOffset = 0
    private var startProgress: Int = 0


    var mOnVideoPlayerListener: VideoStateListener? = null

    /**
     * True from a long press on clContainer2 until that touch is released or cancelled, so the
     * clear-screen and loading steps run once per press.
     */
    private var longPressed = false

    /**
     * Writes to the same sbProgress view that init() treats as the seek bar; the Long is cut to
     * Int by toInt().
     */
    fun setBottomProgress(progress: Long) {
        val progressBar = findViewById<ProgressBar>(R.id.sbProgress)
        progressBar.progress = progress.toInt()
    }

    /**
     * Gives the same icon result as setLikedState, but reads the flag from the model.
     */
    fun updateLikeState(data: VideoAnthologyModel) {
        val btnLike = findViewById<AppCompatImageView>(R.id.btnLike)
        if (data.isLike) {
            btnLike.setImageResource(R.mipmap.ic_like_selected)
        } else {
            btnLike.setImageResource(R.mipmap.ic_like_normal)
        }
    }


    interface OnPlayProgressListener {
        fun onPlayProgress(progress: Int, duration: Int)
    }

    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun init(context: Context) {
        super.init(context)
        // 8 is View.GONE, so the base time labels are hidden; during a drag the time is shown in
        // llTime instead.
        setViewShowState(mCurrentTimeTextView, 8)
        setViewShowState(mTotalTimeTextView, 8)
        mCoverImage = findViewById<View>(R.id.ivCoverImage) as ImageView
        mThumbImageViewLayout?.apply {
            // The thumb is shown here only in states -1, 0 and 7; otherwise its layout visibility stays.
            if (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
                visibility = View.VISIBLE
            }

        }
        val seekBar = findViewById<SeekBar>(R.id.sbProgress)
        val layout1 = findViewById<LinearLayout>(R.id.llProgress)
        // Posted so the rect is taken after layout; before layout getHitRect would return an empty
        // rect at the origin.
        layout1.post { expandSeekBarTouchArea(seekBar, layout1) }

    }

    // Enlarges the seek bar's touch area by 50px on every side.
    private fun expandSeekBarTouchArea(seekBar: SeekBar, container: ViewGroup) {
        val delta = 50
        val parentRect = Rect()
        // getHitRect gives the rect in the seek bar's parent coordinates, which is what
        // TouchDelegate expects when container is that parent. Assigning the delegate replaces any
        // earlier one on container.
        seekBar.getHitRect(parentRect)
        parentRect.top -= delta
        parentRect.bottom += delta
        parentRect.left -= delta
        parentRect.right += delta
        container.touchDelegate = TouchDelegate(parentRect, seekBar)
    }


    interface OnProgressChangedListener {
        fun onProgress(progress: Int, duration: Long, fromUser: Boolean)
    }

    /**
     * Called on every progress change, whether from the user or not, with the raw bar value and
     * the base duration.
     */
    private var onProgressChangedListener: OnProgressChangedListener? = null

    fun setOnProgressChanged(listener: OnProgressChangedListener) {
        onProgressChangedListener = listener
    }

    var atvVideoDesc: ExpandableTextView? = null
    var atvVideoDesc2: ExpandableTextView? = null

    var btnSwitchSpeed: LinearLayout? = null
    var btnTheaterInfo: LinearLayout? = null

    var btnRedPacket: AppCompatImageView? = null

    var btnStar: LinearLayout? = null

    var btnShare: LinearLayout? = null

    var cslLayout: ClearScreenLayout? = null

    /**
     * Ensures ClearScreenDragListener is added only once across repeated bindEpisode calls; it
     * stays false while cslLayout is not found, so a later call tries again.
     */
    private var dragListenerAdded = false

    var clFullTheater: ConstraintLayout? = null

    var btnBack: AppCompatImageView? = null

    var lavView: LottieAnimationView? = null

    var llVideoInfo: LinearLayout? = null

    var llBottomLayout: LinearLayout? = null

    var llRightLayout: LinearLayout? = null

    var llTime: LinearLayout? = null

    var atvTime: AppCompatTextView? = null

    var atvTotalTime: AppCompatTextView? = null

    var aivRedPacket: AppCompatImageView? = null

    /**
     * Rebinds the episode texts and icons and looks the view fields up again. The fields stay null
     * until this has run once, and every handler below except the drag listener is set again on each call.
     */
    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    fun bindEpisode(data: VideoAnthologyModel) {
        val atvVideoTitle = findViewById<AppCompatTextView>(R.id.atvVideoTitle)
        atvVideoTitle.text = data.name
        atvVideoDesc = findViewById<ExpandableTextView>(R.id.atvVideoDesc)
        atvVideoDesc?.apply {
            setContent(data.recommendDesc)
        }
        atvVideoDesc2 = findViewById<ExpandableTextView>(R.id.atvVideoDesc2)
        atvVideoDesc2?.apply {
            setContent(data.recommendDesc)
        }
        val rivAvatar = findViewById<RoundImageView>(R.id.rivAvatar)
        // A null cover is passed on as an empty URL.
        rivAvatar.loadUrlWithPlaceholder(context, data.cover ?: "")

        val atvTotalEpisodes = findViewById<AppCompatTextView>(R.id.atvTotalEpisodes)
        // Both episode labels are rebuilt from data.total and data.number on every bind.
        atvTotalEpisodes.text = "观看完整剧集·全${data.total}集"
        val atvVideoEpisodes = findViewById<AppCompatTextView>(R.id.atvVideoEpisodes)
        atvVideoEpisodes.text = "第${data.number}集"

        val btnLike = findViewById<AppCompatImageView>(R.id.btnLike)
        if (data.isLike) {
            btnLike.setImageResource(R.mipmap.ic_like_selected)
        } else {
            btnLike.setImageResource(R.mipmap.ic_like_normal)
        }

        aivRedPacket = findViewById<AppCompatImageView>(R.id.aivRedPacket)
        btnSwitchSpeed = findViewById<LinearLayout>(R.id.btnSwitchSpeed)
        btnTheaterInfo = findViewById<LinearLayout>(R.id.btnTheaterInfo)
        btnRedPacket = findViewById<AppCompatImageView>(R.id.btnRedPacket)
        btnStar = findViewById<LinearLayout>(R.id.btnStar)
        btnShare = findViewById<LinearLayout>(R.id.btnShare)
        lavView = findViewById<LottieAnimationView>(R.id.lavView)
        llRightLayout = findViewById<LinearLayout>(R.id.llRightLayout)

        llTime = findViewById<LinearLayout>(R.id.llTime)
        atvTime = findViewById<AppCompatTextView>(R.id.atvTime)
        atvTotalTime = findViewById<AppCompatTextView>(R.id.atvTotalTime)

        cslLayout = findViewById<ClearScreenLayout>(R.id.cslLayout)
        // A null cslLayout gives null here, not false, so it takes the else branch. There only
        // atvVideoDesc2 is made GONE, and atvVideoDesc keeps whatever visibility it had.
        if (cslLayout?.isCleared() == false) {
            atvVideoDesc2?.visibility = View.VISIBLE
            atvVideoDesc?.visibility = View.INVISIBLE
        } else {
            atvVideoDesc2?.visibility = View.GONE
        }
        atvVideoDesc2?.setExpandOrContractClickListener { status ->
            onExpandStatusChanged(status)
        }


        val tlUpRight = findViewById<ConstraintLayout>(R.id.tlUpRight)
        val tlBottom = findViewById<ConstraintLayout>(R.id.tlBottom)
        llVideoInfo = findViewById<LinearLayout>(R.id.llVideoInfo)
        llBottomLayout = findViewById<LinearLayout>(R.id.llBottomLayout)
        clFullTheater = findViewById<ConstraintLayout>(R.id.clFullTheater)

        // The same btmToggle is handed to the drag listener below, so a drag and a click both
        // update this one icon.
        val btmToggle = findViewById<AppCompatImageView>(R.id.btmToggle)
        // Throttled to one click per 500 ms. The icon is set to match whichever of clearScreen() or
        // restoreScreen() was called.
        btmToggle?.throttleClick(500) {
            Log.e("TheaterVideoPlayer", "isOpen =======> ${cslLayout?.isCleared()}")
            if (cslLayout?.isCleared() == false) {
                cslLayout?.clearScreen()
                btmToggle.setImageResource(R.mipmap.ic_clear_screen_on)
            } else {
                cslLayout?.restoreScreen()
                btmToggle.setImageResource(R.mipmap.ic_clear_screen_off)
            }
        }
        if (!dragListenerAdded) {
            cslLayout?.addDragListener(ClearScreenDragListener(btmToggle, this))
            // Marked done only when the listener was actually attached to a non-null layout.
            dragListenerAdded = cslLayout != null
        }


        btnBack = findViewById<AppCompatImageView>(R.id.btnBack)

        // clContainer2 has three handlers: a throttled click toggles playback, a long-click starts
        // the press state, and a touch listener ends it on release.
        val clContainer2 = findViewById<ConstraintLayout>(R.id.clContainer2)
        clContainer2.throttleClick(500) {
            clickStartIcon()
        }
        clContainer2.setOnTouchListener { _, event ->
            Log.e(
                "TheaterVideoPlayer",
                "clContainer2 onTouch action: ${event?.action} onLongPressed: $longPressed"
            )
            // Releasing a long press ends the temporary speed-up.
            if (longPressed && (event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_CANCEL)) {
                longPressed = false
                mOnVideoPlayerListener?.onVideoStop()
                hideLoadingAnimation()

                // Undoes the long press's clearScreen() and the GONE set on clFullTheater.
                cslLayout?.restoreScreen()
                clFullTheater?.visibility = View.VISIBLE
            }
            return@setOnTouchListener false
        }
        clContainer2.setOnLongClickListener { v ->
            Log.e("TheaterVideoPlayer", "touchLongPress onLongPressed: $longPressed")
            // Only a speed below 2 enters the press state. The guarded block runs once per press,
            // but onVideoPause is sent on every long-click at that speed, and returning true stops
            // a click from following.
            if (getSpeed() < 2) {
                if (!longPressed) {
                    longPressed = true

                    cslLayout?.clearScreen()
                    showLoadingAnimation()
                    clFullTheater?.visibility = View.GONE
                }
                mOnVideoPlayerListener?.onVideoPause()
            }
            return@setOnLongClickListener true
        }
    }


    /**
     * Reverses showTimeProgress; onStopTrackingTouch calls it when a drag ends.
     */
    @SuppressLint("SetTextI18n")
    private fun showControls() {
        clFullTheater?.visibility = View.VISIBLE

        // Info panels come back only when isCleared() is false. llTime is always hidden and the time text
        // reset to 00:00.
        if (cslLayout?.isCleared() == false) {
            llVideoInfo?.visibility = View.VISIBLE
            llRightLayout?.visibility = View.VISIBLE
            atvVideoDesc?.visibility = View.INVISIBLE
            atvVideoDesc2?.visibility = View.VISIBLE
        }

        llTime?.visibility = View.GONE
        atvTime?.text = "00:00"
    }

    /**
     * Runs on every progress change while isDraging is true. It hides the overlay panels and both
     * descriptions and shows the current and total time strings in llTime.
     */
    private fun showTimeProgress(initialTime: String, totalTime: String) {
        clFullTheater?.visibility = View.GONE
        llVideoInfo?.visibility = View.GONE
        llRightLayout?.visibility = View.GONE

        atvVideoDesc?.visibility = View.INVISIBLE
        atvVideoDesc2?.visibility = View.INVISIBLE

        llTime?.visibility = View.VISIBLE
        atvTime?.text = initialTime
        atvTotalTime?.text = totalTime
    }

    fun getTotalTime(): String {
        // Returns whatever text mTotalTimeTextView shows at the moment.
        return mTotalTimeTextView.text.toString()
    }


    override fun getLayoutId(): Int {
        return R.layout.layout_theater_video_player
    }

    fun hideStartButton() {
        getStartButton().visibility = View.GONE
    }

    fun showStartButton() {
        getStartButton().visibility = View.VISIBLE
    }

    private fun onExpandStatusChanged(status: ExpandStatus) {
        if (status == ExpandStatus.STATUS_EXPAND) {
            //展开
        } else {
            //收起
        }
    }


    /**
     * Set when a seek bar drag starts and cleared in changeUiToNormal().
     */
    var byStartedClick = false

    /**
     * A touch routed here goes to clickStartIcon(), the same call a click on clContainer2 makes.
     */
    override fun onClickUiToggle(e: MotionEvent?) {
        clickStartIcon()
    }

    override fun resetProgressAndTime() {
        super.resetProgressAndTime()
    }

    // Intentionally does nothing.
    override fun touchDoubleUp(event: MotionEvent?) {
    }

    override fun changeUiToPauseShow() {
        super.changeUiToPauseShow()
        setViewShowState(mBottomContainer, VISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(mLoadingProgressBar, INVISIBLE)
        setViewShowState(mTopContainer, GONE)
    }

    /**
     * Keeps the bottom container visible even when the base class hides all widgets.
     */
    override fun hideAllWidget() {
        super.hideAllWidget()
        setViewShowState(mBottomContainer, VISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(mTopContainer, GONE)
    }

    override fun changeUiToCompleteShow() {
        super.changeUiToCompleteShow()
        setViewShowState(mBottomContainer, VISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(mLoadingProgressBar, INVISIBLE)
        setViewShowState(mTopContainer, GONE)
    }

    /**
     * Unlike the other state overrides, this one leaves mBottomContainer and mBottomProgressBar as
     * the base class set them.
     */
    override fun changeUiToError() {
        super.changeUiToError()
        setViewShowState(mLoadingProgressBar, INVISIBLE)
        setViewShowState(mTopContainer, GONE)
    }

    override fun changeUiToNormal() {
        super.changeUiToNormal()
        setViewShowState(mBottomContainer, VISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(mLoadingProgressBar, INVISIBLE)
        // The start button is hidden and the drag flag cleared, so the next drag starts from a
        // clean state.
        setViewShowState(mStartButton, INVISIBLE)
        setViewShowState(mTopContainer, GONE)
        byStartedClick = false
    }

    override fun changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow()
        Debuger.printfLog("Sample changeUiToPlayingBufferingShow")
        if (!byStartedClick) {
            setViewShowState(mStartButton, INVISIBLE)
        }
        setViewShowState(mBottomContainer, VISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(mLoadingProgressBar, INVISIBLE)
        setViewShowState(mStartButton, INVISIBLE)
        setViewShowState(mTopContainer, GONE)
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        Debuger.printfLog("Sample changeUiToPlayingShow")
        if (!byStartedClick) {
            setViewShowState(mStartButton, INVISIBLE)
        }
        setViewShowState(mBottomContainer, VISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(mLoadingProgressBar, INVISIBLE)
        setViewShowState(mStartButton, INVISIBLE)
        setViewShowState(mTopContainer, GONE)
    }

    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        Debuger.printfLog("Sample changeUiToPreparingShow")
        setViewShowState(mBottomContainer, VISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(mStartButton, INVISIBLE)
        setViewShowState(mLoadingProgressBar, INVISIBLE)
        setViewShowState(mTopContainer, GONE)
    }

    override fun changeUiToCompleteClear() {
        super.changeUiToCompleteClear()
        setViewShowState(mBottomContainer, VISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(mLoadingProgressBar, INVISIBLE)
        setViewShowState(mStartButton, INVISIBLE)
        setViewShowState(mTopContainer, GONE)
    }

    override fun changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear()
        setViewShowState(mBottomContainer, VISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(mLoadingProgressBar, INVISIBLE)
        setViewShowState(mStartButton, INVISIBLE)
        setViewShowState(mTopContainer, GONE)
    }

    override fun changeUiToClear() {
        super.changeUiToClear()
        setViewShowState(mBottomContainer, VISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(mLoadingProgressBar, INVISIBLE)
        setViewShowState(mStartButton, INVISIBLE)
        setViewShowState(mTopContainer, GONE)
    }

    override fun changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear()
        setViewShowState(mBottomContainer, VISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(mLoadingProgressBar, INVISIBLE)
        setViewShowState(mStartButton, INVISIBLE)
        setViewShowState(mTopContainer, GONE)
    }

    // The thumb may only be made visible here; requests to hide it are ignored.
    override fun setViewShowState(view: View?, visibility: Int) {
        // Identity comparison, so only that exact thumb view is protected. Code that must hide it
        // sets visibility directly, as the surface callbacks below do.
        if (view === mThumbImageViewLayout) {
            if (visibility != View.VISIBLE) {
                return
            }
        }
        super.setViewShowState(view, visibility)
    }

    override fun showWifiDialog() {
        // With no network, playback goes straight to startPlayLogic(). Otherwise a non-cancelable
        // prompt about mobile data appears. Both buttons set showWifiDialog, and once it is set
        // this branch calls startPlayLogic() without prompting. Only the confirm button starts playback.
        if (!NetworkUtils.isAvailable(context)) {
            startPlayLogic()
        } else {
            if (AppStorage.getInstance().showWifiDialog) {
                startPlayLogic()
                return
            }
            CommonDialog.Builder(
                context,
                content = "您当前正在使用移动网络，继续播放将消耗流量",
                cancelText = "停止播放",
                confirmText = "继续播放",
                onCancel = { AppStorage.getInstance().showWifiDialog = true },
                onConfirm = {
                    startPlayLogic()
                    AppStorage.getInstance().showWifiDialog = true
                },
                cancelable = false
            ).show()
        }
    }

    override fun showSmallVideo(size: Point, actionBar: Boolean, statusBar: Boolean): GSYBaseVideoPlayer {
        // The returned copy has mStartButton hidden and then set to null.
        val sampleCoverVideo = super.showSmallVideo(size, actionBar, statusBar) as TheaterVideoPlayer
        sampleCoverVideo.mStartButton.visibility = GONE
        sampleCoverVideo.mStartButton = null
        return sampleCoverVideo
    }

    /**
     * Copies the cover to the fullscreen instance. A URL takes priority over a resource id; with a
     * null URL and id 0, the copy keeps its own cover.
     */
    override fun startWindowFullscreen(context: Context, actionBar: Boolean, statusBar: Boolean): GSYBaseVideoPlayer {
        val sampleCoverVideo =
            super.startWindowFullscreen(context, actionBar, statusBar) as TheaterVideoPlayer
        mCoverOriginUrl?.let {
            sampleCoverVideo.loadCoverAndRes(it, mDefaultRes)
        } ?: let {
            if (mCoverOriginId != 0) {
                sampleCoverVideo.setCoverResource(mCoverOriginId, mDefaultRes)
            }
        }

        return sampleCoverVideo
    }

    /**
     * Also copies mShowFullAnimation, so the target instance picks the exit delay in
     * clearFullscreenLayout the same way the source would.
     */
    override fun cloneParams(from: GSYBaseVideoPlayer, to: GSYBaseVideoPlayer) {
        super.cloneParams(from, to)
        (to as TheaterVideoPlayer).mShowFullAnimation = (from as TheaterVideoPlayer).mShowFullAnimation
    }


    /**
     * The listener's onVideoStart fires only after the base start has run. The bottom progress bar
     * ends INVISIBLE, because the INVISIBLE call comes last.
     */
    override fun startAfterPrepared() {
        super.startAfterPrepared()
        Debuger.printfLog("Sample startAfterPrepared")
        setViewShowState(mBottomContainer, VISIBLE)
        setViewShowState(mStartButton, INVISIBLE)
        setViewShowState(mBottomProgressBar, View.VISIBLE)
        setViewShowState(mBottomProgressBar, View.INVISIBLE)
        mOnVideoPlayerListener?.onVideoStart()
        setViewShowState(mTopContainer, GONE)
    }

    override fun onSurfaceUpdated(surface: Surface) {
        super.onSurfaceUpdated(surface)
        // The thumb is hidden by setting visibility directly, because the setViewShowState override
        // ignores hide requests for it.
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.visibility == View.VISIBLE) {
            mThumbImageViewLayout.visibility = INVISIBLE
        }
    }

    override fun onSurfaceAvailable(surface: Surface) {
        super.onSurfaceAvailable(surface)
        // Same as onSurfaceUpdated(), but only for a non-texture render type.
        if (GSYVideoType.getRenderType() != 0) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.visibility == View.VISIBLE) {
                mThumbImageViewLayout.visibility = INVISIBLE
            }
        }
    }

    override fun clearFullscreenLayout() {
        // Does nothing unless mFullAnimEnd is set. A pending mOrientationUtils supplies the delay from
        // backToProtVideo() and is released and cleared first. The delay drops to 0 when
        // mShowFullAnimation is false. Example: a delay of 300 with it true posts backToNormal()
        // after 300 ms.
        if (!mFullAnimEnd) return
        mIfCurrentIsFullscreen = false
        val backUpPlay = mOrientationUtils
        var delay = 0
        if (backUpPlay != null) {
            delay = backUpPlay.backToProtVideo()
            backUpPlay.setEnable(false)
            backUpPlay.releaseListener()
            mOrientationUtils = null
        }
        if (!mShowFullAnimation) {
            delay = 0
        }
        val vp = CommonUtil.scanForActivity(context)
            .findViewById<ViewGroup>(android.R.id.content)
        // oldF is the fullscreen instance found under fullId in the activity's content view, and
        // its fullscreen flag is cleared as well.
        val oldF = vp.findViewById<View>(fullId)
        if (oldF != null) {
            (oldF as TheaterVideoPlayer).mIfCurrentIsFullscreen = false
        }
        if (delay == 0) {
            backToNormal()
        } else {
            postDelayed({ backToNormal() }, delay.toLong())
        }
    }


    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        Log.e("TheaterVideoPlayer", "onDestroy")
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        Log.e("TheaterVideoPlayer", "onPause")
        // onPause only pauses the player itself; unlike onResume, it sends nothing to
        // mOnVideoPlayerListener.
        onVideoPause()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        onVideoResume()
        mOnVideoPlayerListener?.onVideoResume()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        Log.e("TheaterVideoPlayer", "onStop")
    }

    /**
     * True only between onStartTrackingTouch and onStopTrackingTouch, and it gates the time
     * readout in onProgressChanged.
     */
    private var isDraging = false
    override fun onStartTrackingTouch(seekBar: SeekBar) {
        isDraging = true
        byStartedClick = true
        super.onStartTrackingTouch(seekBar)
        // Read after super, and used in onStopTrackingTouch to find this drag's net change.
        startProgress = seekBar.progress
        Log.e(
            "GSYVideoPlay",
            "onStartTrackingTouch seekBar progress: " + seekBar.getProgress()
        )
        // The bar grows to 20 dp while dragging, and onStopTrackingTouch shrinks it back to 8 dp.
        animateSeekBarHeight(20)
        // setMaxHeight and setMinHeight exist on ProgressBar only from API 29. The layout height
        // goes through SizeUtils.dp2px, while these setters take the raw value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            seekBar.maxHeight = 20
            seekBar.minHeight = 20
        }
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        super.onProgressChanged(seekBar, progress, fromUser)
        // Recomputed on every change, including changes not made by the user, against the total
        // from finished drags.
        progressOffset = (seekBar?.progress ?: 0) - totalDragOffset
        onProgressChangedListener?.onProgress(progress, duration, fromUser)
        Log.e(
            "GSYVideoPlay",
            "progress: $progress seekBar progress: ${seekBar?.progress}"
        )
        val totalTime = CommonUtil.stringForTime(duration)
        // progress is treated as a percentage of duration. Example: progress 40 with duration
        // 90000 gives 36000, which is then passed to CommonUtil.stringForTime.
        val curProgress = CommonUtil.stringForTime(progress * duration / 100L)
        if (isDraging) {
            showTimeProgress(curProgress, totalTime)
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        super.onStopTrackingTouch(seekBar)
        isDraging = false
        // seekToProgress also calls this without a new onStartTrackingTouch, so it adds the new
        // progress minus the last real drag's start. Example: a last drag started at 10, then
        // seekToProgress(50), adds 40.
        totalDragOffset += (seekBar?.progress ?: 0) - startProgress
        progressOffset = (seekBar?.progress ?: 0) - totalDragOffset
        Log.e(
            "GSYVideoPlay",
            "onStopTrackingTouch seekBar progress: ${seekBar?.progress} currentProgress: $progressOffset"
        )
        animateSeekBarHeight(8)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            seekBar?.maxHeight = 8
            seekBar?.minHeight = 8
        }
        // Runs after the height reset, so the overlay returns at the end of every drag and every
        // seekToProgress.
        showControls()
    }

    fun setOnVideoPlayerListener(listener: VideoStateListener?) {
        mOnVideoPlayerListener = listener
    }


    fun loadCoverImage(url: String?) {
        mCoverOriginUrl = url
        // Glide is bound to the application context, so the load is not cancelled with the
        // activity. mCoverImage!! throws if init() has not run.
        Glide.with(context.applicationContext)
            .load(url)
            .into(mCoverImage!!)
    }

    /**
     * mCoverOriginUrl is left as it was, so if a URL was set earlier, startWindowFullscreen still
     * uses that URL instead of this id.
     */
    fun setCoverResource(resId: Int, defaultRes: Int) {
        mCoverOriginId = resId
        mDefaultRes = defaultRes
        mCoverImage!!.setImageResource(resId)
    }

    /**
     * Like loadCoverImage, but it also records defaultRes; defaultRes is only stored and not given
     * to Glide here.
     */
    fun loadCoverAndRes(url: String?, defaultRes: Int) {
        mCoverOriginUrl = url
        mDefaultRes = defaultRes
        Glide.with(context.applicationContext)
            .load(url)
            .into(mCoverImage!!)
    }

    /**
     * Only calls resetProgressAndTime; nothing here starts playback.
     */
    fun restartPlayback() {
        resetProgressAndTime()
    }

    fun animateSeekBarHeight(toHeight: Int) {
        val seekBar = findViewById<SeekBar>(R.id.sbProgress)

        val start = seekBar.layoutParams.height
        // Animates from the current layout height to SizeUtils.dp2px(toHeight) over 300 ms, writing the
        // height back on every frame.
        val end = SizeUtils.dp2px(toHeight.toFloat())

        // Each call starts a new animator from whatever height the bar has at that moment, so a
        // drag that ends mid-animation shrinks from the partial height.
        val animator = ValueAnimator.ofInt(start, end).apply {
            addUpdateListener { anim ->
                val params = seekBar.layoutParams
                params.height = anim.animatedValue as Int
                seekBar.layoutParams = params
            }
            duration = 300L
        }
        animator.start()
    }

    fun setOnPlayProgressListener(listener: OnPlayProgressListener?) {
        mListener = listener
    }

    override fun setSecondaryProgress(secProgress: Long) {
        super.setSecondaryProgress(secProgress)
        Log.e("TheaterVideo", "setSecondaryProgress secProgress: $secProgress")
    }

    /**
     * Sets mProgressBar and then runs the same end-of-drag handling as a user drag:
     * super.onStopTrackingTouch, offset bookkeeping, the 8 dp height animation and showControls().
     */
    fun seekToProgress(progress: Long) {
        mProgressBar.progress = progress.toInt()
        onStopTrackingTouch(mProgressBar)
    }

    fun setLikedState(isLiked: Boolean) {
        val btnLike = findViewById<AppCompatImageView>(R.id.btnLike)
        if (isLiked) {
            btnLike.setImageResource(R.mipmap.ic_like_selected)
        } else {
            btnLike.setImageResource(R.mipmap.ic_like_normal)
        }
    }

    /**
     * Used by the long-press state on clContainer2; the Lottie view plays at 0.6 speed.
     */
    fun showLoadingAnimation() {
        findViewById<LinearLayout>(R.id.llLoading).visibility = View.VISIBLE
        lavView?.apply {
            speed = 0.6f
            playAnimation()
        }
    }

    fun hideLoadingAnimation() {
        findViewById<LinearLayout>(R.id.llLoading).visibility = View.GONE
        // Pauses rather than resets the animation while llLoading is hidden.
        lavView?.pauseAnimation()
    }
}
