/*
 * Runs when a share finishes: closes the view model's share dialog, then shows a success toast.
 */
package com.app.skit.modules.main.video.play

import com.blankj.utilcode.util.ToastUtils
import com.umeng.socialize.bean.SHARE_MEDIA

class ShareSuccessAction(
    private val viewModel: VideoPlayActivityViewModel2
) : (SHARE_MEDIA?) -> Unit {
    override fun invoke(media: SHARE_MEDIA?) {
        viewModel.shareDialog.dismiss()
        ToastUtils.showShort("分享成功")
    }
}
