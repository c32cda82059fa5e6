// Stand-in for Umeng share (not served here): WeChat counts as installed; its sign-in answers, on the main looper, a user whose openid stays the same on this device.
package com.umeng.socialize

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.umeng.socialize.bean.SHARE_MEDIA
import java.util.UUID

interface UMAuthListener {
    fun onStart(platform: SHARE_MEDIA?)
    fun onComplete(platform: SHARE_MEDIA?, action: Int, data: MutableMap<String, String>?)
    fun onError(platform: SHARE_MEDIA?, action: Int, t: Throwable?)
    fun onCancel(platform: SHARE_MEDIA?, action: Int)
}

/** Whether each user-info read signs in again: the stand-in always does. */
class UMShareConfig {
    fun isNeedAuthOnGetUserInfo(need: Boolean) = this
}

class UMShareAPI private constructor(private val context: Context) {

    fun setShareConfig(config: UMShareConfig) {}

    fun isInstall(activity: Activity?, platform: SHARE_MEDIA?) = true

    /** The result of the (absent) WeChat screen: nothing to hand on. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    /** Signs in with [platform] and reads its user: the stand-in user "微信用户", with tokens made for this sign-in. */
    fun getPlatformInfo(activity: Activity, platform: SHARE_MEDIA, listener: UMAuthListener) {
        val openId = openId(platform)
        val main = Handler(Looper.getMainLooper())
        main.post { listener.onStart(platform) }
        main.post {
            val accessToken = UUID.randomUUID().toString()
            val refreshToken = UUID.randomUUID().toString()
            listener.onComplete(platform, ACTION_GET_INFO, mutableMapOf(
                "uid" to openId, "openid" to openId, "unionid" to openId, "name" to "微信用户", "iconurl" to "",
                "accessToken" to accessToken, "access_token" to accessToken,
                "refreshToken" to refreshToken, "refresh_token" to refreshToken, "expiration" to "7200"
            ))
        }
    }

    private fun openId(platform: SHARE_MEDIA): String {
        val prefs = context.getSharedPreferences("umeng_socialize_standin", Context.MODE_PRIVATE)
        val key = "openid_" + platform.name
        return prefs.getString(key, null) ?: ("o" + UUID.randomUUID().toString().replace("-", "")).also {
            prefs.edit().putString(key, it).apply()
        }
    }

    companion object {
        const val ACTION_GET_INFO = 2

        @JvmStatic
        fun get(context: Context) = UMShareAPI(context.applicationContext)
    }
}
