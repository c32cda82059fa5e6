/*
 * After a successful share, shows a toast and then shows the cash reward ads at most once per
 * prefix-derived key.
 */
package com.app.skit.modules.welfare

import com.app.skit.data.AppStorage
import com.blankj.utilcode.util.ToastUtils
import com.umeng.socialize.bean.SHARE_MEDIA

class ShareSuccessRewardHandler(
    private val prefix: String,
    private val fragment: Welfare2Fragment,
) {
    fun onShareSuccess(
        @Suppress("UNUSED_PARAMETER")
        it: SHARE_MEDIA?,
    ) {
        ToastUtils.showShort("分享成功")
        val key = prefix + "_cash_reward_login"
        if (AppStorage.getInstance().getBoolean(key)) return
        val list = fragment.viewModel.ads.value ?: emptyList()
        // Without cached ads it loads tasks and sets the flag only in the callback, so a repeat
        // call before loading finishes may load again.
        if (list.isEmpty()) {
            fragment.viewModel.loadTasks { list ->
                fragment.showRewardAds(list ?: emptyList())
                AppStorage.getInstance().setBoolean(key, true)
            }
        } else {
            fragment.showRewardAds(list)
            AppStorage.getInstance().setBoolean(key, true)
        }
    }
}
