/*
 * Logs each express ad interaction and render callback at error level and takes no other action;
 * being open, it is a base whose callbacks a subclass can override one at a time.
 */
package app.ads.listeners

import android.view.View
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import util.LogUtils

open class CsjExpressAdLogger : TTNativeExpressAd.ExpressAdInteractionListener {
    override fun onAdClicked(view: View?, type: Int) {
        LogUtils.e("CsjExpressAdInteractionListener onAdClicked type: $type")
    }

    override fun onAdShow(view: View?, type: Int) {
        LogUtils.e("CsjExpressAdInteractionListener onAdShow type: $type")
    }

    override fun onRenderFail(view: View?, msg: String?, code: Int) {
        LogUtils.e("CsjExpressAdInteractionListener onRenderFail msg: $msg code: $code")
    }

    /**
     * The view argument is ignored in every callback here, and only the reported sizes are logged.
     */
    override fun onRenderSuccess(view: View?, width: Float, height: Float) {
        LogUtils.e("CsjExpressAdInteractionListener onRenderSuccess width: $width height: $height")
    }
}
