/*
 * On any error, schedules a user-info refresh on the UI thread three seconds later; the throwable
 * itself is ignored.
 */
package com.app.skit.modules.main.video.play

import com.blankj.utilcode.util.ThreadUtils

class RetryOnErrorHandler(private val viewModel: VideoPlayActivityViewModel2) {
    operator fun invoke(throwable: Throwable) {
        ThreadUtils.runOnUiThreadDelayed(fun() { retry(viewModel) }, 3000L)
    }

    companion object {
        fun retry(viewModel: VideoPlayActivityViewModel2) {
            viewModel.refreshUserInfo()
        }
    }
}
