/*
 * Shows a short success toast after a share and ignores which platform was used.
 */
package com.app.skit.modules.welfare

import com.blankj.utilcode.util.ToastUtils
import com.umeng.socialize.bean.SHARE_MEDIA

object ShareToastHandler {
    fun showShareSuccessToast(
        @Suppress("UNUSED_PARAMETER")
        it: SHARE_MEDIA?,
    ) {
        ToastUtils.showShort("分享成功")
    }
}
