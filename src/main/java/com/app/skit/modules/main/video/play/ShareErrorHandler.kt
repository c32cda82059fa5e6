/*
 * Handles a share failure by dismissing the view model's share dialog and showing the message as a
 * short toast.
 */
package com.app.skit.modules.main.video.play

import com.blankj.utilcode.util.ToastUtils

class ShareErrorHandler(
    private val viewModel: VideoPlayActivityViewModel2
) : (String) -> Unit {
    override fun invoke(message: String) {
        viewModel.shareDialog.dismiss()
        ToastUtils.showShort(message)
    }
}
