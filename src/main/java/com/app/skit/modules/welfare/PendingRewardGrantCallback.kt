/*
 * Takes the reward ads loaded for ShareFailureHandler, shows them with null treated as empty, then
 * sets the given key true in AppStorage.
 */
package com.app.skit.modules.welfare

import com.app.skit.data.AppStorage
import com.app.skit.data.models.AdsItem

class PendingRewardGrantCallback(
    private val fragment: Welfare2Fragment,
    private val prefix: String,
) {
    fun onRewardListReceived(list: List<AdsItem>?) {
        fragment.showRewardAds(list ?: emptyList())
        AppStorage.getInstance().setBoolean(prefix, true)
    }
}
