/*
 * Does what RewardCallback does without its extra named method: shows the pop-up, then sets the
 * key to true.
 */
package com.app.skit.modules.welfare

import com.app.skit.data.AppStorage
import com.app.skit.data.models.AdsItem

class RewardCallbackNested(private val fragment: Welfare2Fragment, private val key: String) :
    (List<AdsItem>?) -> Unit {
    override fun invoke(list: List<AdsItem>?) {
        fragment.showRewardAdsList(list ?: emptyList())
        AppStorage.getInstance().setBoolean(key, true)
    }
}
