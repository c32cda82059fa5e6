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

import dialog.CommonDialog

import image.loadUrlWithPlaceholder

import lb.b
import lb.c_2
import lb.f_2
import lb.l_2

import m3.i_2

import mb.e_2

import net.csdn.roundview.RoundLinearLayout
import net.csdn.roundview.RoundTextView

import u9.j_2

class AdsVideoPlayer : e_2, DefaultLifecycleObserver {
    var mCoverImage: ImageView? = null
    var mCoverOriginUrl: String? = null
    var mCoverOriginId: Int = 0
    var mDefaultRes: Int = 0
    var byStartedClick = false
    var mListener: PlayProgressListener? = null
    interface PlayProgressListener {
        fun onPlayProgress(progress: Int, total: Int)
    }

    fun setOnPlayProgressListener(listener: PlayProgressListener?) {
        this.mListener = listener
    }
    private var progressListener: SeekProgressListener? = null
    private var currentProgress = 0
    private var accumulatedProgress = 0
    private var touchStartProgress = 0

    interface SeekProgressListener {
        fun onSeekProgress(progress: Int)
    }

    override fun e0() {
        super.e0()
        c_2.h("Sample startAfterPrepared")

        S0(V1, View.INVISIBLE)
        S0(K1, View.INVISIBLE)
        S0(X1, View.VISIBLE)
        S0(rllDownloadLayout, View.VISIBLE)
        S0(K1!!, View.INVISIBLE)
        S0(U1, View.GONE)

    }

    override fun s0() {
        super.s0()
        c_2.h("Sample changeUiToPreparingShow")

        S0(V1, View.INVISIBLE)
        S0(K1, View.INVISIBLE)
        S0(rllDownloadLayout, View.INVISIBLE)
        S0(K1!!, View.INVISIBLE)
        S0(U1, View.GONE)
    }



    override fun r0() {
        super.r0()
        c_2.h("Sample changeUiToPlayingShow")
        if (!byStartedClick) {
            S0(K1, View.INVISIBLE)
        }
        S0(V1, View.INVISIBLE)
        S0(rllDownloadLayout, View.VISIBLE)
        S0(K1!!, View.INVISIBLE)
        S0(U1, View.GONE)

    }

    override fun q0() {
        super.q0()
        c_2.h("Sample changeUiToPlayingBufferingShow")
        if (!byStartedClick) {
            S0(K1, View.INVISIBLE)
        }
        S0(V1, View.INVISIBLE)
        S0(rllDownloadLayout, View.VISIBLE)
        S0(K1!!, View.INVISIBLE)
        S0(U1, View.GONE)

    }


    override fun m0() {
        super.m0()

        S0(V1, View.INVISIBLE)
        S0(rllDownloadLayout, View.VISIBLE)
        S0(U1, View.GONE)

    }

    override fun o0() {
        super.o0()
        S0(V1, View.INVISIBLE)
        byStartedClick = false

        S0(rllDownloadLayout, View.VISIBLE)
        S0(K1!!, View.INVISIBLE)
        S0(U1, View.GONE)

    }

    override fun y0() {
        super.y0()
        S0(V1, View.INVISIBLE)
        S0(K1, View.INVISIBLE)
    }

    override fun n0() {
        super.n0()
        S0(M1, View.INVISIBLE)
        S0(U1, View.GONE)
    }

    override fun p0() {
        super.p0()
        S0(V1, View.INVISIBLE)
        S0(rllDownloadLayout, View.VISIBLE)
        S0(U1, View.GONE)

    }

    override fun onPrepared() {
        super.onPrepared()

        S0(K1, View.INVISIBLE)

        S0(U1, View.GONE)


    }

    override fun Q1() {
        super.Q1()
        S0(V1, View.INVISIBLE)
        S0(rllDownloadLayout, View.VISIBLE)
        S0(K1, View.INVISIBLE)
        S0(U1, View.GONE)
    }

    override fun M1() {
        super.M1()

        S0(V1, View.INVISIBLE)
        S0(rllDownloadLayout, View.VISIBLE)
        S0(K1, View.INVISIBLE)
        S0(U1, View.GONE)
    }

    override fun L1() {
        super.L1()

        S0(V1, View.INVISIBLE)
        S0(rllDownloadLayout, View.VISIBLE)
        S0(K1, View.INVISIBLE)
        S0(U1, View.GONE)
    }

    override fun O1() {
        super.O1()

        S0(V1, View.INVISIBLE)
        S0(rllDownloadLayout, View.VISIBLE)

        S0(K1, View.INVISIBLE)
        S0(U1, View.GONE)
    }

    override fun M0() {
        super.M0()
    }


    override fun L0(e: MotionEvent?) {

        // This replaces the base handling of this event with a single u0() call.
        u0()

    }

    /**
     * Left empty, so the base handling for this event is suppressed.
     */
    override fun a1(e: MotionEvent?) {
    }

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

    override fun C(context: Context) {
        super.C(context)

        // R1 and S1 start hidden for this player.
        S0(R1, View.GONE)
        S0(S1, View.GONE)

        mCoverImage = findViewById<View>(R.id.cover_image) as ImageView

        rllDownloadLayout = findViewById(R.id.rll_download_layout)

        imageView = findViewById(R.id.image_view)
        atvAdsTitle = findViewById(R.id.atv_ads_title)
        atvAdsDesc = findViewById(R.id.atv_ads_desc)
        btnStartDownload = findViewById(R.id.btn_start_download)

        // 封面遮罩在状态 -1、0、7 时默认显示
        W1?.let { cover ->
            if (this.j == -1 || this.j == 0 || this.j == 7) {
                cover.visibility = View.VISIBLE
            }
        }
    }

    override fun S0(view: View, visible: Int) {
        // 封面遮罩只接受设为可见，其余可见性变更忽略
        if (view === W1 && visible != View.VISIBLE) {
            return
        }

        super.S0(view, visible)
    }

    /**
     * 绑定广告信息（图标、标题、描述）
     */
    fun bindAdsInfo(icon: String, title: String, desc: String) {
        // The lateinit views are assigned in C, so this must not run before C.
        imageView.loadUrlWithPlaceholder(context, icon)
        atvAdsTitle.text = title
        atvAdsDesc.text = desc
    }

    val totalTime: String
        get() {
            // S1 is hidden in C, but its text can still be read here.
            return S1.text.toString()
        }

    override fun l1() {
        if (!q2) return


        u = false
        var currentPosition = 0
        if (s2 != null) {
            currentPosition = s2.p()
            s2.H(false)
            s2?.C()
            s2 = null
        }
        // When j2 is false the read position is dropped, so h1 runs immediately.
        if (!j2) {
            currentPosition = 0
        }
        val vp = b.p(context).findViewById<ViewGroup>(android.R.id.content)
        val fullView = vp.findViewById<View>(fullId)
        if (fullView != null) {
            (fullView as AdsVideoPlayer).u = false
        }
        // A zero position calls h1 synchronously. Any other value defers it with postDelayed.
        if (currentPosition == 0) {
            h1()
        } else {
            postDelayed({
                h1()
            }, currentPosition.toLong())
        }
    }

    override fun m1(from: nb.a_2, to: nb.a_2) {
        super.m1(from, to)
        (to as AdsVideoPlayer).j2 = (from as AdsVideoPlayer).j2
    }

    override fun J1(
        size: Point,
        actionBar: Boolean,
        statusBar: Boolean
    ): nb.a_2 {
        val sampleCoverVideo = super.J1(
            size,
            actionBar,
            statusBar
        ) as AdsVideoPlayer
        // The returned player has K1 hidden and set to null, so code on that instance must not
        // assume K1 exists.
        sampleCoverVideo.K1.visibility = View.GONE
        sampleCoverVideo.K1 = null
        return sampleCoverVideo
    }

    override fun K1(
        context: Context,
        actionBar: Boolean,
        statusBar: Boolean
    ): nb.a_2 {
        val sampleCoverVideo =
            super.K1(context, actionBar, statusBar) as AdsVideoPlayer

        // Restore cover image
        val coverUrl = mCoverOriginUrl
        // A cover URL takes priority over a resource id. An id of 0 means no resource cover was
        // set.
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
        // The URL and default are recorded first so that K1 can reapply the same cover to the
        // player it creates.
        mCoverOriginUrl = url
        mDefaultRes = defaultResId
        com.bumptech.glide.b.D(context.applicationContext)
            .V(i_2().E(1000000L).y(defaultResId).y0(defaultResId))
            .q(url)
            .p1(mCoverImage!!)
    }

    /**
     * Set cover image with resource id
     */
    fun setCoverResource(resourceId: Int, defaultResId: Int) {
        // Recorded so that K1 can restore this resource cover when no URL was set.
        mCoverOriginId = resourceId
        mDefaultRes = defaultResId
        mCoverImage!!.setImageResource(resourceId)
    }

    override fun a(surface: Surface) {
        super.a(surface)

        // 非默认显示类型时隐藏可见的封面遮罩（W1）
        if (f_2.e() != 0) {
            if(W1 != null && W1.visibility == View.VISIBLE){
                // Assigned directly rather than through S0, which would ignore INVISIBLE for W1.
                W1.visibility = View.INVISIBLE
            }
        }
    }

    override fun f(surface: Surface) {
        super.f(surface)
        // This hides W1 by setting its visibility directly, because S0 ignores any non-VISIBLE
        // change for W1. Unlike a(), it does so whatever f_2.e() returns.
        if(W1 != null && W1.visibility == View.VISIBLE){
            W1.visibility = View.INVISIBLE
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        j_2.e("SampleCoverVideo", "onResume")
        // Playback follows the owner's lifecycle: it resumes on resume and pauses on pause.
        onVideoResume()

    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        j_2.e("SampleCoverVideo", "onPause")
        onVideoPause()

    }



    override fun onStop(owner: LifecycleOwner) {
        // Stop only logs. No playback action is taken here.
        super.onStop(owner)
        j_2.e("SampleCoverVideo", "onStop")

    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        j_2.e("SampleCoverVideo", "onDestroy")

    }

    fun restartFromCover() {
        M0()
    }


    override fun X0() {
        var isShow = false
        if (!l_2.g(context)) {
            g0()
        } else {
            // Either dialog button sets showWifiDialog, so the prompt is shown only while that
            // flag is false. Only the confirm button starts playback with g0().
            if(!AppStorage.instance.showWifiDialog){
                CommonDialog.Builder(
                    context = context,
                    content = "您当前正在使用移动网络，继续播放将消耗流量",
                    btnCancel = "停止播放",
                    btnConfirm = "继续播放",
                    onCancel = WifiDialogShownCallback,
                    onConfirm = {
                     g0()
                       isShow = true
                     AppStorage.instance.showWifiDialog = isShow
                },
                    isCancelable = false,
                ).show()
            }
        }
    }

    /**
     * This is the cancel action. It records the prompt as answered without starting playback.
     */
    object WifiDialogShownCallback : () -> Unit {
        override fun invoke() {
            AppStorage.instance.showWifiDialog = true
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        // Set before super, so that any state callback super triggers already sees a touch-started
        // seek. o0 clears it again.
        byStartedClick = true
        super.onStartTrackingTouch(seekBar)
        // Stored so that onStopTrackingTouch can add only this drag's net change to
        // accumulatedProgress.
        this.touchStartProgress = seekBar.progress
        j_2.e(
            "GSYVideoPlay",
            "onStartTrackingTouch seekBar progress: " + seekBar.progress
        )
    }


    override fun onProgressChanged(
        seekBar: SeekBar?,
        progress: Int,
        fromTouch: Boolean
    ) {
        super.onProgressChanged(seekBar, progress, fromTouch)
        // This uses the accumulatedProgress left by earlier drags, so during a drag the reported
        // value is the raw bar position minus that total.
        val newProgress: Int = (seekBar?.progress ?: 0) - this.accumulatedProgress
        this.currentProgress = newProgress
        if (this.progressListener != null) {
            this.progressListener!!.onSeekProgress(newProgress)
        }
        j_2.e(
            "GSYVideoPlay",
            "progress: " + progress + " seekBar progress: " + seekBar?.progress
        )
    }


    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        super.onStopTrackingTouch(seekBar)
        val currentTouchProgress = seekBar?.progress ?: 0
        // accumulatedProgress sums every drag's net movement. For example, a drag from 30 to 50
        // adds 20, and the reported value is 50 - 20 = 30. A later drag from 50 to 40 makes it 10,
        // and the report is 40 - 10 = 30.
        this.accumulatedProgress += currentTouchProgress - touchStartProgress
        val newProgress = currentTouchProgress - this.accumulatedProgress

        this.currentProgress = newProgress

        if (this.progressListener != null) {
            this.progressListener!!.onSeekProgress(newProgress)
        }
        j_2.e(
            "GSYVideoPlay",
            "onStopTrackingTouch seekBar progress: " + seekBar?.progress + " currentProgress: " + currentProgress
        )
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return super.onTouch(v, event)
    }

    fun setOnProgressChanged(progressListener: SeekProgressListener) {
        this.progressListener = progressListener
    }

    fun updateDownloadProgress(progress: Long) {
        val progressBar = findViewById<ProgressBar>(R.id.download_progress_bar)
        // Values above Int.MAX_VALUE wrap when converted, so callers must keep progress within the
        // bar's Int range.
        progressBar.progress = progress.toInt()
    }

    fun hideStartButton() {
        getStartButton().visibility = View.GONE
    }

    fun showStartButton() {
        getStartButton().visibility = View.VISIBLE
    }

    fun stopPlayback(screen: Int) {
        f_2.l(screen)
        q()
        b_3?.o()
        b_3?.k()
    }

}
