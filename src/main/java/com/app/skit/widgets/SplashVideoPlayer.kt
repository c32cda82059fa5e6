package com.app.skit.widgets

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.app.skit.R
import com.app.skit.data.AppStorage
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.utils.NetworkUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import dialog.CommonDialog

/**
 * Every UI state method overridden here hides the bottom container and bottom progress bar after
 * super runs. Playback pauses and resumes with the LifecycleOwner this view is registered to as an
 * observer.
 */
class SplashVideoPlayer : StandardGSYVideoPlayer, DefaultLifecycleObserver {
    var mCoverOriginUrl: String? = null
    var mCoverOriginId = 0
    var mDefaultRes = 0
    var mCoverImage: ImageView? = null
    var byStartedClick = false
    var mListener: OnPlayProgressListener? = null

    override fun init(context: Context) {
        super.init(context)
        setViewShowState(mCurrentTimeTextView, GONE)
        setViewShowState(mTotalTimeTextView, GONE)
        mCoverImage = findViewById<View>(R.id.iv_cover) as ImageView
        // The thumb view is only shown in states -1, 0 and 7.
        val cur = mThumbImageViewLayout
        if (cur != null) {
            val st = mCurrentState
            if (st == 0 || st == -1 || st == 7) {
                cur.setVisibility(View.VISIBLE)
            }
        }
    }

    override fun showSmallVideo(size: Point, actionBar: Boolean, statusBar: Boolean): GSYBaseVideoPlayer {
        // The player returned from here has no start button: it is hidden and then its reference
        // is dropped.
        val player = super.showSmallVideo(size, actionBar, statusBar) as SplashVideoPlayer
        player.mStartButton.setVisibility(GONE)
        player.mStartButton = null
        return player
    }

    override fun startWindowFullscreen(context: Context, actionBar: Boolean, statusBar: Boolean): GSYBaseVideoPlayer {
        // The copy gets the same cover. A URL takes precedence over a resource id. With no URL and
        // id 0, the cover is left as the layout sets it.
        val player = super.startWindowFullscreen(context, actionBar, statusBar)
        val splashPlayer = player as SplashVideoPlayer
        val url = mCoverOriginUrl
        if (url != null) {
            splashPlayer.loadCoverUrl(url, mDefaultRes)
        } else if (mCoverOriginId != 0) {
            splashPlayer.loadCoverResource(mCoverOriginId, mDefaultRes)
        }
        return player
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_splash_video
    }

    constructor(context: Context?) : super(context) {}
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag) {}

    fun setOnPlayProgressListener(listener: OnPlayProgressListener?) {
        this.mListener = listener
    }

    /**
     * 监听当前播放进度
     */
    interface OnPlayProgressListener {
        fun onPlayProgress(progress: Int, duration: Int)
    }

    val totalTime: String
        get() = mTotalTimeTextView.getText().toString()

    /**
     * With no network, startPlayLogic runs directly. Otherwise it runs only if the user confirms the
     * dialog, which appears only while showWifiDialog is false. Either answer sets the flag, so
     * after that no dialog appears and startPlayLogic runs directly.
     */
    override fun showWifiDialog() {
        if (!NetworkUtils.isAvailable(getContext())) {
            startPlayLogic()
        } else if (!AppStorage.getInstance().showWifiDialog) {
            CommonDialog.Builder(
                getContext(),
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
        } else {
            startPlayLogic()
        }
    }

    override fun changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear()
        setViewShowState(mBottomContainer, INVISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
    }

    /**
     * Every setViewShowState call in this class passes through here, so the thumb is hidden only
     * by the direct setVisibility calls in the surface callbacks.
     */
    override fun setViewShowState(view: View?, i: Int) {
        // The thumb view may only be made visible here; other changes to it are skipped.
        if (view === mThumbImageViewLayout && i != View.VISIBLE) return
        super.setViewShowState(view, i)
    }

    override fun hideAllWidget() {
        super.hideAllWidget()
        setViewShowState(mBottomContainer, INVISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
    }

    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        Debuger.printfLog("Sample changeUiToPreparingShow")
        setViewShowState(mBottomContainer, INVISIBLE)
        setViewShowState(mStartButton, INVISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        Debuger.printfLog("Sample changeUiToPlayingShow")
        // byStartedClick is set when a seek drag starts and cleared in changeUiToNormal. While it is set, the
        // start button is left as it is.
        if (!byStartedClick) setViewShowState(mStartButton, INVISIBLE)
        setViewShowState(mBottomContainer, INVISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
    }

    override fun changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow()
        Debuger.printfLog("Sample changeUiToPlayingBufferingShow")
        if (!byStartedClick) setViewShowState(mStartButton, INVISIBLE)
        setViewShowState(mBottomContainer, INVISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
    }

    override fun changeUiToCompleteShow() {
        super.changeUiToCompleteShow()
        setViewShowState(mBottomContainer, INVISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
    }

    override fun changeUiToNormal() {
        super.changeUiToNormal()
        setViewShowState(mBottomContainer, INVISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        byStartedClick = false
    }

    override fun changeUiToPauseShow() {
        super.changeUiToPauseShow()
        setViewShowState(mBottomContainer, INVISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
    }

    override fun onClickUiToggle(event: MotionEvent?) {
        // Touch handling disabled.
    }

    override fun touchDoubleUp(event: MotionEvent?) {
        // Touch handling disabled.
    }

    override fun onSurfaceUpdated(surface: Surface) {
        super.onSurfaceUpdated(surface)
        val cur = mThumbImageViewLayout
        if (cur != null && cur.getVisibility() == View.VISIBLE) {
            cur.setVisibility(View.INVISIBLE)
        }
    }

    override fun onSurfaceAvailable(surface: Surface) {
        super.onSurfaceAvailable(surface)
        val cur = mThumbImageViewLayout
        // Unlike onSurfaceUpdated, this hides the thumb only for a non-texture render type.
        if (GSYVideoType.getRenderType() != 0 && cur != null && cur.getVisibility() == View.VISIBLE) {
            cur.setVisibility(View.INVISIBLE)
        }
    }

    override fun startAfterPrepared() {
        super.startAfterPrepared()
        Debuger.printfLog("Sample startAfterPrepared")
        setViewShowState(mBottomContainer, INVISIBLE)
        setViewShowState(mStartButton, INVISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
    }


    /**
     * Does nothing unless mFullAnimEnd is set. The delay from backToProtVideo() is used only when
     * mShowFullAnimation is true; otherwise backToNormal runs at once. For example, a delay of 300
     * with mShowFullAnimation true posts backToNormal 300 ms later, while false
     * runs it now.
     */
    override fun clearFullscreenLayout() {
        if (!mFullAnimEnd) {
            return
        }
        mIfCurrentIsFullscreen = false
        var runDelay = 0
        val manager = mOrientationUtils
        if (manager != null) {
            runDelay = manager.backToProtVideo()
            manager.setEnable(false)
            if (mOrientationUtils != null) {
                mOrientationUtils?.releaseListener()
                mOrientationUtils = null
            }
        }
        if (!mShowFullAnimation) {
            runDelay = 0
        }
        // Also reset any fullscreen copy still attached to the activity.
        val parent = CommonUtil.scanForActivity(getContext()).findViewById<ViewGroup>(android.R.id.content)
        val fp = parent.findViewById<View?>(getFullId())
        if (fp != null) {
            (fp as SplashVideoPlayer).mIfCurrentIsFullscreen = false
        }
        if (runDelay == 0) {
            backToNormal()
        } else {
            postDelayed({ backToNormal() }, runDelay.toLong())
        }
    }

    override fun cloneParams(from: GSYBaseVideoPlayer, to: GSYBaseVideoPlayer) {
        super.cloneParams(from, to)
        (to as SplashVideoPlayer).mShowFullAnimation = (from as SplashVideoPlayer).mShowFullAnimation
    }

    /**
     * 传入网络封面
     */
    fun loadCoverUrl(url: String?, res: Int) {
        mCoverOriginUrl = url
        mDefaultRes = res
        val gsyOption = RequestOptions().error(res).placeholder(res)
        // The application context keeps the load from being tied to this view's activity.
        // mCoverImage must already be set by init.
        Glide.with(getContext().getApplicationContext())
            .setDefaultRequestOptions(gsyOption).load(url).into(mCoverImage!!)
    }

    /**
     * 传入本地封面res
     */
    fun loadCoverResource(res: Int, default: Int) {
        // mCoverOriginUrl is not cleared here, so if a URL was loaded earlier, startWindowFullscreen
        // still uses the URL.
        mCoverOriginId = res
        mDefaultRes = default
        mCoverImage!!.setImageResource(res)
    }

    /**
     * Hide the start button.
     */
    fun hideStartButton() {
        getStartButton().setVisibility(GONE)
    }


    override fun changeUiToClear() {
        super.changeUiToClear()
        setViewShowState(mBottomContainer, INVISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
    }

    override fun changeUiToCompleteClear() {
        super.changeUiToCompleteClear()
        setViewShowState(mBottomContainer, INVISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
    }

    override fun changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear()
        setViewShowState(mBottomContainer, INVISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
    }

    fun showStartButton() {
        getStartButton().setVisibility(VISIBLE)
    }


    /*** Lifecycle — pause and resume the video with the lifecycle owner.  ***/
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        Log.e("SampleCoverVideo", "onResume")
        onVideoResume()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        Log.e("SampleCoverVideo", "onPause")
        this.onVideoPause()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        Log.e("SampleCoverVideo", "onStop")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        Log.e("SampleCoverVideo", "onDestroy")
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        // Set before super so the flag is already true while super handles the touch.
        byStartedClick = true
        super.onStartTrackingTouch(seekBar)
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        super.onProgressChanged(seekBar, progress, fromUser)
        Log.e(
            "GSYVideoPlay",
            "progress: " + progress + " seekBar progress: " + seekBar?.progress
        )
    }

    /**
     * Log helper telling us what the seekBar landed at after release.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        super.onStopTrackingTouch(seekBar)
        Log.e("GSYVideoPlay", "onStopTrackingTouch seekBar progress: " + seekBar?.progress)
    }
}
