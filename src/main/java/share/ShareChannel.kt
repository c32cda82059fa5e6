package share

import com.umeng.socialize.bean.SHARE_MEDIA

/** Where an invite text goes: a WeChat chat, a text message, or a WeChat group (reached through a chat too). */
enum class ShareChannel(val media: SHARE_MEDIA) {
    Wechat(SHARE_MEDIA.WEIXIN),
    SMS(SHARE_MEDIA.SMS),
    WechatGroup(SHARE_MEDIA.WEIXIN)
}
