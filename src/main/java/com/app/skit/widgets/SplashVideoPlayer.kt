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
import dialog.CommonDialog
import lb.c_2
import lb.f_2
import m3.i_2
import mb.e_2
import nb.a_2

/**
 * Every UI state method overridden here hides the bottom container and bottom progress bar after
 * super runs. Playback pauses and resumes with the LifecycleOwner this view is registered to as an
 * observer.
 */
class SplashVideoPlayer : e_2, DefaultLifecycleObserver {
    var mCoverOriginUrl: String? = null
    var mCoverOriginId = 0
    var mDefaultRes = 0
    var mCoverImage: ImageView? = null
    var byStartedClick = false
    var mListener: OnPlayProgressListener? = null

    override fun C(context: Context) {
        super.C(context)
        S0(mCurrentTimeTextView, GONE)
        S0(mTotalTimeTextView, GONE)
        mCoverImage = findViewById<View>(R.id.iv_cover) as ImageView
        // The thumb view is only shown in states -1, 0 and 7.
        val cur = W1
        if (cur != null) {
            val st = j
            if (st == 0 || st == -1 || st == 7) {
                cur.setVisibility(View.VISIBLE)
            }
        }
    }

    override fun J1(size: Point, actionBar: Boolean, statusBar: Boolean): a_2 {
        // The player returned from here has no start button: it is hidden and then its reference
        // is dropped.
        val player = super.J1(size, actionBar, statusBar) as SplashVideoPlayer
        player.mStartButton.setVisibility(GONE)
        player.mStartButton = null
        return player
    }

    override fun K1(context: Context, actionBar: Boolean, statusBar: Boolean): a_2 {
        // The copy gets the same cover. A URL takes precedence over a resource id. With no URL and
        // id 0, the cover is left as the layout sets it.
        val player = super.K1(context, actionBar, statusBar)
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
     * When lb.l_2.g is false, g0 runs directly. Otherwise g0 runs only if the user confirms the
     * dialog, which appears only while showWifiDialog is false. Either answer sets the flag, so
     * after that no dialog appears and g0 is not called from here.
     */
    override fun X0() {
        if (!lb.l_2.g(getContext())) {
            g0()
        } else if (!AppStorage.getInstance().showWifiDialog) {
            CommonDialog.Builder(
                getContext(),
                content = "您当前正在使用移动网络，继续播放将消耗流量",
                cancelText = "停止播放",
                confirmText = "继续播放",
                onCancel = { AppStorage.getInstance().showWifiDialog = true },
                onConfirm = {
                    g0()
                    AppStorage.getInstance().showWifiDialog = true
                },
                cancelable = false
            ).show()
        }
    }

    override fun Q1() {
        super.Q1()
        S0(mBottomContainer, INVISIBLE)
        S0(mBottomProgressBar, INVISIBLE)
    }

    /**
     * Every S0 call in this class passes through here, so W1 is hidden only by the direct
     * setVisibility calls in f and a.
     */
    override fun S0(view: View, i: Int) {
        // The thumb view may only be made visible here; other changes to it are skipped.
        if (view === W1 && i != View.VISIBLE) return
        super.S0(view, i)
    }

    override fun y0() {
        super.y0()
        S0(mBottomContainer, INVISIBLE)
        S0(mBottomProgressBar, INVISIBLE)
    }

    override fun s0() {
        super.s0()
        c_2.h("Sample changeUiToPreparingShow")
        S0(mBottomContainer, INVISIBLE)
        S0(mStartButton, INVISIBLE)
        S0(mBottomProgressBar, INVISIBLE)
    }

    override fun r0() {
        super.r0()
        c_2.h("Sample changeUiToPlayingShow")
        // byStartedClick is set when a seek drag starts and cleared in o0. While it is set, the
        // start button is left as it is.
        if (!byStartedClick) S0(mStartButton, INVISIBLE)
        S0(mBottomContainer, INVISIBLE)
        S0(mBottomProgressBar, INVISIBLE)
    }

    override fun q0() {
        super.q0()
        c_2.h("Sample changeUiToPlayingBufferingShow")
        if (!byStartedClick) S0(mStartButton, INVISIBLE)
        S0(mBottomContainer, INVISIBLE)
        S0(mBottomProgressBar, INVISIBLE)
    }

    override fun m0() {
        super.m0()
        S0(mBottomContainer, INVISIBLE)
        S0(mBottomProgressBar, INVISIBLE)
    }

    override fun o0() {
        super.o0()
        S0(mBottomContainer, INVISIBLE)
        S0(mBottomProgressBar, INVISIBLE)
        byStartedClick = false
    }

    override fun p0() {
        super.p0()
        S0(mBottomContainer, INVISIBLE)
        S0(mBottomProgressBar, INVISIBLE)
    }

    override fun L0(event: MotionEvent?) {
        // Touch handling disabled.
    }

    override fun a1(event: MotionEvent?) {
        // Touch handling disabled.
    }

    override fun f(surface: Surface) {
        super.f(surface)
        val cur = W1
        if (cur != null && cur.getVisibility() == View.VISIBLE) {
            cur.setVisibility(View.INVISIBLE)
        }
    }

    override fun a(surface: Surface) {
        super.a(surface)
        val cur = W1
        // Unlike f, this hides W1 only while f_2.e() is nonzero.
        if (f_2.e() != 0 && cur != null && cur.getVisibility() == View.VISIBLE) {
            cur.setVisibility(View.INVISIBLE)
        }
    }

    override fun e0() {
        super.e0()
        c_2.h("Sample startAfterPrepared")
        S0(mBottomContainer, INVISIBLE)
        S0(mStartButton, INVISIBLE)
        S0(mBottomProgressBar, INVISIBLE)
    }


    /**
     * Does nothing unless q2 is set. The delay from s2.p() is used only when j2 is true; otherwise
     * h1 runs at once. For example, p() = 300 with j2 true posts h1 300 ms later, while j2 false
     * runs it now.
     */
    override fun l1() {
        if (!q2) {
            return
        }
        u = false
        var runDelay = 0
        val manager = s2
        if (manager != null) {
            runDelay = manager.p()
            manager.H(false)
            if (s2 != null) {
                s2?.C()
                s2 = null
            }
        }
        if (!j2) {
            runDelay = 0
        }
        // Also reset any fullscreen copy still attached to the activity.
        val parent = lb.b.p(getContext()).findViewById<ViewGroup>(android.R.id.content)
        val fp = parent.findViewById<View?>(getFullId())
        if (fp != null) {
            (fp as SplashVideoPlayer).u = false
        }
        if (runDelay == 0) {
            h1()
        } else {
            postDelayed({ h1() }, runDelay.toLong())
        }
    }

    override fun m1(from: a_2, to: a_2) {
        super.m1(from, to)
        (to as SplashVideoPlayer).j2 = (from as SplashVideoPlayer).j2
    }

    /**
     * 传入网络封面
     */
    fun loadCoverUrl(url: String?, res: Int) {
        mCoverOriginUrl = url
        mDefaultRes = res
        val gsyOption = i_2().y(res).y0(res)
        // The application context keeps the load from being tied to this view's activity.
        // mCoverImage must already be set by C.
        Glide.with(getContext().getApplicationContext())
            .V(gsyOption).load(url).into(mCoverImage!!)
    }

    /**
     * 传入本地封面res
     */
    fun loadCoverResource(res: Int, default: Int) {
        // mCoverOriginUrl is not cleared here, so if a URL was loaded earlier, K1 still uses the
        // URL.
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


    override fun L1() {
        super.L1()
        S0(mBottomContainer, INVISIBLE)
        S0(mBottomProgressBar, INVISIBLE)
    }

    override fun M1() {
        super.M1()
        S0(mBottomContainer, INVISIBLE)
        S0(mBottomProgressBar, INVISIBLE)
    }

    override fun O1() {
        super.O1()
        S0(mBottomContainer, INVISIBLE)
        S0(mBottomProgressBar, INVISIBLE)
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
