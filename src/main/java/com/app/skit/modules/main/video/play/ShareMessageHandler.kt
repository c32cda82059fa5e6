/*
 * Shares a web page with a fixed promotional title and text to the given platform, passing the
 * received string, or an empty string when it is null, along with start, success and cancel
 * actions.
 */
package com.app.skit.modules.main.video.play

import com.umeng.socialize.bean.SHARE_MEDIA
import app.ui.ShareTool

internal class ShareMessageHandler constructor(
    private val media: SHARE_MEDIA,
    private val model: VideoPlayActivityViewModel2
) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        return ShareTool.instanceLazy.shareWebPage("我正在看全网热门短剧", "永久免费，一起来看看吧", p1 ?: "", media,
            ShareStartAction(model),
            ShareSuccessAction(model),
            ShareCancelAction(model)
        )
    }
}
