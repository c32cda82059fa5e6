/*
 * Shares the invite link to a chosen platform with toast feedback only and no reward handling.
 */
package com.app.skit.modules.welfare

import com.umeng.socialize.bean.SHARE_MEDIA
import app.ui.ShareTool

class ShareInviteLauncher(private val inviteLink: String?) {
    fun shareInvite(
        it: SHARE_MEDIA,
    ) {
        // A null link is passed on as an empty string.
        ShareTool.getInstanceLazy().shareWebPage(
            "我正在看全网热门短剧",
            "永久免费，一起来看看吧",
            inviteLink ?: "",
            it,
            onSuccess = ShareToastHandler::showShareSuccessToast,
            onError = ToastMessageHandler::showToast
        )
    }
}
