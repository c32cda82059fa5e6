// Stand-in for Umeng share (not served here): the share platforms the app names, with the board entry (icon drawable name) of each.
package com.umeng.socialize.bean

enum class SHARE_MEDIA(private val icon: String, private val showWord: String) {
    WEIXIN("umeng_socialize_wechat", "微信"),
    WEIXIN_CIRCLE("umeng_socialize_wxcircle", "朋友圈"),
    SMS("umeng_socialize_sms", "短信");

    fun toSnsPlatform() = SnsPlatform(name, showWord, icon)
}

/** A share board entry: mIcon is the name of its drawable. */
class SnsPlatform(@JvmField val mKeyword: String, @JvmField val mShowWord: String, @JvmField val mIcon: String)
