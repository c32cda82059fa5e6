// Stand-in for GDT (Tencent ads, not served here): SDK set-up; start answers on the main looper once initWithoutStart has run.
package com.qq.e.comm.managers

import android.content.Context
import com.qq.e.comm.util.AdStage

object GDTAdSdk {
    private var appId: String? = null

    interface OnStartListener {
        fun onStartSuccess()
        fun onStartFailed(e: Exception?)
    }

    @JvmStatic
    fun initWithoutStart(context: Context, appId: String) {
        this.appId = appId
    }

    @JvmStatic
    fun start(listener: OnStartListener?) = AdStage.post {
        if (appId == null) listener?.onStartFailed(IllegalStateException("initWithoutStart first")) else listener?.onStartSuccess()
    }
}
