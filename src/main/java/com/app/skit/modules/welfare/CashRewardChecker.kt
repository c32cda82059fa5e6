/*
 * Shows the reward ads once per prefix, using the view model's cached ads or loading tasks when
 * none are cached.
 */
package com.app.skit.modules.welfare

import com.app.skit.data.AppStorage

class CashRewardChecker(
    private val prefix: String,
    private val fragment: Welfare2Fragment,
) : () -> Unit {
    override fun invoke() {
        val key = prefix + "_cash_reward_login"
        if (AppStorage.getInstance().getBoolean(key)) return
        val list = fragment.viewModel.ads.value ?: emptyList()
        if (list.isEmpty()) {
            fragment.viewModel.loadTasks(
                RewardListApplier(fragment, key)::onRewardListReceived
            )
        } else {
            fragment.showRewardAds(list)
            // The flag is set only after the ads are shown, so a later call with the same prefix
            // returns early at the check above.
            AppStorage.getInstance().setBoolean(key, true)
        }
    }
}
