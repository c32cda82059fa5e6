/*
 * Requests watch history for the page the view model is on and posts the returned list to
 * sketchLiveData. WatchHistoryCoroutine wraps that call as a coroutine block and does not use its
 * scope.
 */
package com.app.skit.modules.main.recommend

import kotlinx.coroutines.CoroutineScope

/**
 * 加载观看历史，结果写入 [RecommendFragmentViewModel.sketchLiveData]。
 *
 * @param viewModel 当前推荐页 ViewModel
 */
internal suspend fun watchHistory(viewModel: RecommendFragmentViewModel) {
    viewModel.request.videoHistoryList(viewModel.page) { list ->
        viewModel.sketchLiveData.value = list
    }
}

/** [watchHistory] as a request block (RecommendFragmentViewModel.fetchConfig). */
internal class WatchHistoryCoroutine(private val viewModel: RecommendFragmentViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = watchHistory(viewModel)
}
