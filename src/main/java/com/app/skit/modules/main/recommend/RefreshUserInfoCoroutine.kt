package com.app.skit.modules.main.recommend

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
    viewModel.request.userInfo(true) { userModel ->
        onUserInfo?.invoke(userModel)
    }
}
