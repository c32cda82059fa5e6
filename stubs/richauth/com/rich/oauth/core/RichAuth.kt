// Stand-in for RichAuth one-click login (not served here): no carrier, no page; login answers a token that stays the same on this device.
package com.rich.oauth.core

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.rich.oauth.callback.InitCallback
import com.rich.oauth.callback.PreLoginCallback
import com.rich.oauth.callback.TokenCallback
import com.rich.oauth.callback.UncheckCallback
import com.rich.oauth.util.AuthConstants
import org.json.JSONObject
import java.util.UUID

class RichAuth private constructor() {
    private val main = Handler(Looper.getMainLooper())
    private var appId: String? = null
    private var preLoggedIn = false

    fun init(context: Context, appId: String, callback: InitCallback?) {
        this.appId = appId
        main.post { callback?.onInitSuccess() }
    }

    fun setDebugMode(debug: Boolean) {}

    fun setOverTime(overTimeMs: Int) {}

    fun preLogin(activity: Activity, callback: PreLoginCallback) {
        main.post {
            preLoggedIn = appId != null
            if (preLoggedIn) callback.onPreLoginSuccess() else callback.onPreLoginFailure("init first")
        }
    }

    /**
     * Stands for a press of the login button on the carrier page: with the terms box unticked and the
     * second-dialog way, the app's own dialog is asked first. The token is per device; the carrier "CM".
     */
    fun login(activity: Activity, config: UIConfigBuild, callback: TokenCallback) {
        val proceed = {
            val click = config.authLoginClickListener
            click?.onLoginClickStart(activity, JSONObject())
            click?.onLoginClickComplete(activity, JSONObject())
            callback.onTokenSuccessResult("richauth-" + deviceId(activity), "CM")
        }
        val ask = config.uncheckDialogAuthLoginListener
        main.post {
            when {
                !preLoggedIn -> callback.onTokenFailureResult("preLogin first")
                !config.protocolSelected && config.unCheckWay == AuthConstants.AUTHUNCHECKWAY_SECONDAUTHDIALOG && ask != null ->
                    ask(activity, UncheckCallback { if (it) proceed() })
                else -> proceed()
            }
        }
    }

    fun closeOauthPage() {}

    private fun deviceId(context: Context): String {
        val prefs = context.getSharedPreferences("richauth_standin", Context.MODE_PRIVATE)
        return prefs.getString("device", null) ?: UUID.randomUUID().toString().also { prefs.edit().putString("device", it).apply() }
    }

    companion object {
        private val instance = RichAuth()

        @JvmStatic
        fun getInstance() = instance
    }
}
