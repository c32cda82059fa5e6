/*
 * Reads token and open ID entries from an optional string map, falling back to empty strings.
 */
package com.app.skit.modules.index.models

class ShareWeChat(var map: Map<String, String>?) {
    val refreshToken: String
        get() = map?.get("refreshToken") ?: ""
    val accessToken: String
        get() = map?.get("access_token") ?: ""
    val openId: String
        get() = map?.get("openid") ?: ""
}
