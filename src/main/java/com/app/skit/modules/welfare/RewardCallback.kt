/*
 * Shows the reward ad pop-up for a received list, with null treated as empty, then sets the given
 * storage key to true.
 */
package com.app.skit.modules.welfare

import com.app.skit.data.AppStorage
import com.app.skit.data.models.AdsItem

class RewardCallback(
    private val fragment: Welfare2Fragment,
    private val key: String
) : (List<AdsItem>?) -> Unit {
    override fun invoke(list: List<AdsItem>?) {
        fragment.showRewardAdsList(list ?: emptyList())
        AppStorage.getInstance().setBoolean(key, true)
    }

    fun onRewardListReceived(list: List<AdsItem>?) = invoke(list)
}
