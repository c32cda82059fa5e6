/*
 * Shows the loaded reward ads, with null treated as an empty list, then sets the AppStorage flag
 * named by prefix to true.
 */
package com.app.skit.modules.welfare

import com.app.skit.data.AppStorage
import com.app.skit.data.models.AdsItem

class LoginRewardListCallback(
    private val fragment: Welfare2Fragment,
    private val prefix: String,
) {
    fun onRewardListReceived(list: List<AdsItem>?) {
        fragment.showRewardAds(list ?: emptyList())
        AppStorage.getInstance().setBoolean(prefix, true)
    }
}
