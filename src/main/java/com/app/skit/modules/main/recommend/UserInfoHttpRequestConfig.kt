/*
 * Configures a user-info request: the block loads the user, failures go to UserInfoErrorHandler,
 * and the load type is applied. The success path and the error path share the same refresh flag.
 */
package com.app.skit.modules.main.recommend

import app.network.RequestDsl
import kotlin.jvm.internal.Ref

class UserInfoHttpRequestConfig(
    private val type: Int,
    private val model: RecommendFragmentViewModel,
    private val refresh: Ref.BooleanRef
) : (RequestDsl) -> Unit {
    override fun invoke(it: RequestDsl) {
        it.setBlock { userInfoRoutine(model, refresh) }
        it.setOnError(UserInfoErrorHandler(refresh, model))
        it.setLoadType(type)
    }
}
