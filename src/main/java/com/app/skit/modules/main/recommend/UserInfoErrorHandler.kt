/*
 * When the user-info request fails, it still fetches install data through
 * UserInfoFallbackCallback, so the view model can store that data and refresh despite the error.
 */
package com.app.skit.modules.main.recommend

import app.skit.utils.OpenInstallUtils
import kotlin.jvm.internal.Ref

class UserInfoErrorHandler(
    private val refresh: Ref.BooleanRef,
    private val model: RecommendFragmentViewModel
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        OpenInstallUtils.fetchInstallData(
            UserInfoFallbackCallback(refresh, model)
        )
    }
}
