/*
 * Extends the GSY standard player into a cover-image video view with a side column of action
 * buttons, a drag-to-seek bar that grows and shows time text, and hold-to-fast-forward. As a
 * lifecycle observer, the host's resume and pause drive onVideoResume and onVideoPause. Each
 * changeUiTo* override calls the parent first and then hides the top container, and all but
 * changeUiToError also keep the bottom container shown and the bottom progress bar hidden.
 * bindData fills the nullable view fields that the fast-forward, seek and time-text helpers touch
 * through safe calls, so those helpers only affect these views after it runs. Playback state goes
 * to a VideoStateListener, and bar progress goes to an OnPlayProgressListener.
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
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import app.ui.loadUrlWithPlaceholder

import com.airbnb.lottie.LottieAnimationView
import com.app.skit.R
import com.app.skit.data.AppStorage
import com.app.skit.data.models.SketchModel
import com.app.skit.modules.main.recommend.VideoTagListAdapter
import com.app.skit.widgets.expandable.ExpandableTextView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.utils.NetworkUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer

import dialog.CommonDialog

import net.csdn.roundview.RoundImageView

import widgets.ads.VideoStateListener

/**
 * Is both a player view and a DefaultLifecycleObserver, but nothing in this class registers it
 * with a lifecycle, so the lifecycle callbacks run only after a host adds it as an observer.
 */
class SampleCoverVideo : StandardGSYVideoPlayer, DefaultLifecycleObserver {

    /**
     * All three constructors only delegate to the parent. View lookup and the enlarged seek touch
     * area are set up in the init override, which the parent runs.
     */
    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Receives every onProgressChanged call, user-driven or not, with the bar's 0 to 100 progress
     * and the duration used for the time text.
     */
    var mListener: OnPlayProgressListener? = null

    // 播放状态回调
    var mOnVideoPlayerListener: VideoStateListener? = null

    /**
     * These stay null until bindData assigns them. Before that, the helpers that show or hide them
     * change nothing.
     */
    var btnVideoInfo: LinearLayout? = null
    var btnFullEpisode: LinearLayout? = null
    var btnStar: LinearLayout? = null
    var btnShare: LinearLayout? = null
    var ffLayout: LinearLayout? = null
    var lavView: LottieAnimationView? = null
    var llRightLayout: LinearLayout? = null
    var llTime: LinearLayout? = null
    var atvTime: AppCompatTextView? = null
    var atvTotalTime: AppCompatTextView? = null
    var aivRedPacket: AppCompatImageView? = null

    private var isLongPress = false

    /**
     * Read from mTotalTimeTextView's text, which init hides but keeps updating.
     */
    val totalTime: String
        get() = mTotalTimeTextView.text.toString()

    /**
     * init and bindData look up views without null checks, so layout i2 must hold every id they
     * use.
     */
    override fun getLayoutId(): Int {
        return R.layout.i2
    }

    /**
     * Runs onVideoResume before notifying the listener.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        Log.e("SampleCoverVideo", "onResume state: $mCurrentState mHadPrepared: $mHadPrepared")
        onVideoResume()
        mOnVideoPlayerListener?.onVideoResume()
    }

    /**
     * Pauses through onVideoPause without notifying mOnVideoPlayerListener. That listener's
     * onVideoPause is sent only from touchLongPress.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        Log.e("SampleCoverVideo", "onPause state: $mCurrentState")
        onVideoPause()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        Log.e("SampleCoverVideo", "onStop")
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        Log.e("SampleCoverVideo", "onDestroy")
    }

    override fun init(context: Context) {
        super.init(context)
        // Seek time is shown through llTime by showTimeText instead of these two views.
        setViewShowState(mCurrentTimeTextView, GONE)
        setViewShowState(mTotalTimeTextView, GONE)
        // loadCoverImage and setCoverResource dereference mCoverImage with !!, so they rely on
        // this assignment.
        mCoverImage = findViewById<View>(R.id.X5) as ImageView
        val thumb = mThumbImageViewLayout
        if (thumb != null) {
            // The thumb is made visible only for states -1, 0 and 7. Any other value leaves its
            // visibility as it was.
            if (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
                thumb.visibility = VISIBLE
            }
        }
        val seekBar = findViewById<SeekBar>(R.id.v4)
        // 扩大手势滑动触发区域
        val llSeekBar = findViewById<LinearLayout>(R.id.T3)
        // Posted so the seek bar has been laid out first. A hit rect read before layout would be
        // empty.
        llSeekBar.post {
            val bounds = Rect()
            seekBar.getHitRect(bounds)
            // 上下扩大
            bounds.top -= 50
            bounds.bottom += 50
            // 左右扩大
            bounds.left -= 50
            bounds.right += 50
            // With a hit rect of (0, 0, 600, 20), the delegate area becomes (-50, -50, 650, 70),
            // so touches up to 50 px outside the bar still reach the seek bar.
            val touchDelegate = TouchDelegate(bounds, seekBar)
            llSeekBar.touchDelegate = touchDelegate
        }
    }

    /**
     * After the parent restores the normal view, a non-null player triggers resetPlayback, which
     * re-applies the full show type to the texture.
     */
    override fun resolveNormalVideoShow(view: View?, group: ViewGroup?, player: GSYVideoPlayer?) {
        super.resolveNormalVideoShow(view, group, player)
        if (player != null) {
            resetPlayback()
        }
    }

    // mThumbImageViewLayout 只接受设为可见
    override fun setViewShowState(view: View?, showState: Int) {
        // Every visibility change except VISIBLE is ignored for the thumb, so code that hides it
        // sets visibility directly, as the surface callbacks do, and never through setViewShowState.
        if (view === mThumbImageViewLayout && showState != VISIBLE) {
            return
        }
        super.setViewShowState(view, showState)
    }

    /**
     * With no network, playback goes straight to startPlayLogic. Otherwise the mobile-data dialog
     * shows only while showWifiDialog is false. Both buttons set that flag, so it appears at most
     * once, and only confirming calls startPlayLogic. Once the flag is set, playback starts directly.
     */
    override fun showWifiDialog() {
        if (!NetworkUtils.isAvailable(context)) {
            startPlayLogic()
        } else if (!AppStorage.instance.showWifiDialog) {
            CommonDialog.Builder(
                context,
                content = "您当前正在使用移动网络，继续播放将消耗流量",
                cancelText = "停止播放",
                confirmText = "继续播放",
                onCancel = {
                    AppStorage.instance.showWifiDialog = true
                },
                onConfirm = {
                    startPlayLogic()
                    AppStorage.instance.showWifiDialog = true
                },
                cancelable = false
            ).show()
        } else {
            startPlayLogic()
        }
    }

    /**
     * Replaces the parent's handling with clickStartIcon and never calls super.
     */
    override fun onClickUiToggle(event: MotionEvent?) {
        clickStartIcon()
    }

    override fun touchDoubleUp(event: MotionEvent?) {
        // 不调用父类处理
    }

    /**
     * ACTION_DOWN enters fast-forward, and the listener gets onVideoPause before showFastForwardUi
     * doubles the speed. Any other action restores normal speed and reports onVideoStop. A null
     * event changes nothing.
     */
    override fun touchLongPress(event: MotionEvent?) {
        super.touchLongPress(event)
        Log.e("SampleCoverVideo", "touchLongPress action: ${event?.action}")
        if (event != null) {
            if (event.action == MotionEvent.ACTION_DOWN) {
                if (!isLongPress) {
                    isLongPress = true
                }
                mOnVideoPlayerListener?.onVideoPause()
                showFastForwardUi()
            } else {
                isLongPress = false
                mOnVideoPlayerListener?.onVideoStop()
                showNormalUi()
            }
        }
    }

    override fun onSurfaceAvailable(surface: Surface) {
        super.onSurfaceAvailable(surface)
        // Unlike onSurfaceUpdated, this hides the thumb only for a non-texture render type.
        if (GSYVideoType.getRenderType() != 0) {
            val thumb = mThumbImageViewLayout
            if (thumb != null && thumb.visibility == VISIBLE) {
                mThumbImageViewLayout.visibility = INVISIBLE
            }
        }
    }

    /**
     * Runs for every render type, so the thumb is hidden here even when onSurfaceAvailable left it
     * visible because the render type is 0.
     */
    override fun onSurfaceUpdated(surface: Surface) {
        super.onSurfaceUpdated(surface)
        val thumb = mThumbImageViewLayout
        if (thumb != null && thumb.visibility == VISIBLE) {
            mThumbImageViewLayout.visibility = INVISIBLE
        }
    }

    /**
     * The returned copy has mStartButton hidden and then dropped, so later code on that instance
     * must not rely on mStartButton.
     */
    override fun showSmallVideo(size: Point, actionBar: Boolean, statusBar: Boolean): GSYBaseVideoPlayer {
        val sampleCoverVideo = super.showSmallVideo(size, actionBar, statusBar) as SampleCoverVideo
        sampleCoverVideo.mStartButton.visibility = GONE
        sampleCoverVideo.mStartButton = null
        return sampleCoverVideo
    }

    /**
     * The fullscreen copy gets the cover reloaded. A stored URL wins over a resource id, and with
     * a null URL and an id of 0, no cover call is made on the copy.
     */
    override fun startWindowFullscreen(context: Context, actionBar: Boolean, statusBar: Boolean): GSYBaseVideoPlayer {
        val sampleCoverVideo = super.startWindowFullscreen(context, actionBar, statusBar) as SampleCoverVideo
        if (mCoverOriginUrl != null) {
            sampleCoverVideo.loadCoverImage(mCoverOriginUrl, mDefaultRes)
        } else if (mCoverOriginId != 0)
            sampleCoverVideo.setCoverResource(mCoverOriginId, mDefaultRes)
        return sampleCoverVideo
    }

    /**
     * Carries mShowFullAnimation over so the target instance keeps the source's value.
     */
    override fun cloneParams(from: GSYBaseVideoPlayer, to: GSYBaseVideoPlayer) {
        super.cloneParams(from, to)
        val sampleCoverVideo = from as SampleCoverVideo
        (to as SampleCoverVideo).mShowFullAnimation = sampleCoverVideo.mShowFullAnimation
    }

    /**
     * An mCoverOriginId of 0 means no resource cover. Both values are set only by the two cover
     * setters and read by startWindowFullscreen.
     */
    var mCoverOriginId = 0
    var mDefaultRes = 0

    // 封面
    var mCoverImage: ImageView? = null
    var mCoverOriginUrl: String? = null

    /**
     * Begins a drag. seeking makes onProgressChanged show the time text until onStopTrackingTouch
     * clears it, and byStartedClick stays true until changeUiToNormal resets it.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar) {
        seeking = true
        byStartedClick = true
        super.onStartTrackingTouch(seekBar)
        Log.e("GSYVideoPlay", "onStartTrackingTouch video duration: $duration \n seekBar progress: ${seekBar.progress}")
        animateBarHeight(20)
        // ProgressBar gained setMinHeight and setMaxHeight only in API 29, hence the version
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            seekBar.maxHeight = 20
            seekBar.minHeight = 20
        }
    }

    /**
     * Converts the 0 to 100 progress into a time. With progress 25 and a duration of 120000 ms,
     * curProgress is the string for 30000 ms. The integer division truncates, so progress 1 of a
     * 150 ms clip gives 1 ms.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        super.onProgressChanged(seekBar, progress, fromUser)
        val totalTime = CommonUtil.stringForTime(duration)
        val curProgress = CommonUtil.stringForTime(progress * duration / 100)
        Log.e(
            "GSYVideoPlay",
            "onProgressChanged fromUser: $fromUser seekBar progress: ${seekBar?.progress} \n curProgress: $curProgress \n totalTime: $totalTime"
        )
        mListener?.onProgress(progress, duration, fromUser)
        if (seeking) {
            showTimeText(curProgress, totalTime)
        }
    }

    /**
     * Undoes onStartTrackingTouch. It clears seeking, shrinks the bar back toward 8, and swaps the
     * time text for the side buttons through resetTimeView. setSeekProgress calls this directly,
     * so programmatic seeks take the same path.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        super.onStopTrackingTouch(seekBar)
        seeking = false
        Log.e("GSYVideoPlay", "onStopTrackingTouch seekBar progress: ${seekBar?.progress}")
        animateBarHeight(8)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            seekBar?.maxHeight = 8
            seekBar?.minHeight = 8
        }
        resetTimeView()
    }

    /**
     * changeUiToNormal is the only place byStartedClick returns to false, which re-arms the check
     * in the playing and buffering states.
     */
    override fun changeUiToNormal() {
        super.changeUiToNormal()
        setViewShowState(mBottomContainer, VISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(mLoadingProgressBar, INVISIBLE)
        setViewShowState(mStartButton, INVISIBLE)
        setViewShowState(mTopContainer, GONE)
        byStartedClick = false
    }

    /**
     * Unlike changeUiToNormal, this and changeUiToPauseShow leave the start button as the parent
     * set it.
     */
    override fun changeUiToCompleteShow() {
        super.changeUiToCompleteShow()
        setViewShowState(mBottomContainer, VISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(mLoadingProgressBar, INVISIBLE)
        setViewShowState(mTopContainer, GONE)
    }

    override fun changeUiToPauseShow() {
        super.changeUiToPauseShow()
        setViewShowState(mBottomContainer, VISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(mLoadingProgressBar, INVISIBLE)
        setViewShowState(mTopContainer, GONE)
    }

    /**
     * After the parent hides widgets, this shows the bottom container again and leaves the loading
     * bar as the parent set it.
     */
    override fun hideAllWidget() {
        super.hideAllWidget()
        setViewShowState(mBottomContainer, VISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(mStartButton, INVISIBLE)
        setViewShowState(mTopContainer, GONE)
    }

    /**
     * Set when a drag starts and read by changeUiToPlayingShow and changeUiToPlayingBufferingShow.
     */
    var byStartedClick = false
    /**
     * True only between onStartTrackingTouch and onStopTrackingTouch.
     */
    private var seeking = false

    // 隐藏播放按钮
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

    // 播放加载中，隐藏播放按钮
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

    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        Debuger.printfLog("Sample changeUiToPreparingShow")
        setViewShowState(mBottomContainer, VISIBLE)
        setViewShowState(mStartButton, INVISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(mLoadingProgressBar, INVISIBLE)
        setViewShowState(mStartButton, INVISIBLE)
        setViewShowState(mTopContainer, GONE)
    }

    /**
     * Touches only the loading bar and top container, so the start button and bottom container
     * keep the parent's error layout.
     */
    override fun changeUiToError() {
        super.changeUiToError()
        setViewShowState(mLoadingProgressBar, INVISIBLE)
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

    override fun changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear()
        setViewShowState(mBottomContainer, VISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(mLoadingProgressBar, INVISIBLE)
        setViewShowState(mStartButton, INVISIBLE)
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

    override fun onPrepared() {
        super.onPrepared()
        setViewShowState(mStartButton, INVISIBLE)
        setViewShowState(mTopContainer, GONE)
    }

    /**
     * The listener hears onVideoStart only after the UI has been set, and every call, including
     * the one from performClickStartIcon, reports it again.
     */
    override fun startAfterPrepared() {
        super.startAfterPrepared()
        Debuger.printfLog("Sample startAfterPrepared")
        setViewShowState(mBottomContainer, VISIBLE)
        setViewShowState(mStartButton, INVISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(mStartButton, INVISIBLE)
        setViewShowState(mTopContainer, GONE)
        mOnVideoPlayerListener?.onVideoStart()
    }

    /**
     * startAfterPrepared runs only when both mHadPlay and mStartAfterPrepared are false. A failure
     * to start is only logged, and setStateAndUi(CURRENT_STATE_PLAYING) still runs either way.
     */
    fun performClickStartIcon() {
        Log.e("SampleCoverVideo", "performClickStartIcon state: $mCurrentState")
        if (!mHadPlay && !mStartAfterPrepared) {
            startAfterPrepared()
        }
        try {
            getGSYVideoManager().start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        setStateAndUi(CURRENT_STATE_PLAYING)
    }

    /**
     * Must be called after init has assigned mCoverImage, or the !! throws. url and res are stored
     * so startWindowFullscreen can copy the cover.
     */
    fun loadCoverImage(url: String?, res: Int) {
        // Storing the URL lets startWindowFullscreen reload the same cover there. mCoverOriginId
        // is not cleared, but a non-null URL takes precedence.
        mCoverOriginUrl = url
        mDefaultRes = res
        // Using the application context ties the Glide request to the application rather than to
        // this view or its activity.
        Glide.with(context.applicationContext)
            .load(url)
            .into(mCoverImage!!)
    }

    fun setCoverResource(res: Int, defaultRes: Int) {
        // mCoverOriginUrl is not cleared here, so startWindowFullscreen still prefers an earlier
        // URL over this id.
        mCoverOriginId = res
        mDefaultRes = defaultRes
        mCoverImage!!.setImageResource(res)
    }

    /**
     * The value is a 0 to 100 bar progress, not a time, as the progress * duration / 100 in
     * onProgressChanged shows. toInt narrows it, and onStopTrackingTouch then runs as if a drag
     * had ended at that point.
     */
    fun setSeekProgress(seekPostions: Long) {
        mProgressBar.progress = seekPostions.toInt()
        onStopTrackingTouch(mProgressBar)
    }

    /**
     * These two set the visibility of the parent's start button directly, bypassing
     * setViewShowState.
     */
    fun showStartButton() {
        startButton.visibility = VISIBLE
    }

    fun hideStartButton() {
        startButton.visibility = GONE
    }

    fun setOnPlayProgressListener(listener: OnPlayProgressListener?) {
        mListener = listener
    }

    fun setOnVideoPlayerListener(listener: VideoStateListener?) {
        mOnVideoPlayerListener = listener
    }

    /**
     * progress is the bar's 0 to 100 value, and duration is the media length that
     * onProgressChanged used to build the time text.
     */
    interface OnPlayProgressListener {
        fun onProgress(progress: Int, duration: Long, fromUser: Boolean)
    }

    /**
     * Writes the v4 bar found by id. Unlike setSeekProgress, it does not call onStopTrackingTouch,
     * so no seek-end handling runs.
     */
    fun setProgressValue(progress: Long) {
        findViewById<ProgressBar>(R.id.v4).progress = progress.toInt()
    }

    /**
     * Caches the side-column and time views into the nullable fields and binds the texts, avatar
     * and tag list. A repeat call looks the views up again and replaces the old tag adapter with a
     * new one.
     */
    @SuppressLint("SetTextI18n")
    fun bindData(data: SketchModel) {
        btnStar = findViewById<LinearLayout>(R.id.a4)
        btnShare = findViewById<LinearLayout>(R.id.X3)
        ffLayout = findViewById<LinearLayout>(R.id.h4)
        lavView = findViewById<LottieAnimationView>(R.id.A3)
        llRightLayout = findViewById<LinearLayout>(R.id.U3)
        llTime = findViewById<LinearLayout>(R.id.e4)
        atvTime = findViewById<AppCompatTextView>(R.id.F0)
        atvTotalTime = findViewById<AppCompatTextView>(R.id.H0)
        aivRedPacket = findViewById<AppCompatImageView>(R.id.p)
        // 绑定默认点赞图标
        updateLikeIcon(data)
        findViewById<AppCompatTextView>(R.id.W0).text = data.name
        findViewById<ExpandableTextView>(R.id.P0).setContent(data.recommendDesc)
        val rivAvatar = findViewById<RoundImageView>(R.id.A4)
        rivAvatar.loadUrlWithPlaceholder(context, data.cover ?: "")
        findViewById<AppCompatTextView>(R.id.R0).text = "观看完整剧集 · 全${data.number}集"
        findViewById<RecyclerView>(R.id.D5).apply {
            val tagAdapter = VideoTagListAdapter()
            tagAdapter.submitList(data.labelList)
            adapter = tagAdapter
        }
        btnVideoInfo = findViewById<LinearLayout>(R.id.k4)
        btnFullEpisode = findViewById<LinearLayout>(R.id.K3)
    }

    /**
     * Can be called on its own to refresh only the icon after isLike changes. mipmap i1 is used
     * when isLike is true, and g1 otherwise.
     */
    fun updateLikeIcon(data: SketchModel) {
        findViewById<AppCompatImageView>(R.id.u).apply {
            if (data.isLike) {
                setImageResource(R.mipmap.i1)
            } else {
                setImageResource(R.mipmap.g1)
            }
        }
    }

    /**
     * Doubles the speed, shows ffLayout and plays the Lottie animation at 0.6 speed, and hides the
     * side buttons and red packet. Every view step is a safe call, so before bindData only the
     * speed changes.
     */
    fun showFastForwardUi() {
        setSpeed(2F, false)
        ffLayout?.apply {
            visibility = VISIBLE
        }
        btnStar?.apply {
            visibility = GONE
        }
        btnShare?.apply {
            visibility = GONE
        }
        btnVideoInfo?.apply {
            visibility = GONE
        }
        btnFullEpisode?.apply {
            visibility = GONE
        }
        aivRedPacket?.apply {
            visibility = GONE
        }
        lavView?.speed = 0.6F
        lavView?.playAnimation()
    }

    /**
     * Reverses showFastForwardUi back to speed 1 and pauses the animation. The red packet stays
     * GONE here as well.
     */
    fun showNormalUi() {
        setSpeed(1F, false)
        ffLayout?.apply {
            visibility = GONE
        }
        btnStar?.apply {
            visibility = VISIBLE
        }
        btnShare?.apply {
            visibility = VISIBLE
        }
        btnVideoInfo?.apply {
            visibility = VISIBLE
        }
        btnFullEpisode?.apply {
            visibility = VISIBLE
        }
        aivRedPacket?.apply {
            visibility = GONE
        }
        lavView?.pauseAnimation()
    }

    /**
     * Every ACTION_UP restores the normal UI and reports onVideoStop, whether or not a long press
     * was active, before the parent handles the touch. A plain tap therefore also resets the speed
     * to 1.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        val isTouchUp = event?.action == MotionEvent.ACTION_UP
        if (isTouchUp) {
            // 这里的上行触摸，触发长按UI恢复一处
            showNormalUi()
            isLongPress = false
            mOnVideoPlayerListener?.onVideoStop()
        }
        return super.onTouch(v, event)
    }

    /**
     * Reverses showTimeText, but only atvTime is reset to 00:00, and atvTotalTime keeps its last
     * text.
     */
    @SuppressLint("SetTextI18n")
    fun resetTimeView() {
        aivRedPacket?.apply {
            visibility = GONE
        }
        btnFullEpisode?.apply {
            visibility = VISIBLE
        }
        btnVideoInfo?.apply {
            visibility = VISIBLE
        }
        llRightLayout?.apply {
            visibility = VISIBLE
        }
        llTime?.apply {
            visibility = GONE
        }
        atvTime?.text = "00:00"
    }

    /**
     * Called only while seeking. It hides the side column and buttons so the time pair takes their
     * place.
     */
    fun showTimeText(time: String, totalTime: String) {
        aivRedPacket?.apply {
            visibility = GONE
        }
        btnFullEpisode?.apply {
            visibility = GONE
        }
        btnVideoInfo?.apply {
            visibility = GONE
        }
        llRightLayout?.apply {
            visibility = GONE
        }
        llTime?.apply {
            visibility = VISIBLE
        }
        atvTime?.text = time
        atvTotalTime?.text = totalTime
    }

    /**
     * Animates from the current layout height over 300 ms. The end value goes through SizeUtils.dp2px, while
     * the API 29 min/max setters get the raw number.
     */
    fun animateBarHeight(endHeight: Int) {
        // 获取进度条
        val progressBar = findViewById<SeekBar>(R.id.v4)

        // 获取当前高度
        val startHeight = progressBar.layoutParams.height

        // 创建动画
        val animator = ValueAnimator.ofInt(startHeight, SizeUtils.dp2px(endHeight.toFloat()))
        // Each frame writes the animated value back as the layout height through updateBarHeight.
        animator.addUpdateListener { animation ->
            updateBarHeight(progressBar, animation)
        }

        // 设置动画持续时间
        animator.duration = 300 // 300ms
        animator.start()
    }

    /**
     * GSYVideoType.setShowType is a static setter, so the full show type is shared with any other
     * player reading GSYVideoType. changeTextureViewShowType then reapplies it to this texture,
     * and the relayout and invalidate make it show at once.
     */
    fun resetPlayback() {
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL)
        changeTextureViewShowType()
        mTextureView?.requestLayout()
        mTextureView?.invalidate()
    }

    /**
     * Exits at once unless mFullAnimEnd is set. The delay before backToNormal comes from
     * backToProtVideo(), or is 0 when mOrientationUtils is null or mShowFullAnimation is false.
     * mOrientationUtils is released and cleared before the exit continues.
     */
    override fun clearFullscreenLayout() {
        if (!mFullAnimEnd) {
            return
        }
        // Cleared at once, before any delayed backToNormal runs.
        mIfCurrentIsFullscreen = false
        var delay: Int
        val orientationUtils = mOrientationUtils
        if (orientationUtils != null) {
            delay = orientationUtils.backToProtVideo()
            mOrientationUtils.setEnable(false)
            val current = mOrientationUtils
            if (current != null) {
                current.releaseListener()
                mOrientationUtils = null
            }
        } else {
            delay = 0
        }
        if (!mShowFullAnimation) {
            delay = 0
        }
        // Finds the fullscreen copy by fullId in the activity's content view and clears its flag
        // too. A view with that id of any type other than SampleCoverVideo makes the cast throw.
        val fullView = (CommonUtil.scanForActivity(context).findViewById<View>(android.R.id.content) as ViewGroup).findViewById<View>(fullId)
        if (fullView != null) {
            (fullView as SampleCoverVideo).mIfCurrentIsFullscreen = false
        }
        if (delay == 0) {
            backToNormal()
        } else {
            // A zero delay runs backToNormal synchronously, and any other value posts it on this view.
            postDelayed({ backToNormal() }, delay.toLong())
        }
    }

    companion object {

        // 更新 SeekBar 高度的函数
        private fun updateBarHeight(progressBar: SeekBar, animation: ValueAnimator) {
            // 更新高度
            val layoutParams = progressBar.layoutParams
            // Reassigning layoutParams, rather than only mutating them, makes the view request a
            // new layout on each animation frame.
            layoutParams.height = animation.animatedValue as Int
            progressBar.layoutParams = layoutParams
        }
    }


}
