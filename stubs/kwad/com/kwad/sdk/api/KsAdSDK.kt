// Stand-in for Kuaishou ads (not served here): SDK set-up and request settings; start answers the config's callback on the main looper.
package com.kwad.sdk.api

import android.content.Context

object KsAdSDK {
    private var config: SdkConfig? = null

    /** The application context, for views made before the app asks for them. */
    internal var context: Context? = null
        private set

    @JvmStatic
    fun init(context: Context, config: SdkConfig): Boolean {
        this.context = context.applicationContext
        this.config = config
        return true
    }

    @JvmStatic
    fun start() {
        val callback = config?.startCallback ?: return
        AdStage.post { callback.onSuccess() }
    }

    @JvmStatic
    fun getLoadManager(): KsLoadManager = KsLoadManager
}

interface KsInitCallback {
    fun onSuccess()
    fun onFail(code: Int, msg: String?)
}

/** The privacy switches the app hands over; the stand-in reads no device data either way. */
abstract class KsCustomController {
    open fun canUsePhoneState() = true
    open fun canReadInstalledPackages() = true
    open fun canUseMacAddress() = true
    open fun canUseOaid() = true
    open fun canReadLocation() = true
}

class SdkConfig private constructor(val appId: String?, val startCallback: KsInitCallback?) {
    class Builder {
        private var appId: String? = null
        private var startCallback: KsInitCallback? = null
        fun appId(appId: String?) = apply { this.appId = appId }
        fun appName(appName: String?) = this
        fun showNotification(show: Boolean) = this
        fun debug(debug: Boolean) = this
        fun customController(controller: KsCustomController?) = this
        fun setStartCallback(callback: KsInitCallback?) = apply { startCallback = callback }
        fun build() = SdkConfig(appId, startCallback)
    }
}

class KsScene private constructor(val posId: Long, val adNum: Int) {
    class Builder(private val posId: Long) {
        private var adNum = 1
        fun adNum(adNum: Int) = apply { this.adNum = adNum }
        fun width(width: Int) = this
        fun build() = KsScene(posId, adNum)
    }
}

class KsAdVideoPlayConfig private constructor() {
    class Builder {
        fun dataFlowAutoStart(autoStart: Boolean) = this
        fun videoAutoPlayType(type: Int) = this
        fun build() = KsAdVideoPlayConfig()
    }
}

class KsVideoPlayConfig private constructor() {
    class Builder {
        fun videoSoundEnable(enable: Boolean) = this
        fun build() = KsVideoPlayConfig()
    }
}
