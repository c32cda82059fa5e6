package com.app.skit.modules.main.recommend

/**
 * 加载观看历史，结果写入 [RecommendFragmentViewModel.sketchLiveData]。
 *
 * @param viewModel 当前推荐页 ViewModel
 */
internal suspend fun watchHistory(viewModel: RecommendFragmentViewModel) {
    // Each result replaces the LiveData value instead of being appended to it.
    viewModel.request.videoHistoryList(viewModel.page) { list ->
        viewModel.sketchLiveData.value = list
    }
}
