package com.app.skit.modules.main.recommend

import kotlinx.coroutines.CoroutineScope

/**
 * Runs after a failed page of the feed (RecommendFragmentViewModel.onRequestError): loads the user
 * again, so the next page is built for who is signed in now.
 */
class ReloadDataCoroutine(private val viewModel: RecommendFragmentViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dataRepository.userInfo { user -> user?.let { viewModel.userLiveData.value = it } }
    }
}
