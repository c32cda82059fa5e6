package com.app.skit.modules.welfare

import com.umeng.socialize.bean.SHARE_MEDIA
import app.ui.ShareTool

/**
 * s is the shared page link.
 */
class ShareDialogLauncher(
    private val s: String,
    private val prefix: String,
    private val fragment: Welfare2Fragment,
) {
    fun launchShareDialog(
        it: SHARE_MEDIA,
    ) {
        // Success and error handlers both get the same prefix, so both check one flag.
        ShareTool.getInstanceLazy().shareWebPage(
            "我正在看全网热门短剧",
            "永久免费，一起来看看吧",
            s,
            it,
            onSuccess = ShareSuccessRewardHandler(prefix, fragment)::onShareSuccess,
            onError = ShareFailureHandler(prefix, fragment)::onShareFailure
        )
    }
}
