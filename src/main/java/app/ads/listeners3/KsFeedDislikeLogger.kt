/*
 * Logs a kwad feed ad's click, show and dislike-click events through LogUtils.e; as an open class,
 * subclasses override the events they act on.
 */
package app.ads.listeners3

import com.kwad.sdk.api.KsFeedAd
import util.LogUtils

open class KsFeedDislikeLogger : KsFeedAd.AdInteractionListener {
    override fun onAdClicked() {
        LogUtils.e("KsFeedAdInteractionListener onAdClicked")
    }

    override fun onAdShow() {
        LogUtils.e("KsFeedAdInteractionListener onAdShow")
    }

    override fun onDislikeClicked() {
        LogUtils.e("KsFeedAdInteractionListener onDislikeClicked")
    }
}
