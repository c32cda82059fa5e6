package com.app.skit.modules.main.recommend

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * The first step of the feed (RecommendFragmentViewModel.loadInitData): loads the user, then the
 * install data, and refreshes the feed once. [loginType] is 2 when no user was stored yet, else 1.
 */
class LoginCoroutine(
    private val viewModel: RecommendFragmentViewModel,
    private val loginType: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = userInfoRoutine(viewModel, Ref.BooleanRef())
}
