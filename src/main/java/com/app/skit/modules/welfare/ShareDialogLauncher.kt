/*
 * Shares the invite link as a web page to the platform chosen in the share dialog, and sends
 * success and failure to reward handlers bound to the same prefix.
 */
package com.app.skit.modules.welfare

import com.umeng.socialize.bean.SHARE_MEDIA
import app.ui.ShareTool

/**
 * inviteLink is the shared page link.
 */
class ShareDialogLauncher(
    private val inviteLink: String,
    private val prefix: String,
    private val fragment: Welfare2Fragment,
) {
    fun launchShareDialog(
        it: SHARE_MEDIA,
    ) {
        ShareTool.getInstanceLazy().shareWebPage(
            "我正在看全网热门短剧",
            "永久免费，一起来看看吧",
            inviteLink,
            it,
            onSuccess = ShareSuccessRewardHandler(prefix, fragment)::onShareSuccess,
            onError = ShareFailureHandler(prefix, fragment)::onShareFailure
        )
    }
}
