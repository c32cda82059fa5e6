/*
 * Install-data callback on the success path, with the same logic as UserInfoFallbackCallback. The
 * shared refresh flag keeps a second firing from refreshing again.
 */
package com.app.skit.modules.main.recommend

import com.app.skit.data.models.OpData
import kotlin.jvm.internal.Ref

class UserInfoOpCallback(
    private val refresh: Ref.BooleanRef,
    private val model: RecommendFragmentViewModel
) : (OpData?, String?) -> Unit {
    override fun invoke(info: OpData?, error: String?) {
        if (!refresh.element) {
            refresh.element = true
            // A null info still replaces opData.
            model.opData = info
            model.refresh()
        }
    }
}
