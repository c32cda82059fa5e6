/*
 * Logs the result of a native express ad request: either the error code and message, or the number
 * of ads returned.
 */
package app.ads.listeners

import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import util.LogUtils

open class CsjNativeExpressLoadLogger : TTAdNative.NativeExpressAdListener {
    override fun onError(code: Int, msg: String?) {
        LogUtils.e("CsjNativeExpressAdListener onError code: $code msg: $msg")
    }

    /**
     * A null list logs count: null rather than zero.
     */
    override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
        LogUtils.e("CsjNativeExpressAdListener onNativeExpressAdLoad count: ${ads?.size}")
    }
}
