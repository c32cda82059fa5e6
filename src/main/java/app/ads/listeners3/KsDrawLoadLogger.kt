/*
 * Logs a kwad draw-ad load: the error code and message on failure, or the returned list's size,
 * shown as null for a null list.
 */
package app.ads.listeners3

import com.kwad.sdk.api.KsDrawAd
import com.kwad.sdk.api.KsLoadManager
import util.LogUtils

open class KsDrawLoadLogger : KsLoadManager.DrawAdListener {
    override fun onError(code: Int, msg: String?) {
        LogUtils.e("KsDrawAdListener onError code: $code msg: $msg")
    }

    override fun onDrawAdLoad(list: MutableList<KsDrawAd>?) {
        LogUtils.e("KsDrawAdListener onDrawAdLoad count: ${list?.size}")
    }
}
