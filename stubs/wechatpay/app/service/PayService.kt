// Stand-in for WeChat Pay (billing is not rebuilt): every payment answers unpaid.
package app.service

import android.app.Activity
import com.app.skit.data.enum_.WXPayState
import com.app.skit.data.event.AppEvent
import com.drake.channel.sendEvent

/** Starts a WeChat payment; the result comes back as AppEvent.WXPayEvent, here always unpaid. */
object PayService {
    fun startWeChatPay(activity: Activity?, vararg order: Any?) {
        sendEvent(AppEvent.WXPayEvent(AppEvent.PayResult(WXPayState.FAIL, "未支付")))
    }
}
