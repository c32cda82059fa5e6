/*
 * Shares one episode's web page with its thumbnail to the chosen platform through ShareTool,
 * passing ShowLoadingAction, ShareSuccessHandler and ShareCancelHandler so the view model's
 * loading dialog is driven by the share's progress.
 */
package com.app.skit.modules.main.video.play

import com.app.skit.data.models.VideoAnthologyModel
import com.umeng.socialize.bean.SHARE_MEDIA
import app.ui.ShareTool

internal class ShareEpisodeAction constructor(
    private val anthology: VideoAnthologyModel,
    private val viewModel: VideoPlayActivityViewModel2
) : (SHARE_MEDIA) -> Unit {
    override fun invoke(p1: SHARE_MEDIA) {
        viewModel.run {
            val name = anthology.name ?: ""
            // Only WeChat Moments gets a promotional sentence built around the name; other
            // platforms get the bare name, which is empty when name is null.
            val displayText = if (p1 == SHARE_MEDIA.WEIXIN_CIRCLE)
                "我正在看${name}，你一定别错过这个好看的短剧"
            else name
            ShareTool.instanceLazy.shareWebPageWithThumb(
                displayText,
                anthology.thumb, anthology.remark ?: "",
                anthology.shareUrl, p1,
                ShowLoadingAction(viewModel),
                ShareSuccessHandler(viewModel, anthology),
                ShareCancelHandler(viewModel))
        }
    }
}
