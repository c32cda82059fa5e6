// Stand-in for Kuaishou ads (not served here): a feed ad; render makes its placeholder view, which every getFeedView hands out.
package com.kwad.sdk.api

import android.content.Context
import android.view.View
import android.view.ViewGroup

class KsFeedAd internal constructor() {

    interface AdRenderListener {
        fun onAdRenderSuccess(view: View?)
        fun onAdRenderFailed(code: Int, msg: String?)
    }

    interface AdInteractionListener {
        fun onAdClicked()
        fun onAdShow()
        fun onDislikeClicked()
    }

    private var listener: AdInteractionListener? = null
    private var view: View? = null
    private var shown = false

    fun setAdInteractionListener(listener: AdInteractionListener?) {
        this.listener = listener
    }

    fun setVideoPlayConfig(config: KsAdVideoPlayConfig?) {}

    fun render(listener: AdRenderListener) = AdStage.post {
        val context = KsAdSDK.context
        if (context == null) listener.onAdRenderFailed(-1, "init first") else listener.onAdRenderSuccess(feedView(context))
    }

    /** The one placeholder, moved out of any earlier parent: a tap is a click, a long press the dislike button. Shown on first hand-out. */
    fun getFeedView(context: Context): View = feedView(context).also {
        (it.parent as? ViewGroup)?.removeView(it)
        if (!shown) {
            shown = true
            AdStage.post { listener?.onAdShow() }
        }
    }

    private fun feedView(context: Context): View =
        view ?: AdStage.view(context, { listener?.onAdClicked() }) { listener?.onDislikeClicked() }.also { view = it }
}
