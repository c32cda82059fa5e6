/*
 * Wraps a GSY standard player for an ad layout: the UI-state overrides keep the top bar, bottom
 * bar and start button hidden and mostly show the ad download panel, while the thumb cover can
 * only be hidden by direct visibility writes in the surface callbacks. init binds the ad and cover
 * views from the layout, so bindAdsInfo and the cover methods depend on it having run. loadCover
 * and setCoverResource record the cover source, which startWindowFullscreen reapplies to the
 * fullscreen copy. Seek-bar callbacks keep a running total of user drags and report progress minus
 * that total to a SeekProgressListener. A mobile-network prompt gates playback through a flag kept
 * in AppStorage.
 */
package com.app.skit.widgets

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.app.skit.R
import com.app.skit.data.AppStorage
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.orhanobut.logger.Logger
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.utils.NetworkUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer

import dialog.CommonDialog

import app.ui.loadUrlWithPlaceholder

import net.csdn.roundview.RoundLinearLayout
import net.csdn.roundview.RoundTextView

/**
 * As a DefaultLifecycleObserver it pauses and resumes the video with its owner once added to that
 * owner's lifecycle; onStop and onDestroy only log.
 */
class AdsVideoPlayer : StandardGSYVideoPlayer, DefaultLifecycleObserver {
    var mCoverImage: ImageView? = null
    /**
     * Cover source for startWindowFullscreen: a non-null URL wins over mCoverOriginId, and an id
     * of 0 means no resource cover was set.
     */
    var mCoverOriginUrl: String? = null
    var mCoverOriginId: Int = 0
    var mDefaultRes: Int = 0
    /**
     * Set true when a seek drag starts and cleared only in changeUiToNormal.
     */
    var byStartedClick = false
    var mListener: PlayProgressListener? = null
    interface PlayProgressListener {
        fun onPlayProgress(progress: Int, total: Int)
    }

    fun setOnPlayProgressListener(listener: PlayProgressListener?) {
        this.mListener = listener
    }
    private var progressListener: SeekProgressListener? = null
    /**
     * Last value sent to the SeekProgressListener: the seek bar's progress minus
     * accumulatedProgress.
     */
    private var currentProgress = 0
    /**
     * Running sum of (end - start) over every finished drag. Example: a drag from 10 to 40 adds
     * 30; if playback then moves the bar to 50, the listener gets 50 - 30 = 20.
     */
    private var accumulatedProgress = 0
    /**
     * Seek-bar progress when the current drag began, read back in onStopTrackingTouch.
     */
    private var touchStartProgress = 0

    interface SeekProgressListener {
        fun onSeekProgress(progress: Int)
    }

    /**
     * After the base class starts playback, only the thin bottom progress bar and the download
     * panel stay visible; the start button and bars are hidden.
     */
    override fun startAfterPrepared() {
        super.startAfterPrepared()
        Debuger.printfLog("Sample startAfterPrepared")

        setViewShowState(mBottomContainer, View.INVISIBLE)
        setViewShowState(mStartButton, View.INVISIBLE)
        setViewShowState(mBottomProgressBar, View.VISIBLE)
        setViewShowState(rllDownloadLayout, View.VISIBLE)
        setViewShowState(mStartButton, View.INVISIBLE)
        setViewShowState(mTopContainer, View.GONE)

    }

    /**
     * Preparing is the one state in this group that hides the download panel instead of showing
     * it.
     */
    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        Debuger.printfLog("Sample changeUiToPreparingShow")

        setViewShowState(mBottomContainer, View.INVISIBLE)
        setViewShowState(mStartButton, View.INVISIBLE)
        setViewShowState(rllDownloadLayout, View.INVISIBLE)
        setViewShowState(mStartButton, View.INVISIBLE)
        setViewShowState(mTopContainer, View.GONE)
    }



    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        Debuger.printfLog("Sample changeUiToPlayingShow")
        // Both this check and the unconditional call a few lines below hide the start button in
        // the playing state.
        if (!byStartedClick) {
            setViewShowState(mStartButton, View.INVISIBLE)
        }
        setViewShowState(mBottomContainer, View.INVISIBLE)
        setViewShowState(rllDownloadLayout, View.VISIBLE)
        setViewShowState(mStartButton, View.INVISIBLE)
        setViewShowState(mTopContainer, View.GONE)

    }

    override fun changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow()
        Debuger.printfLog("Sample changeUiToPlayingBufferingShow")
        if (!byStartedClick) {
            setViewShowState(mStartButton, View.INVISIBLE)
        }
        setViewShowState(mBottomContainer, View.INVISIBLE)
        setViewShowState(rllDownloadLayout, View.VISIBLE)
        setViewShowState(mStartButton, View.INVISIBLE)
        setViewShowState(mTopContainer, View.GONE)

    }


    /**
     * This override does not touch the start button, so it keeps whatever visibility the base
     * completion state gives it; changeUiToPauseShow behaves the same way.
     */
    override fun changeUiToCompleteShow() {
        super.changeUiToCompleteShow()

        setViewShowState(mBottomContainer, View.INVISIBLE)
        setViewShowState(rllDownloadLayout, View.VISIBLE)
        setViewShowState(mTopContainer, View.GONE)

    }

    /**
     * Returning to the normal state is also where a pending touch-started seek flag is reset.
     */
    override fun changeUiToNormal() {
        super.changeUiToNormal()
        setViewShowState(mBottomContainer, View.INVISIBLE)
        byStartedClick = false

        setViewShowState(rllDownloadLayout, View.VISIBLE)
        setViewShowState(mStartButton, View.INVISIBLE)
        setViewShowState(mTopContainer, View.GONE)

    }

    override fun hideAllWidget() {
        super.hideAllWidget()
        setViewShowState(mBottomContainer, View.INVISIBLE)
        setViewShowState(mStartButton, View.INVISIBLE)
    }

    /**
     * Only the loading spinner and top bar are changed here; the download panel and start button
     * keep the base error-state visibility.
     */
    override fun changeUiToError() {
        super.changeUiToError()
        setViewShowState(mLoadingProgressBar, View.INVISIBLE)
        setViewShowState(mTopContainer, View.GONE)
    }

    override fun changeUiToPauseShow() {
        super.changeUiToPauseShow()
        setViewShowState(mBottomContainer, View.INVISIBLE)
        setViewShowState(rllDownloadLayout, View.VISIBLE)
        setViewShowState(mTopContainer, View.GONE)

    }

    override fun onPrepared() {
        super.onPrepared()

        setViewShowState(mStartButton, View.INVISIBLE)

        setViewShowState(mTopContainer, View.GONE)


    }

    override fun changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear()
        setViewShowState(mBottomContainer, View.INVISIBLE)
        setViewShowState(rllDownloadLayout, View.VISIBLE)
        setViewShowState(mStartButton, View.INVISIBLE)
        setViewShowState(mTopContainer, View.GONE)
    }

    override fun changeUiToCompleteClear() {
        super.changeUiToCompleteClear()

        setViewShowState(mBottomContainer, View.INVISIBLE)
        setViewShowState(rllDownloadLayout, View.VISIBLE)
        setViewShowState(mStartButton, View.INVISIBLE)
        setViewShowState(mTopContainer, View.GONE)
    }

    override fun changeUiToClear() {
        super.changeUiToClear()

        setViewShowState(mBottomContainer, View.INVISIBLE)
        setViewShowState(rllDownloadLayout, View.VISIBLE)
        setViewShowState(mStartButton, View.INVISIBLE)
        setViewShowState(mTopContainer, View.GONE)
    }

    override fun changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear()

        setViewShowState(mBottomContainer, View.INVISIBLE)
        setViewShowState(rllDownloadLayout, View.VISIBLE)

        setViewShowState(mStartButton, View.INVISIBLE)
        setViewShowState(mTopContainer, View.GONE)
    }

    override fun resetProgressAndTime() {
        super.resetProgressAndTime()
    }


    override fun onClickUiToggle(e: MotionEvent?) {

        // This replaces the base handling of this event with a single clickStartIcon() call.
        clickStartIcon()

    }

    /**
     * The empty body turns off the base double-tap behaviour for this player.
     */
    override fun touchDoubleUp(e: MotionEvent?) {
    }

    /**
     * These views are assigned in init; reading any of them before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rllDownloadLayout: RoundLinearLayout
    lateinit var imageView: AppCompatImageView
    lateinit var atvAdsTitle: AppCompatTextView
    lateinit var atvAdsDesc: AppCompatTextView
    lateinit var btnStartDownload: RoundTextView

    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun getLayoutId(): Int {
        return R.layout.ads_video_player
    }

    override fun init(context: Context) {
        super.init(context)

        // The current and total time views start hidden for this player.
        setViewShowState(mCurrentTimeTextView, View.GONE)
        setViewShowState(mTotalTimeTextView, View.GONE)

        // The cast fails if the layout has no ImageView with this id, so every cover method that
        // uses mCoverImage!! relies on it.
        mCoverImage = findViewById<View>(R.id.cover_image) as ImageView

        rllDownloadLayout = findViewById(R.id.rll_download_layout)

        imageView = findViewById(R.id.image_view)
        atvAdsTitle = findViewById(R.id.atv_ads_title)
        atvAdsDesc = findViewById(R.id.atv_ads_desc)
        btnStartDownload = findViewById(R.id.btn_start_download)

        // 封面遮罩在状态 -1、0、7 时默认显示
        mThumbImageViewLayout?.let { cover ->
            if (this.mCurrentState == -1 || this.mCurrentState == CURRENT_STATE_NORMAL || this.mCurrentState == CURRENT_STATE_ERROR) {
                cover.visibility = View.VISIBLE
            }
        }
    }

    override fun setViewShowState(view: View?, visible: Int) {
        // 封面遮罩只接受设为可见，其余可见性变更忽略
        if (view === mThumbImageViewLayout && visible != View.VISIBLE) {
            return
        }

        super.setViewShowState(view, visible)
    }

    /**
     * 绑定广告信息（图标、标题、描述）
     */
    fun bindAdsInfo(icon: String, title: String, desc: String) {
        // The lateinit views are assigned in init, so this must not run before init.
        imageView.loadUrlWithPlaceholder(context, icon)
        atvAdsTitle.text = title
        atvAdsDesc.text = desc
    }

    val totalTime: String
        get() {
            // mTotalTimeTextView is hidden in init, but its text can still be read here.
            return mTotalTimeTextView.text.toString()
        }

    override fun clearFullscreenLayout() {
        // While the fullscreen animation has not finished, leaving fullscreen is ignored entirely.
        if (!mFullAnimEnd) return


        mIfCurrentIsFullscreen = false
        var currentPosition = 0
        // The value returned by backToProtVideo becomes the delay in milliseconds before
        // backToNormal; the orientation helper is then disabled and dropped so it is not reused
        // after leaving fullscreen.
        if (mOrientationUtils != null) {
            currentPosition = mOrientationUtils.backToProtVideo()
            mOrientationUtils.setEnable(false)
            mOrientationUtils?.releaseListener()
            mOrientationUtils = null
        }
        // When mShowFullAnimation is false the read position is dropped, so backToNormal runs at once.
        if (!mShowFullAnimation) {
            currentPosition = 0
        }
        val vp = CommonUtil.scanForActivity(context).findViewById<ViewGroup>(android.R.id.content)
        // The fullscreen view is looked up by fullId in the activity content; the cast relies on
        // that view being an AdsVideoPlayer, as startWindowFullscreen returns.
        val fullView = vp.findViewById<View>(fullId)
        if (fullView != null) {
            (fullView as AdsVideoPlayer).mIfCurrentIsFullscreen = false
        }
        // A zero position calls backToNormal synchronously. Any other value defers it with postDelayed.
        if (currentPosition == 0) {
            backToNormal()
        } else {
            postDelayed({
                backToNormal()
            }, currentPosition.toLong())
        }
    }

    /**
     * Besides the base parameters, mShowFullAnimation is copied so the copy's
     * clearFullscreenLayout follows the same delay rule; both players must be AdsVideoPlayer or
     * the casts throw.
     */
    override fun cloneParams(from: GSYBaseVideoPlayer, to: GSYBaseVideoPlayer) {
        super.cloneParams(from, to)
        (to as AdsVideoPlayer).mShowFullAnimation = (from as AdsVideoPlayer).mShowFullAnimation
    }

    override fun showSmallVideo(
        size: Point,
        actionBar: Boolean,
        statusBar: Boolean
    ): GSYBaseVideoPlayer {
        val sampleCoverVideo = super.showSmallVideo(
            size,
            actionBar,
            statusBar
        ) as AdsVideoPlayer
        // The returned player has mStartButton hidden and set to null, so code on that instance must
        // not assume mStartButton exists.
        sampleCoverVideo.mStartButton.visibility = View.GONE
        sampleCoverVideo.mStartButton = null
        return sampleCoverVideo
    }

    override fun startWindowFullscreen(
        context: Context,
        actionBar: Boolean,
        statusBar: Boolean
    ): GSYBaseVideoPlayer {
        // The fullscreen player is a new instance, so the cover is reapplied from the recorded
        // source. Example: after loadCover(url, d) it loads url; after only setCoverResource(5, d)
        // it sets resource 5; with neither, it stays without a cover.
        val sampleCoverVideo =
            super.startWindowFullscreen(context, actionBar, statusBar) as AdsVideoPlayer

        // Restore cover image
        val coverUrl = mCoverOriginUrl
        if (coverUrl != null) {
            sampleCoverVideo.loadCover(coverUrl, mDefaultRes)
        } else if (mCoverOriginId != 0) {
            sampleCoverVideo.setCoverResource(
                mCoverOriginId,
                mDefaultRes
            )
        }
        return sampleCoverVideo
    }

    /**
     * Load cover image with url
     *
     * @param url (Url or file path)
     */
    fun loadCover(url: String?, defaultResId: Int) {
        // The URL and default are recorded first so that startWindowFullscreen can reapply the same
        // cover to the player it creates.
        mCoverOriginUrl = url
        mDefaultRes = defaultResId
        // frame(1000000L) asks Glide for the video frame at one second (the unit is microseconds)
        // when the url points to a video; defaultResId serves as both placeholder and error image.
        // mCoverImage!! throws if init has not run.
        Glide.with(context.applicationContext)
            .setDefaultRequestOptions(RequestOptions().frame(1000000L).error(defaultResId).placeholder(defaultResId))
            .load(url)
            .into(mCoverImage!!)
    }

    /**
     * Set cover image with resource id
     */
    fun setCoverResource(resourceId: Int, defaultResId: Int) {
        // Recorded so that startWindowFullscreen can restore this resource cover when no URL was set.
        mCoverOriginId = resourceId
        // mCoverOriginUrl is not cleared here, so once a URL cover was loaded,
        // startWindowFullscreen keeps using the URL instead of this resource.
        mDefaultRes = defaultResId
        mCoverImage!!.setImageResource(resourceId)
    }

    override fun onSurfaceAvailable(surface: Surface) {
        super.onSurfaceAvailable(surface)

        // 非默认显示类型时隐藏可见的封面遮罩（mThumbImageViewLayout）
        if (GSYVideoType.getRenderType() != 0) {
            if(mThumbImageViewLayout != null && mThumbImageViewLayout.visibility == View.VISIBLE){
                // Assigned directly rather than through setViewShowState, which ignores INVISIBLE here.
                mThumbImageViewLayout.visibility = View.INVISIBLE
            }
        }
    }

    override fun onSurfaceUpdated(surface: Surface) {
        super.onSurfaceUpdated(surface)
        // This hides the thumb by setting its visibility directly, because setViewShowState ignores
        // any non-VISIBLE change for it. Unlike onSurfaceAvailable, it does so whatever the render
        // type is.
        if(mThumbImageViewLayout != null && mThumbImageViewLayout.visibility == View.VISIBLE){
            mThumbImageViewLayout.visibility = View.INVISIBLE
        }
    }

    /**
     * onVideoResume and onVideoPause follow the owner's resume and pause only after this view is
     * added as an observer of that lifecycle.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        Logger.e("SampleCoverVideo", "onResume")
        onVideoResume()

    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        Logger.e("SampleCoverVideo", "onPause")
        onVideoPause()

    }



    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        Logger.e("SampleCoverVideo", "onStop")

    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        Logger.e("SampleCoverVideo", "onDestroy")

    }

    /**
     * Only progress and time are reset; playback is not started.
     */
    fun restartFromCover() {
        resetProgressAndTime()
    }


    override fun showWifiDialog() {
        var isShow = false
        // With no network available, the mobile-data prompt is skipped and playback starts
        // directly.
        if (!NetworkUtils.isAvailable(context)) {
            startPlayLogic()
        } else {
            // Either dialog button sets showWifiDialog, so the prompt is shown only while that
            // flag is false. Only the confirm button starts playback with startPlayLogic().
            if(!AppStorage.instance.showWifiDialog){
                CommonDialog.Builder(
                    context = context,
                    content = "您当前正在使用移动网络，继续播放将消耗流量",
                    btnCancel = "停止播放",
                    btnConfirm = "继续播放",
                    onCancel = WifiDialogShownCallback,
                    onConfirm = {
                     startPlayLogic()
                       isShow = true
                     AppStorage.instance.showWifiDialog = isShow
                },
                    isCancelable = false,
                ).show()
            } else {
                startPlayLogic()
            }
        }
    }

    /**
     * Stateless singleton used as the dialog's cancel action: it sets the flag so the prompt is
     * not shown again, but does not start playback.
     */
    object WifiDialogShownCallback : () -> Unit {
        override fun invoke() {
            AppStorage.instance.showWifiDialog = true
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        // Set before super, so that any state callback super triggers already sees a touch-started
        // seek. changeUiToNormal clears it again.
        byStartedClick = true
        super.onStartTrackingTouch(seekBar)
        // Recorded after super, so the value is the bar position at the start of this drag.
        this.touchStartProgress = seekBar.progress
        Logger.e(
            "GSYVideoPlay",
            "onStartTrackingTouch seekBar progress: " + seekBar.progress
        )
    }


    override fun onProgressChanged(
        seekBar: SeekBar?,
        progress: Int,
        fromTouch: Boolean
    ) {
        // This runs for playback updates as well as drags. With a null seekBar the progress counts
        // as 0, so the reported value is -accumulatedProgress.
        super.onProgressChanged(seekBar, progress, fromTouch)
        val newProgress: Int = (seekBar?.progress ?: 0) - this.accumulatedProgress
        this.currentProgress = newProgress
        if (this.progressListener != null) {
            this.progressListener!!.onSeekProgress(newProgress)
        }
        Logger.e(
            "GSYVideoPlay",
            "progress: " + progress + " seekBar progress: " + seekBar?.progress
        )
    }


    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        super.onStopTrackingTouch(seekBar)
        val currentTouchProgress = seekBar?.progress ?: 0
        // Example: drag 10 to 40 with nothing accumulated gives 30 and reports 40 - 30 = 10; a
        // later drag 50 to 20 adds -30, bringing the total to 0 and reporting 20.
        this.accumulatedProgress += currentTouchProgress - touchStartProgress
        val newProgress = currentTouchProgress - this.accumulatedProgress

        this.currentProgress = newProgress

        if (this.progressListener != null) {
            this.progressListener!!.onSeekProgress(newProgress)
        }
        Logger.e(
            "GSYVideoPlay",
            "onStopTrackingTouch seekBar progress: " + seekBar?.progress + " currentProgress: " + currentProgress
        )
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return super.onTouch(v, event)
    }

    /**
     * Only one listener is kept; a new call replaces the previous one.
     */
    fun setOnProgressChanged(progressListener: SeekProgressListener) {
        this.progressListener = progressListener
    }

    /**
     * The bar is looked up on every call, and progress is narrowed with toInt before ProgressBar
     * clamps it to its own range.
     */
    fun updateDownloadProgress(progress: Long) {
        val progressBar = findViewById<ProgressBar>(R.id.download_progress_bar)
        progressBar.progress = progress.toInt()
    }

    /**
     * These change the start button directly, outside the state overrides, so the next state
     * change that hides mStartButton undoes showStartButton.
     */
    fun hideStartButton() {
        getStartButton().visibility = View.GONE
    }

    fun showStartButton() {
        getStartButton().visibility = View.VISIBLE
    }

    fun stopPlayback(screen: Int) {
        // GSYVideoType.setShowType is a static setting shared by players;
        // changeTextureViewShowType then applies it to this player's texture view, and the
        // relayout and redraw make it take effect now.
        GSYVideoType.setShowType(screen)
        changeTextureViewShowType()
        mTextureView?.requestLayout()
        mTextureView?.invalidate()
    }

}
