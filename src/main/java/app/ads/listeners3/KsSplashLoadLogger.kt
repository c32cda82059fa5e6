/*
 * Logs a kwad splash load: the error code and message on failure, or a fixed line on success; the
 * loaded ad is neither logged nor kept.
 */
package app.ads.listeners3

import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsSplashScreenAd
import util.LogUtils

open class KsSplashLoadLogger : KsLoadManager.SplashScreenAdListener {
    override fun onError(code: Int, msg: String?) {
        LogUtils.e("KsSplashScreenAdListener onError code: $code msg: $msg")
    }

    override fun onSplashScreenAdLoad(ad: KsSplashScreenAd?) {
        LogUtils.e("KsSplashScreenAdListener onSplashScreenAdLoad")
    }
}
