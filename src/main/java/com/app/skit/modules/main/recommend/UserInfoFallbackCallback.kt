/*
 * Install-data callback on the user-info error path. The shared refresh flag lets the first
 * callback that finds it false set it, store opData and refresh; any later one skips.
 */
package com.app.skit.modules.main.recommend

import com.app.skit.data.models.OpData
import kotlin.jvm.internal.Ref

class UserInfoFallbackCallback(
    private val refresh: Ref.BooleanRef,
    private val model: RecommendFragmentViewModel
) : (OpData?, String?) -> Unit {
    override fun invoke(info: OpData?, error: String?) {
        if (!refresh.element) {
            refresh.element = true
            // opData is replaced even when info is null.
            model.opData = info
            model.refresh()
        }
    }
}
