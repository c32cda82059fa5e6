/*
 * Shares an anthology as a web page on the chosen platform through ShareTool. The three callbacks
 * drive the view model's loading dialog and show a toast, and only the success callback records
 * the share through saveShareData.
 */
package com.app.skit.modules.main.video.play

import app.ui.ShareTool
import com.app.skit.data.models.VideoAnthologyModel
import com.blankj.utilcode.util.ToastUtils
import com.umeng.socialize.bean.SHARE_MEDIA

internal class ShareAction2(private val anthology: VideoAnthologyModel, private val viewModel: VideoPlayActivityViewModel) : (SHARE_MEDIA) -> Unit {

    override fun invoke(it: SHARE_MEDIA) = share(it)

    fun share(share_media: SHARE_MEDIA) {
        var title: String = anthology.name ?: ""
        // WEIXIN_CIRCLE shares wrap the name in a promotional sentence; other platforms use the
        // bare name, which is empty if null.
        if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
            title = "我正在看${title}，你一定别错过这个好看的短剧"
        }
        ShareTool.getInstanceLazy().shareWebPageNormal(
            title, anthology.thumb, anthology.remark ?: "", anthology.shareUrl, share_media, {
                viewModel.loadingDialog.show()
            }, {
                viewModel.loadingDialog.dismiss()
                ToastUtils.showShort("分享成功")
                viewModel.saveShareData(anthology.id.toInt(), anthology.sketchId.toInt())
            }, {
                viewModel.loadingDialog.dismiss()
                ToastUtils.showShort("取消分享")
            })
    }

}
