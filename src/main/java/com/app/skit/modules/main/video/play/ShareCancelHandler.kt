/*
 * Cancel handler for a share: closes the view model's loading dialog and shows a short toast.
 */
package com.app.skit.modules.main.video.play

import com.blankj.utilcode.util.ToastUtils

internal class ShareCancelHandler constructor(
    private val viewModel: VideoPlayActivityViewModel2
) : (String) -> Unit {
    override fun invoke(p1: String) {
        viewModel.loadingDialog.dismiss()
        ToastUtils.showShort("取消分享")
    }
}
