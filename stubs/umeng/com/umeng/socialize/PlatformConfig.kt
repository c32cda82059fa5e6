// Stand-in for Umeng share (not served here): the WeChat app keys; kept, nothing is sent anywhere.
package com.umeng.socialize

object PlatformConfig {
    var weixinAppId: String? = null
        private set

    @JvmStatic
    fun setWeixin(appId: String, appSecret: String) {
        weixinAppId = appId
    }
}
