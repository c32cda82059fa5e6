/*
 * Takes the tasks loaded for CashRewardChecker, shows the ads with null treated as empty, then
 * sets the given AppStorage key true.
 */
package com.app.skit.modules.welfare

import com.app.skit.data.AppStorage
import com.app.skit.data.models.AdsItem

class RewardListApplier(
    private val fragment: Welfare2Fragment,
    private val key: String,
) {
    fun onRewardListReceived(list: List<AdsItem>?) {
        fragment.showRewardAds(list ?: emptyList())
        AppStorage.getInstance().setBoolean(key, true)
    }
}
