// Stand-in for GDT (Tencent ads, not served here): a banner view that shows the placeholder creative once loaded.
package com.qq.e.ads.banner2

import android.app.Activity
import android.widget.FrameLayout
import com.qq.e.comm.util.AdError
import com.qq.e.comm.util.AdStage

interface UnifiedBannerADListener {
    fun onNoAD(adError: AdError?)
    fun onADReceive()
    fun onADExposure()
    fun onADClosed()
    fun onADClicked()
    fun onADLeftApplication()
}

class UnifiedBannerView(activity: Activity, posId: String?, private var listener: UnifiedBannerADListener?) : FrameLayout(activity) {

    /** A tap is a click; a long press closes the banner. */
    fun loadAD() = AdStage.post {
        removeAllViews()
        addView(AdStage.view(context, { listener?.onADClicked() }) { removeAllViews(); listener?.onADClosed() }, -1, -1)
        listener?.onADReceive()
        listener?.onADExposure()
    }

    fun destroy() {
        listener = null
        removeAllViews()
    }
}
