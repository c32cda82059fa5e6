/*
 * Logs each stage of a splash ad's load and render and records the error message on failure;
 * nothing is stored, so the ad reaches other code only if a subclass overrides a success callback.
 */
package app.ads.listeners

import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import util.LogUtils

open class CsjSplashLoadLogger : TTAdNative.CSJSplashAdListener {
    override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
        LogUtils.e("CSJNativeSplashAdListener onSplashLoadSuccess")
    }

    /**
     * error?.msg logs null when a null error is passed.
     */
    override fun onSplashLoadFail(error: CSJAdError?) {
        LogUtils.e("CSJNativeSplashAdListener onSplashLoadFail msg: ${error?.msg}")
    }

    override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
        LogUtils.e("CSJNativeSplashAdListener onSplashRenderSuccess")
    }

    override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
        LogUtils.e("CSJNativeSplashAdListener onSplashRenderFail msg: ${error?.msg}")
    }
}
