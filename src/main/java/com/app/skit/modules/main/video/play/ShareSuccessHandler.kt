/*
 * Handles a successful share by dismissing the loading dialog, showing a short success toast, and
 * then recording the share through saveShareData with the episode's id and sketch id. The platform
 * argument is not used.
 */
package com.app.skit.modules.main.video.play

import com.app.skit.data.models.VideoAnthologyModel
import com.blankj.utilcode.util.ToastUtils
import com.umeng.socialize.bean.SHARE_MEDIA

internal class ShareSuccessHandler constructor(
    private val viewModel: VideoPlayActivityViewModel2,
    private val anthology: VideoAnthologyModel
) : (SHARE_MEDIA?) -> Unit {
    override fun invoke(p1: SHARE_MEDIA?) {
        viewModel.loadingDialog.dismiss()
        ToastUtils.showShort("分享成功")
        viewModel.saveShareData(
            anthology.id.toInt(),
            anthology.sketchId.toInt()
        )
    }
}
