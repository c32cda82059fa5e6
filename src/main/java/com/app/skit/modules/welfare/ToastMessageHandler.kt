/*
 * Shows the given error text as a short toast.
 */
package com.app.skit.modules.welfare

import com.blankj.utilcode.util.ToastUtils

object ToastMessageHandler {
    fun showToast(err: String) {
        ToastUtils.showShort(err)
    }
}
