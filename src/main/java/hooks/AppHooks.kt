package hooks

import log.LogUtils

/** Points in the app's life that are logged: UC activation and token expiry. */
object AppHooks {
    fun onUcActivated() = LogUtils.e("AppHooks", "uc activated")
    fun onTokenExpired() = LogUtils.e("AppHooks", "token expired")
}
