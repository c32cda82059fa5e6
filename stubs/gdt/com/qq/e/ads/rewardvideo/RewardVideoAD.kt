// Stand-in for GDT (Tencent ads, not served here): a rewarded video; shown over the activity, it rewards, completes and closes.
package com.qq.e.ads.rewardvideo

import android.app.Activity
import android.content.Context
import com.qq.e.comm.util.AdError
import com.qq.e.comm.util.AdStage
import java.util.UUID

interface RewardVideoADListener {
    fun onADClick()
    fun onADClose()
    fun onADExpose()
    fun onADLoad()
    fun onADShow()
    fun onError(adError: AdError?)
    fun onReward(map: Map<String, Any>?)
    fun onVideoCached()
    fun onVideoComplete()
}

class RewardVideoAD(private val context: Context, posId: String?, private val listener: RewardVideoADListener?, volumeOn: Boolean = true) {

    fun loadAD() = AdStage.post {
        listener?.onADLoad()
        listener?.onVideoCached()
    }

    /** Shown over [activity] (by default the activity it was made with); a skipped video (long press) earns no reward. */
    @JvmOverloads
    fun showAD(activity: Activity = context as Activity) = AdStage.play(
        activity.findViewById(android.R.id.content), { listener?.onADShow(); listener?.onADExpose() }, { listener?.onADClick() }
    ) { skipped ->
        if (!skipped) {
            listener?.onReward(mutableMapOf("transId" to UUID.randomUUID().toString()))
            listener?.onVideoComplete()
        }
        listener?.onADClose()
    }
}
