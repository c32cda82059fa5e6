// Stand-in for Pangle/CSJ (not served here): an express (banner / draw) ad whose view is the placeholder box; render answers at once.
package com.bytedance.sdk.openadsdk

import android.app.Activity
import android.content.Context
import android.view.View

class TTNativeExpressAd internal constructor(context: Context, private val width: Float, private val height: Float) {

    interface ExpressAdInteractionListener {
        fun onAdClicked(view: View?, type: Int)
        fun onAdShow(view: View?, type: Int)
        fun onRenderFail(view: View?, msg: String?, code: Int)
        fun onRenderSuccess(view: View?, width: Float, height: Float)
    }

    interface ExpressVideoAdListener {
        fun onVideoLoad()
        fun onVideoError(errorCode: Int, extraCode: Int)
        fun onVideoAdStartPlay()
        fun onVideoAdPaused()
        fun onVideoAdContinuePlay()
        fun onProgressUpdate(current: Long, duration: Long)
        fun onClickRetry()
        fun onVideoAdComplete()
    }

    private var listener: ExpressAdInteractionListener? = null
    private var videoListener: ExpressVideoAdListener? = null
    private var dislike: TTAdDislike.DislikeInteractionCallback? = null

    /** A tap is a click (type 1); a long press the dislike button, which picks its first reason. */
    val expressAdView: View = AdStage.view(context, { listener?.onAdClicked(it, 1) }) {
        dislike?.run { onShow(); onSelected(0, "不感兴趣", false) }
    }

    fun render() = AdStage.post {
        listener?.onRenderSuccess(expressAdView, width, height)
        listener?.onAdShow(expressAdView, 1)
        videoListener?.onVideoAdStartPlay()
    }

    fun destroy() {
        listener = null
        videoListener = null
        dislike = null
    }

    /**
     * Pangle uses this to set how often a carousel banner slides; here the interval is dropped, so
     * nothing slides.
     */
    fun setSlideIntervalTime(intervalMs: Int) {}

    fun setCanInterruptVideoPlay(canInterrupt: Boolean) {}

    fun setExpressInteractionListener(listener: ExpressAdInteractionListener?) {
        this.listener = listener
    }

    fun setVideoAdListener(listener: ExpressVideoAdListener?) {
        videoListener = listener
    }

    /**
     * The activity is ignored here, while Pangle uses it to host its dislike dialog; only the
     * callback is kept.
     */
    fun setDislikeCallback(activity: Activity, callback: TTAdDislike.DislikeInteractionCallback?) {
        dislike = callback
    }
}

interface TTAdDislike {
    interface DislikeInteractionCallback {
        fun onShow()
        fun onSelected(position: Int, value: String?, enforce: Boolean)
        fun onCancel()
    }
}
