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

import ui.loadUrlWithPlaceholder

import com.airbnb.lottie.LottieAnimationView
import com.app.skit.R
import com.app.skit.data.AppStorage
import com.app.skit.data.models.SketchModel
import com.app.skit.modules.main.recommend.VideoTagListAdapter
import com.app.skit.widgets.expandable.ExpandableTextView
import com.blankj.utilcode.util.x_2

import dialog.CommonDialog

import lb.b
import lb.c_2
import lb.f_2
import lb.l_2

import mb.e_2

import nb.a_2
import nb.d_2

import net.csdn.roundview.RoundImageView

import widgets.ads.VideoStateListener

/**
 * A player view that also observes a lifecycle. It must be registered with an owner for
 * onResume/onPause to resume and pause playback.
 */
class SampleCoverVideo : e_2, DefaultLifecycleObserver {

    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    var mListener: OnPlayProgressListener? = null

    // 播放状态回调
    var mOnVideoPlayerListener: VideoStateListener? = null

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
     * Read from S1's text, which C hides but keeps updating.
     */
    val totalTime: String
        get() = S1.text.toString()

    override fun getLayoutId(): Int {
        return R.layout.i2
    }

    /**
     * Resumes playback and only then notifies the listener. onPause pauses without notifying
     * anyone.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        Log.e("SampleCoverVideo", "onResume state: $j mHadPrepared: $C")
        onVideoResume()
        mOnVideoPlayerListener?.onVideoResume()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        Log.e("SampleCoverVideo", "onPause state: $j")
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

    override fun C(context: Context) {
        super.C(context)
        S0(R1, GONE)
        S0(S1, GONE)
        mCoverImage = findViewById<View>(R.id.X5) as ImageView
        val thumb = W1
        if (thumb != null) {
            // The thumb is made visible only for j values -1, 0 and 7. Any other value leaves its
            // visibility as it was.
            if (j == -1 || j == 0 || j == 7) {
                thumb.visibility = VISIBLE
            }
        }
        val seekBar = findViewById<SeekBar>(R.id.v4)
        // 扩大手势滑动触发区域
        val llSeekBar = findViewById<LinearLayout>(R.id.T3)
        // This is posted so the seek bar has been laid out before its hit rect is read. The area
        // grows by 50 raw pixels on each side: a bar at 0..1000 x 100..120 becomes -50..1050 x
        // 50..170.
        llSeekBar.post {
            val bounds = Rect()
            seekBar.getHitRect(bounds)
            // 上下扩大
            bounds.top -= 50
            bounds.bottom += 50
            // 左右扩大
            bounds.left -= 50
            bounds.right += 50
            val touchDelegate = TouchDelegate(bounds, seekBar)
            llSeekBar.touchDelegate = touchDelegate
        }
    }

    override fun H1(view: View?, group: ViewGroup?, player: d_2?) {
        super.H1(view, group, player)
        if (player != null) {
            resetPlayback()
        }
    }

    // W1 只接受设为可见
    override fun S0(view: View, showState: Int) {
        // Every visibility change except VISIBLE is ignored for W1, so code that hides it sets
        // visibility directly, as a() and f() do, and never through S0.
        if (view === W1 && showState != VISIBLE) {
            return
        }
        super.S0(view, showState)
    }

    /**
     * When l_2.g(context) is false, playback goes straight to g0. Otherwise the mobile-data dialog
     * shows only while showWifiDialog is false. Both buttons set that flag, so it appears at most
     * once, and only confirming calls g0.
     */
    override fun X0() {
        if (!l_2.g(context)) {
            g0()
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
                    g0()
                    AppStorage.instance.showWifiDialog = true
                },
                cancelable = false
            ).show()
        }
    }

    /**
     * Replaces the parent's handling with u0 and never calls super.
     */
    override fun L0(event: MotionEvent?) {
        u0()
    }

    /**
     * Intentionally empty, so this gesture has no effect.
     */
    override fun a1(event: MotionEvent?) {
        // 不调用父类处理
    }

    /**
     * ACTION_DOWN starts fast-forward, and every other action ends it and reports onVideoStop.
     */
    override fun b1(event: MotionEvent?) {
        super.b1(event)
        Log.e("SampleCoverVideo", "touchLongPress action: ${event?.action}")
        if (event != null) {
            if (event.action == MotionEvent.ACTION_DOWN) {
                if (!isLongPress) {
                    isLongPress = true
                }
                mOnVideoPlayerListener?.onLongPressStart()
                showFastForwardUi()
            } else {
                isLongPress = false
                mOnVideoPlayerListener?.onVideoStop()
                showNormalUi()
            }
        }
    }

    override fun a(surface: Surface) {
        super.a(surface)
        // Unlike f(), this hides the thumb only when f_2.e() is non-zero.
        if (f_2.e() != 0) {
            val thumb = W1
            if (thumb != null && thumb.visibility == VISIBLE) {
                W1.visibility = INVISIBLE
            }
        }
    }

    override fun f(surface: Surface) {
        super.f(surface)
        val thumb = W1
        if (thumb != null && thumb.visibility == VISIBLE) {
            W1.visibility = INVISIBLE
        }
    }

    /**
     * The returned copy has K1 hidden and then dropped, so later code on that instance must not
     * rely on K1.
     */
    override fun J1(size: Point, actionBar: Boolean, statusBar: Boolean): a_2 {
        val sampleCoverVideo = super.J1(size, actionBar, statusBar) as SampleCoverVideo
        sampleCoverVideo.K1.visibility = GONE
        sampleCoverVideo.K1 = null
        return sampleCoverVideo
    }

    /**
     * The full-screen copy reuses this view's cover. A URL wins over a resource id, and with
     * neither set the copy gets no cover.
     */
    override fun K1(context: Context, actionBar: Boolean, statusBar: Boolean): a_2 {
        val sampleCoverVideo = super.K1(context, actionBar, statusBar) as SampleCoverVideo
        if (mCoverOriginUrl != null) {
            sampleCoverVideo.loadCoverImage(mCoverOriginUrl, mDefaultRes)
        } else if (mCoverOriginId != 0)
            sampleCoverVideo.setCoverResource(mCoverOriginId, mDefaultRes)
        return sampleCoverVideo
    }

    /**
     * Carries j2 over so the target instance keeps the source's value.
     */
    override fun m1(from: a_2, to: a_2) {
        super.m1(from, to)
        val sampleCoverVideo = from as SampleCoverVideo
        (to as SampleCoverVideo).j2 = sampleCoverVideo.j2
    }

    var mCoverOriginId = 0
    var mDefaultRes = 0

    // 封面
    var mCoverImage: ImageView? = null
    var mCoverOriginUrl: String? = null

    /**
     * Both flags are set before the super call. While seeking is true, onProgressChanged shows the
     * time overlay.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar) {
        seeking = true
        byStartedClick = true
        super.onStartTrackingTouch(seekBar)
        Log.e("GSYVideoPlay", "onStartTrackingTouch video duration: $duration \n seekBar progress: ${seekBar.progress}")
        animateBarHeight(20)
        // ProgressBar min/max height setters exist only from API 29. Below that, only the animated
        // layout height changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            seekBar.maxHeight = 20
            seekBar.minHeight = 20
        }
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        super.onProgressChanged(seekBar, progress, fromUser)
        // Progress is treated as a 0–100 percentage of duration. For example, progress 25 with
        // duration 120000 gives 30000. The product is Long because duration is Long.
        val totalTime = b.s(duration)
        val curProgress = b.s(progress * duration / 100)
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
     * Ending a drag clears seeking, shrinks the bar back to 8 and hides the time overlay.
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

    override fun o0() {
        super.o0()
        S0(V1, VISIBLE)
        S0(X1, INVISIBLE)
        S0(M1, INVISIBLE)
        S0(K1, INVISIBLE)
        S0(U1, GONE)
        // Clears byStartedClick so the next start is not treated as user-initiated.
        byStartedClick = false
    }

    override fun m0() {
        super.m0()
        S0(V1, VISIBLE)
        S0(X1, INVISIBLE)
        S0(M1, INVISIBLE)
        S0(U1, GONE)
    }

    override fun p0() {
        super.p0()
        S0(V1, VISIBLE)
        S0(X1, INVISIBLE)
        S0(M1, INVISIBLE)
        S0(U1, GONE)
    }

    override fun y0() {
        super.y0()
        S0(V1, VISIBLE)
        S0(X1, INVISIBLE)
        S0(K1, INVISIBLE)
        S0(U1, GONE)
    }

    var byStartedClick = false
    private var seeking = false

    // 隐藏播放按钮
    override fun r0() {
        super.r0()
        c_2.h("Sample changeUiToPlayingShow")
        if (!byStartedClick) {
            S0(K1, INVISIBLE)
        }
        S0(V1, VISIBLE)
        S0(X1, INVISIBLE)
        S0(M1, INVISIBLE)
        S0(K1, INVISIBLE)
        S0(U1, GONE)
    }

    // 播放加载中，隐藏播放按钮
    override fun q0() {
        super.q0()
        c_2.h("Sample changeUiToPlayingBufferingShow")
        if (!byStartedClick) {
            S0(K1, INVISIBLE)
        }
        S0(V1, VISIBLE)
        S0(X1, INVISIBLE)
        S0(M1, INVISIBLE)
        S0(K1, INVISIBLE)
        S0(U1, GONE)
    }

    override fun s0() {
        super.s0()
        c_2.h("Sample changeUiToPreparingShow")
        S0(V1, VISIBLE)
        S0(K1, INVISIBLE)
        S0(X1, INVISIBLE)
        S0(M1, INVISIBLE)
        S0(K1, INVISIBLE)
        S0(U1, GONE)
    }

    override fun n0() {
        super.n0()
        S0(M1, INVISIBLE)
        S0(U1, GONE)
    }

    override fun L1() {
        super.L1()
        S0(V1, VISIBLE)
        S0(X1, INVISIBLE)
        S0(M1, INVISIBLE)
        S0(K1, INVISIBLE)
        S0(U1, GONE)
    }

    override fun Q1() {
        super.Q1()
        S0(V1, VISIBLE)
        S0(X1, INVISIBLE)
        S0(M1, INVISIBLE)
        S0(K1, INVISIBLE)
        S0(U1, GONE)
    }

    override fun O1() {
        super.O1()
        S0(V1, VISIBLE)
        S0(X1, INVISIBLE)
        S0(M1, INVISIBLE)
        S0(K1, INVISIBLE)
        S0(U1, GONE)
    }

    override fun M1() {
        super.M1()
        S0(V1, VISIBLE)
        S0(X1, INVISIBLE)
        S0(M1, INVISIBLE)
        S0(K1, INVISIBLE)
        S0(U1, GONE)
    }

    override fun onPrepared() {
        super.onPrepared()
        S0(K1, INVISIBLE)
        S0(U1, GONE)
    }

    override fun e0() {
        super.e0()
        c_2.h("Sample startAfterPrepared")
        S0(V1, VISIBLE)
        S0(K1, INVISIBLE)
        S0(X1, INVISIBLE)
        S0(K1, INVISIBLE)
        S0(U1, GONE)
        mOnVideoPlayerListener?.onVideoStart()
    }

    /**
     * e0 runs only when both w and B are false. A failure to start is only logged, and
     * setStateAndUi(2) still runs either way.
     */
    fun performClickStartIcon() {
        Log.e("SampleCoverVideo", "performClickStartIcon state: $j")
        if (!w && !B) {
            e0()
        }
        try {
            getGSYVideoManager().start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        setStateAndUi(2)
    }

    /**
     * Must be called after C has assigned mCoverImage, or the !! throws. url and res are stored so
     * K1 can copy the cover.
     */
    fun loadCoverImage(url: String?, res: Int) {
        mCoverOriginUrl = url
        mDefaultRes = res
        com.bumptech.glide.b.D(context.applicationContext)
            .q(url)
            .p1(mCoverImage!!)
    }

    /**
     * Same precondition as loadCoverImage. The id is kept for the full-screen copy.
     */
    fun setCoverResource(res: Int, defaultRes: Int) {
        mCoverOriginId = res
        mDefaultRes = defaultRes
        mCoverImage!!.setImageResource(res)
    }

    /**
     * The Long position is truncated to Int. The drag-end path runs to apply it, which also resets
     * the bar height and time view.
     */
    fun setSeekProgress(seekPostions: Long) {
        N1.progress = seekPostions.toInt()
        onStopTrackingTouch(N1)
    }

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

    interface OnPlayProgressListener {
        fun onProgress(progress: Int, duration: Long, fromUser: Boolean)
    }

    /**
     * Writes the same v4 seek bar the drag callbacks use.
     */
    fun setProgressValue(progress: Long) {
        findViewById<ProgressBar>(R.id.v4).progress = progress.toInt()
    }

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
        // A null cover is passed on as an empty string.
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
     * Hides the action buttons and plays the Lottie view at 0.6 speed. showNormalUi undoes this,
     * but aivRedPacket stays GONE in both.
     */
    fun showFastForwardUi() {
        Y(2F, false)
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
        lavView?.A()
    }

    fun showNormalUi() {
        Y(1F, false)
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
        lavView?.z()
    }

    /**
     * Every ACTION_UP restores the normal UI and reports onVideoStop, even with no long press in
     * progress, before the event reaches super.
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
     * Animates from the current layout height over 300 ms. The end value goes through x_2.w, while
     * the API 29 min/max setters get the raw number.
     */
    fun animateBarHeight(endHeight: Int) {
        // 获取进度条
        val progressBar = findViewById<SeekBar>(R.id.v4)

        // 获取当前高度
        val startHeight = progressBar.layoutParams.height

        // 创建动画
        val animator = ValueAnimator.ofInt(startHeight, x_2.w(endHeight))
        animator.addUpdateListener { animation ->
            updateBarHeight(progressBar, animation)
        }

        // 设置动画持续时间
        animator.duration = 300 // 300ms
        animator.start()
    }

    fun resetPlayback() {
        f_2.l(4)
        q()
        b_3?.o()
        b_3?.k()
    }

    /**
     * Exits at once unless q2 is set. The delay before h1 comes from s2.p(), or is 0 when s2 is
     * null or j2 is false. s2 is released with C() and cleared before the exit continues.
     */
    override fun l1() {
        if (!q2) {
            return
        }
        u = false
        var delay: Int
        val orientationUtils = s2
        if (orientationUtils != null) {
            delay = orientationUtils.p()
            s2.H(false)
            val current = s2
            if (current != null) {
                current.C()
                s2 = null
            }
        } else {
            delay = 0
        }
        if (!j2) {
            delay = 0
        }
        val fullView = (b.p(context).findViewById<View>(android.R.id.content) as ViewGroup).findViewById<View>(fullId)
        if (fullView != null) {
            (fullView as SampleCoverVideo).u = false
        }
        if (delay == 0) {
            h1()
        } else {
            // A zero delay runs h1 synchronously, and any other value posts it on this view.
            postDelayed({ h1() }, delay.toLong())
        }
    }

    companion object {

        // 更新 SeekBar 高度的函数
        private fun updateBarHeight(progressBar: SeekBar, animation: ValueAnimator) {
            // 更新高度
            val layoutParams = progressBar.layoutParams
            layoutParams.height = animation.animatedValue as Int
            progressBar.layoutParams = layoutParams
        }
    }


}
