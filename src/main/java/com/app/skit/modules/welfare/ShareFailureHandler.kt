/*
 * Handles a failed share by toasting the error, then runs the same once-per-key cash reward ads
 * check as the other share handlers.
 */
package com.app.skit.modules.welfare

import com.app.skit.data.AppStorage
import com.blankj.utilcode.util.ToastUtils

class ShareFailureHandler(
    private val prefix: String,
    private val fragment: Welfare2Fragment,
) {
    fun onShareFailure(err: String) {
        ToastUtils.showShort(err)
        ToastUtils.showShort("分享成功")
        val key = prefix + "_cash_reward_login"
        if (AppStorage.getInstance().getBoolean(key)) return
        val list = fragment.viewModel.ads.value ?: emptyList()
        // With no cached ads, the flag is set only inside the callback, after the tasks load.
        if (list.isEmpty()) {
            fragment.viewModel.loadTasks(
                PendingRewardGrantCallback(fragment, key)::onRewardListReceived
            )
        } else {
            fragment.showRewardAds(list)
            AppStorage.getInstance().setBoolean(key, true)
        }
    }
}
