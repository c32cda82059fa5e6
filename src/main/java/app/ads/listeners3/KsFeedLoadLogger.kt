/*
 * Logs a kwad feed-ad load: the error code and message on failure, or the returned list's size,
 * shown as null for a null list.
 */
package app.ads.listeners3

import com.kwad.sdk.api.KsFeedAd
import com.kwad.sdk.api.KsLoadManager
import util.LogUtils

open class KsFeedLoadLogger : KsLoadManager.FeedAdListener {
    override fun onError(code: Int, msg: String?) {
        LogUtils.e("KsFeedAdListener onError code: $code msg: $msg")
    }

    override fun onFeedAdLoad(list: MutableList<KsFeedAd>?) {
        LogUtils.e("KsFeedAdListener onFeedAdLoad count: ${list?.size}")
    }
}
