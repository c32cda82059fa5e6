package com.app.skit.modules.main.recommend

import kotlinx.coroutines.CoroutineScope
import com.app.skit.data.models.UserModel

/**
 * 刷新用户信息，结果交给可选回调。
 *
 * @param viewModel 当前推荐页 ViewModel
 * @param onUserInfo 可选的用户信息回调
 */
internal suspend fun refreshUserInfo(
    viewModel: RecommendFragmentViewModel,
    onUserInfo: ((UserModel?) -> Unit)?
) {
    // When onUserInfo is null the request still runs and its result is dropped.
    viewModel.request.userInfo { userModel ->
        onUserInfo?.invoke(userModel)
    }
}

/** [refreshUserInfo] as a request block (RecommendFragmentViewModel.fetchUser); a null user is not handed on. */
internal class RefreshUserInfoCoroutine(
    private val viewModel: RecommendFragmentViewModel,
    private val onUserInfo: ((UserModel) -> Unit)?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = refreshUserInfo(viewModel) { user -> user?.let { onUserInfo?.invoke(it) } }
}
