// Stand-in for GDT (Tencent ads, not served here): native express ads; a load answers with placeholder views, render answers at once.
package com.qq.e.ads.nativ

import android.content.Context
import android.widget.FrameLayout
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.comm.util.AdError
import com.qq.e.comm.util.AdStage

class ADSize(val width: Int, val height: Int) {
    companion object {
        const val FULL_WIDTH = -1
        const val AUTO_HEIGHT = -2
    }
}

class NativeExpressAD(private val context: Context, private val size: ADSize, posId: String?, private val listener: NativeExpressADListener?) {

    interface NativeExpressADListener {
        fun onADClicked(adView: NativeExpressADView?)
        fun onADClosed(adView: NativeExpressADView?)
        fun onADExposure(adView: NativeExpressADView?)
        fun onADLeftApplication(adView: NativeExpressADView?)
        fun onADLoaded(adViewList: List<NativeExpressADView>?)
        fun onNoAD(adError: AdError?)
        fun onRenderFail(adView: NativeExpressADView?)
        fun onRenderSuccess(adView: NativeExpressADView?)
    }

    fun setVideoOption(option: VideoOption?) {}

    fun loadAD(count: Int) = AdStage.post {
        listener?.onADLoaded(MutableList(count) { NativeExpressADView(context, size, listener) })
    }
}

/** The placeholder creative, laid out at the requested size: a tap is a click, a long press its close button. */
class NativeExpressADView internal constructor(
    context: Context, size: ADSize, private var listener: NativeExpressAD.NativeExpressADListener?
) : FrameLayout(context) {
    init {
        layoutParams = LayoutParams(size.width, size.height)
        addView(AdStage.view(context, { listener?.onADClicked(this) }) { listener?.onADClosed(this) }, -1, -1)
    }

    fun render() = AdStage.post {
        listener?.onRenderSuccess(this)
        listener?.onADExposure(this)
    }

    fun destroy() {
        listener = null
    }
}
