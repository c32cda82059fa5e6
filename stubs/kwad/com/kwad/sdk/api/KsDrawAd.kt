// Stand-in for Kuaishou ads (not served here): a draw (full-page feed) ad whose view is the placeholder creative.
package com.kwad.sdk.api

import android.content.Context
import android.view.View

class KsDrawAd internal constructor() {

    /** Every callback has an empty default: callers override the ones they want. */
    interface AdInteractionListener {
        fun onAdClicked() {}
        fun onAdShow() {}
        fun onDislikeResult(result: Int) {}
        fun onDownloadTipsDialogShow() {}
        fun onDownloadTipsDialogDismiss() {}
        fun onVideoPlayStart() {}
        fun onVideoPlayPause() {}
        fun onVideoPlayPaused() {}
        fun onVideoPlayResume() {}
        fun onVideoPlayEnd() {}
        fun onVideoPlayError() {}
        fun onVideoPlayError(what: Int, extra: Int) {}
    }

    private var listener: AdInteractionListener? = null

    fun setAdInteractionListener(listener: AdInteractionListener?) {
        this.listener = listener
    }

    /** A new placeholder on each call: shown (and its video started) at once; a tap is a click, a long press "not interested" (result 0). */
    fun getDrawView(context: Context): View? = AdStage.view(context, { listener?.onAdClicked() }) { listener?.onDislikeResult(0) }
        .also { AdStage.post { listener?.onAdShow(); listener?.onVideoPlayStart() } }
}
