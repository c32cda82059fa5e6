/*
 * Logs each native express ad callback through LogUtils.e and does nothing else. The class is
 * open, so a subclass can override only the callbacks it needs and call super to keep the log
 * line.
 */
package app.ads.listeners2

import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.comm.util.AdError
import log.LogUtils

open class NativeExpressAdListener : NativeExpressAD.NativeExpressADListener {
    override fun onADClicked(adView: NativeExpressADView?) {
        LogUtils.e("SimpleNativeExpressADListener AD onADClicked")
    }

    override fun onADClosed(adView: NativeExpressADView?) {
        LogUtils.e("SimpleNativeExpressADListener AD onADClosed")
    }

    override fun onADExposure(adView: NativeExpressADView?) {
        LogUtils.e("SimpleNativeExpressADListener AD onADExposure")
    }

    override fun onADLeftApplication(adView: NativeExpressADView?) {
        LogUtils.e("SimpleNativeExpressADListener AD onADLeftApplication")
    }

    override fun onADLoaded(adViewList: List<NativeExpressADView>?) {
        LogUtils.e("SimpleNativeExpressADListener AD onADLoaded")
    }

    override fun onNoAD(adError: AdError?) {
        // A null adError makes both format arguments null, which String.format prints as the text
        // null instead of throwing. No Locale is passed, so the default locale formats the code.
        val s = String.format(
            "LoadSplashADFail, eCode=%d, errorMsg=%s", adError?.errorCode, adError?.errorMsg)
        LogUtils.e("SimpleNativeExpressADListener AD onNoAD $s")
    }

    override fun onRenderFail(adView: NativeExpressADView?) {
        LogUtils.e("SimpleNativeExpressADListener AD onRenderFail")
    }

    override fun onRenderSuccess(adView: NativeExpressADView?) {
        LogUtils.e("SimpleNativeExpressADListener AD onRenderSuccess")
    }
}
