/*
 * Implements the SDK dislike callback by logging each event at error level; the class is open, so
 * subclasses can override single callbacks.
 */
package app.ads.listeners

import com.bytedance.sdk.openadsdk.TTAdDislike
import util.LogUtils

open class CsjDislikeLogger : TTAdDislike.DislikeInteractionCallback {
    override fun onShow() {
        LogUtils.e("CsjDislikeInteractionCallback onShow")
    }

    override fun onSelected(position: Int, value: String?, enforce: Boolean) {
        LogUtils.e("CsjDislikeInteractionCallback onSelected position: $position value: $value enforce: $enforce")
    }

    override fun onCancel() {
        LogUtils.e("CsjDislikeInteractionCallback onCancel")
    }

}
