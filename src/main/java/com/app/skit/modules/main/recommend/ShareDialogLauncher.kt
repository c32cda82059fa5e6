/*
 * Shares a web page with a fixed Chinese title and description to the given platform, using the
 * URL it receives, if any, as the image. ShareTool gets three callbacks. On start, the view
 * model's share helper is shown. On success or error, the helper is dismissed and a toast shows a
 * success text or the error message.
 */
package com.app.skit.modules.main.recommend

import app.ui.ShareTool
import com.blankj.utilcode.util.ToastUtils
import com.umeng.socialize.bean.SHARE_MEDIA

class ShareDialogLauncher(
    private val media: SHARE_MEDIA,
    private val viewModel: RecommendFragmentViewModel
) : Function1<String?, Unit> {

    override fun invoke(url: String?) {
        val shareTitle = "我正在看全网热门短剧"
        val partial = "永久免费，一起来看看吧"
        val imageUrl = url ?: ""
        ShareTool.instanceLazy.shareWebPage(
            shareTitle,
            partial,
            imageUrl,
            media,
            {
                // show loading dialog
                viewModel.shareHelper.show()
            },
            {
                // dismiss & toast
                viewModel.shareHelper.dismiss()
                ToastUtils.showShort("分享成功")
            },
            { errorMsg: String ->
                // dismiss & toast
                viewModel.shareHelper.dismiss()
                ToastUtils.showShort(errorMsg)
            }
        )
    }
}
