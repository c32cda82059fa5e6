// Stand-in for GDT (Tencent ads, not served here): the reward callback of an interstitial.
package com.qq.e.comm.listeners

fun interface ADRewardListener {
    fun onReward(map: Map<String, Any>?)
}
