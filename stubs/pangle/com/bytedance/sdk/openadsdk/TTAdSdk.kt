// Stand-in for Pangle/CSJ (not served here): SDK set-up; init keeps the config, start answers on the main looper, loads need no network.
package com.bytedance.sdk.openadsdk

import android.content.Context
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig

object TTAdSdk {
    private var config: TTAdConfig? = null

    interface Callback {
        fun success()
        fun fail(code: Int, msg: String?)
    }

    @JvmStatic
    fun init(context: Context, config: TTAdConfig) {
        this.config = config
    }

    /** Answers success once init has run, else fails as the SDK does. */
    @JvmStatic
    fun start(callback: Callback?) = AdStage.post {
        if (config == null) callback?.fail(4000, "init first") else callback?.success()
    }

    @JvmStatic
    fun getAdManager(): TTAdManager = TTAdManager
}

object TTAdManager {
    fun createAdNative(context: Context) = TTAdNative(context)
}

class TTAdConfig private constructor(val appId: String?) {
    class Builder {
        private var appId: String? = null
        fun appId(appId: String?) = apply { this.appId = appId }
        fun appName(appName: String?) = this
        fun debug(debug: Boolean) = this
        fun useMediation(useMediation: Boolean) = this
        fun customController(controller: TTCustomController?) = this
        fun build() = TTAdConfig(appId)
    }
}

/** The privacy switches the app hands over; the stand-in reads no device data either way. */
abstract class TTCustomController {
    open fun isCanUseLocation() = true
    open fun alist() = true
    open fun isCanUsePhoneState() = true
    open fun isCanUseAndroidId() = true
    open fun getMediationPrivacyConfig(): IMediationPrivacyConfig? = null
}

enum class TTAdLoadType { UNKNOWN, PRELOAD, LOAD }

class AdSlot private constructor(val codeId: String?, val adCount: Int, val expressWidth: Float, val expressHeight: Float) {
    class Builder {
        private var codeId: String? = null
        private var adCount = 1
        private var width = 0f
        private var height = 0f
        fun setCodeId(codeId: String?) = apply { this.codeId = codeId }
        fun setAdLoadType(type: TTAdLoadType?) = this
        fun setImageAcceptedSize(width: Int, height: Int) = this
        fun setExpressViewAcceptedSize(width: Float, height: Float) = apply { this.width = width; this.height = height }
        fun setAdCount(count: Int) = apply { adCount = count }
        fun build() = AdSlot(codeId, adCount, width, height)
    }
}

class CSJAdError(val code: Int, val msg: String?)
