/*
 * Request block that asks the repository for user info and passes the result to
 * UserInfoLoadedCallback.
 */
package com.app.skit.modules.main.recommend

import kotlin.jvm.internal.Ref

internal suspend fun userInfoRoutine(
    model: RecommendFragmentViewModel,
    refresh: Ref.BooleanRef
) {
    val onLoaded = UserInfoLoadedCallback(model, refresh)
    model.dataRepository.userInfo { user -> onLoaded(user) }
}
